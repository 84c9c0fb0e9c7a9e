// Stand-in for a piece of the Google Mobile Ads SDK: the callback that hands a W event to an oo0 listener.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class ko0 implements Consumer<Object> {
    private final zm a;

    public ko0(zm value) {
        this.a = value;
    }

    @Override
    public void accept(Object listener) {
        ((po0) listener).W(this.a);
    }
}
