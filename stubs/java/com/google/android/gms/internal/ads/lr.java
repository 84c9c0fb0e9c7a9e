// Stand-in for the Google Mobile Ads SDK: the native ad options.
package com.google.android.gms.internal.ads;

import q2.r3_2;

public class lr {
    public final r3_2 videoOptions;

    public lr(int p0, boolean p1, int p2, boolean p3, int p4, r3_2 videoOptions, boolean p6, int p7, int p8, boolean p9, int p10) {
        this.videoOptions = videoOptions;
    }
}
