// Stand-in for Material Components' chip drawable: a plain drawable whose outline is its bounds.
package com.google.android.material.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws nothing and outlines its bounds as a plain rectangle, unlike Material's drawn chip with
 * rounded corners.
 */
public class a extends Drawable {
    @Override
    public void getOutline(Outline outline) {
        outline.setRect(getBounds());
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
