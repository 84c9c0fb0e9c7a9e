// Stand-in for a piece of the Google Mobile Ads SDK: the scheduler that runs the signal stages.
package com.google.android.gms.internal.ads;

public interface n70 extends v02 {
}
