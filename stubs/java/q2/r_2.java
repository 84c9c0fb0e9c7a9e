// Stand-in for a piece of the Google Mobile Ads SDK: the SDK's shared objects; c is the store of flag values.
package q2;

import com.google.android.gms.internal.ads.ro;
import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagStore c = new FlagStore();

    public static final class FlagStore {
        // Values set for flags (tests put them here); a flag not in it has its default.
        public final Map<ro, Object> values = new HashMap<>();

        public Object a(ro flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.a;
        }
    }
}
