/*
 * Implements each po0 callback by passing a0 an object that captures the call's argument, with the
 * set given to the constructor handed to the superclass.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class oo0 extends wo0 implements po0 {
    public oo0(Set set) {
        super(set);
    }

    @Override // com.google.android.gms.internal.ads.po0
    public final void V(final zm value) {
        a0(new u1.h_2(3, value));
    }

    @Override // com.google.android.gms.internal.ads.po0
    public final void W(final zm value) {
        a0(new ko0(value));
    }

    @Override // com.google.android.gms.internal.ads.po0
    public final void f() {
        // The lambda shows the shape of these objects: each takes a listener, casts it to po0 and
        // calls the same method on it.
        a0(listener -> ((po0) listener).f());
    }

    @Override // com.google.android.gms.internal.ads.po0
    public final void k(final boolean value) {
        a0(new mo0(value));
    }

    @Override // com.google.android.gms.internal.ads.po0
    public final void n(final boolean value) {
        a0(new lo0(value));
    }

    @Override // com.google.android.gms.internal.ads.po0
    public final void v(final zm value) {
        a0(new qh1(5, value));
    }
}
