// Stand-in for a piece of the Google Mobile Ads SDK: the flags.
package com.google.android.gms.internal.ads;

public final class yo {
    // The keys of the signals to try, comma-separated.
    public static final ro n7 = new ro("");
    // A regular expression.
    public static final ro g6 = new ro("");
}
