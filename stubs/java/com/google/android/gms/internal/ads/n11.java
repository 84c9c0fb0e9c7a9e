// Stand-in for a piece of the Google Mobile Ads SDK: a source of a signal for an ad request.
package com.google.android.gms.internal.ads;

public interface n11 {
    l5.a a(u30 request);
}
