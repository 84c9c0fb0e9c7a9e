// Stand-in for a piece of the Google Mobile Ads SDK: a callback: kind 3 hands a V event to an oo0 listener.
package u1;

import com.google.android.gms.internal.ads.po0;
import com.google.android.gms.internal.ads.zm;
import java.util.function.Consumer;

public final class h_2 implements Consumer<Object> {
    private final zm a;

    // oo0 passes kind 3, the only one used.
    public h_2(int kind, zm value) {
        this.a = value;
    }

    @Override
    public void accept(Object listener) {
        ((po0) listener).V(this.a);
    }
}
