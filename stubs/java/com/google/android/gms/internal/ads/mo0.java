// Stand-in for a piece of the Google Mobile Ads SDK: the callback that hands a k event to an oo0 listener.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class mo0 implements Consumer<Object> {
    private final boolean a;

    public mo0(boolean value) {
        this.a = value;
    }

    @Override
    public void accept(Object listener) {
        ((po0) listener).k(this.a);
    }
}
