// Stand-in for the Google Mobile Ads SDK: a native ad; the blank one has no text or icon, only media content.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import q2.y2_2;

public class k10 {
    public Image c;
    private final y2_2 mediaContent = new y2_2();

    /** Body. */
    public String a() {
        return null;
    }

    /** Headline. */
    public String b() {
        return null;
    }

    /** Call to action. */
    public String f() {
        return null;
    }

    /** Store. */
    public String h() {
        return null;
    }

    public y2_2 g() {
        return mediaContent;
    }

    /** The icon image. */
    public static class Image {
        public Drawable b;
    }
}
