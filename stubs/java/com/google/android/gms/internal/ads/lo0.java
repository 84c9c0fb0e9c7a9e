// Stand-in for a piece of the Google Mobile Ads SDK: the callback that hands a n event to an oo0 listener.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class lo0 implements Consumer<Object> {
    private final boolean a;

    public lo0(boolean value) {
        this.a = value;
    }

    @Override
    public void accept(Object listener) {
        ((po0) listener).n(this.a);
    }
}
