// Stand-in for a piece of the Google Mobile Ads SDK: the provider of a signal's future.
package com.google.android.gms.internal.ads;

public interface bl2 {
    oz1 a(u30 request);
}
