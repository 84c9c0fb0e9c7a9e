/*
 * Network types with fixed integer codes; a() and toString both expose the code, so WIFI prints as
 * "2", not its name.
 */
package com.google.android.gms.internal.ads;

public enum ll implements de2 {
    NETWORKTYPE_UNSPECIFIED(0),
    CELL(1),
    WIFI(2);

    public final int n;

    ll(int value) {
        this.n = value;
    }

    @Override // com.google.android.gms.internal.ads.de2
    public final int a() {
        return this.n;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.n);
    }
}
