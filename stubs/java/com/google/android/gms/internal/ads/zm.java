// Stand-in for a piece of the Google Mobile Ads SDK: the value of an ad event.
package com.google.android.gms.internal.ads;

public class zm {
}
