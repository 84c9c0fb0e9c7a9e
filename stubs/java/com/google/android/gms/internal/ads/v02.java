// Stand-in for a piece of the Google Mobile Ads SDK: an executor that runs the stages of a future chain.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface v02 extends Executor {
}
