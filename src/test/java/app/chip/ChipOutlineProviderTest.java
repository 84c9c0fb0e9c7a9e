/*
 * Checks ChipOutlineProvider: before chip.r is assigned, getOutline sets the alpha to 0, and after
 * a new a with bounds (1, 2, 30, 40) is assigned, the outline becomes exactly that rectangle.
 */
package app.chip;

import static org.junit.Assert.*;

import android.graphics.Outline;
import android.graphics.Rect;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipOutlineProviderTest {
    @Test
    public void outlineFollowsDrawable() {
        Chip chip = new Chip(RuntimeEnvironment.getApplication());
        ChipOutlineProvider provider = new ChipOutlineProvider(chip);
        Outline outline = new Outline();
        // Starting the alpha at 1 proves that the later 0 was written by getOutline.
        outline.setAlpha(1f);
        provider.getOutline(chip, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
        chip.r = new a();
        chip.r.setBounds(1, 2, 30, 40);
        provider.getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(1, 2, 30, 40), rect);
    }
}
