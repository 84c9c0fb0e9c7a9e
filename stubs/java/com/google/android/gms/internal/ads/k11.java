// Stand-in for a piece of the Google Mobile Ads SDK: the stage of a signal chain that asks its provider.
package com.google.android.gms.internal.ads;

public final class k11 {
    private final bl2 a;
    private final u30 b;

    // l11 passes kind 0, the only one there is.
    public k11(bl2 provider, int kind, u30 request) {
        this.a = provider;
        this.b = request;
    }

    // The provider's future for the request.
    public oz1 a() {
        return this.a.a(this.b);
    }
}
