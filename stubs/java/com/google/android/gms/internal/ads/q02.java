// Stand-in for a piece of the Google Mobile Ads SDK: a future that has already failed.
package com.google.android.gms.internal.ads;

public final class q02 extends oz1 {
    public q02(Throwable failure) {
        setException(failure);
    }
}
