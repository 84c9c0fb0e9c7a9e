// Stand-in for a piece of the Google Mobile Ads SDK: a set of listeners that each event goes to.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.function.Consumer;

public class wo0 {
    private final Set<?> a;

    public wo0(Set<?> listeners) {
        this.a = listeners;
    }

    // Applies the callback to every listener of the set.
    public final void a0(Consumer<Object> callback) {
        for (Object listener : this.a) {
            callback.accept(listener);
        }
    }
}
