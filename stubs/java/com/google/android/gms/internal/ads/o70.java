// Stand-in for a piece of the Google Mobile Ads SDK: the SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class o70 {
    // Runs each task at once, on the calling thread.
    public static final Executor f = Runnable::run;
}
