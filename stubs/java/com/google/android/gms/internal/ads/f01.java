// Stand-in for a piece of the Google Mobile Ads SDK: the failure of a signal, with its error code.
package com.google.android.gms.internal.ads;

public final class f01 extends Exception {
    public f01(int code) {
        super("error " + code);
    }
}
