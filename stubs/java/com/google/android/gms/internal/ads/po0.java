// Stand-in for a piece of the Google Mobile Ads SDK: a listener of ad events.
package com.google.android.gms.internal.ads;

public interface po0 {
    void V(zm value);

    void W(zm value);

    void f();

    void k(boolean value);

    void n(boolean value);

    void v(zm value);
}
