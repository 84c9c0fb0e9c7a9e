// Stand-in for a piece of the Google Mobile Ads SDK: an ad request.
package com.google.android.gms.internal.ads;

public class u30 {
}
