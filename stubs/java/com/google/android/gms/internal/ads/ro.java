// Stand-in for a piece of the Google Mobile Ads SDK: a flag, with its default value.
package com.google.android.gms.internal.ads;

public final class ro {
    public final Object a;

    public ro(Object defaultValue) {
        this.a = defaultValue;
    }
}
