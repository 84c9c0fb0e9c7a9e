// Stand-in for the Google Mobile Ads SDK: the native ad and its loaded listener.
package z2;

import com.google.android.gms.internal.ads.k10;

public interface b_2 {
    interface c_2 {
        void a(k10 nativeAd);
    }
}
