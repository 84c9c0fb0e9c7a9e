// Stand-in for a piece of the Google Mobile Ads SDK: a callback: kind 5 hands a v event to an oo0 listener, kind 6 takes the outcome of l11's chain.
package com.google.android.gms.internal.ads;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class qh1 implements Consumer<Object>, BiConsumer<Object, Throwable> {
    // The event's zm (kind 5) or the l11 (kind 6).
    private final Object a;

    public qh1(int kind, Object arg) {
        this.a = arg;
    }

    @Override // Consumer: kind 5
    public void accept(Object listener) {
        ((po0) listener).v((zm) this.a);
    }

    @Override // BiConsumer: kind 6
    public void accept(Object result, Throwable failure) {
        // The outcome is in the future that l11.a returns; nothing more to do.
    }
}
