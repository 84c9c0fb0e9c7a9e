// Stand-in for a piece of the Google Mobile Ads SDK: an enum that has a number.
package com.google.android.gms.internal.ads;

public interface de2 {
    int a();
}
