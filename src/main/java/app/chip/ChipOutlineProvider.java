/*
 * Fills a chip view's outline by delegating to the object in the chip's r field. When that field
 * is null, the outline gets alpha 0 and so casts no visible shadow.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public final void getOutline(final View view, final Outline outline) {
        com.google.android.material.chip.a chipDrawable = chip.r;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0f);
        }
    }
}
