// Stand-in for Firebase Realtime Database's component: one database per host.
package s5;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final Map<String, d_2> databases = new HashMap<>();

    public synchronized d_2 a(String host) {
        return databases.computeIfAbsent(host, h -> new d_2());
    }
}
