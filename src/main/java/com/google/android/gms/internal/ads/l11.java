/*
 * Builds the future for a request by starting from one holding an f01 fallback and, in flag order,
 * passing it with the request and each provider named in the yo.n7 flag to p02.r, keeping each
 * result.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class l11 implements n11 {
    public final Map a;
    public final v02 b;
    public final un0 c;

    public l11(Map signalMap, n70 scheduler, un0 validator) {
        this.a = signalMap;
        this.b = scheduler;
        this.c = validator;
    }

    @Override // com.google.android.gms.internal.ads.n11
    public final l5.a a(u30 request) {
        this.c.G(request);
        f01 fallback = new f01(3);
        oz1 future = new q02(fallback);
        ro flag = yo.n7;
        // one stage per key listed in the flag value
        for (String key : ((String) q2.r_2.d.c.a(flag)).split(",")) {
            bl2 provider = (bl2) this.a.get(key.trim());
            // Keys with no provider in the map are skipped.
            if (provider != null) {
                future = p02.r(future, f01.class, new k11(provider, 0, request), this.b);
            }
        }
        p02.z(future, new qh1(6, this), o70.f);
        return future;
    }
}
