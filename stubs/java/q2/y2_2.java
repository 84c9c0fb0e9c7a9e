// Stand-in for the Google Mobile Ads SDK: a native ad's media content and its video controller.
package q2;

import com.google.android.gms.internal.ads.tr;

import j2.s;

public class y2_2 {
    public final tr a = new tr();
    public final s b = new s();
}
