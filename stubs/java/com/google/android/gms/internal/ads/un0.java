// Stand-in for a piece of the Google Mobile Ads SDK: the validator of an ad request.
package com.google.android.gms.internal.ads;

public interface un0 {
    // Throws when the request is not valid.
    void G(u30 request);
}
