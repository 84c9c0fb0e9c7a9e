/*
 * Tests three ads classes that read their settings from the static map q2.r_2.d.c.values under
 * keys from yo. Each test writes the values it needs, and clearFlags empties the map after every
 * test so no setting leaks into the next one.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** The ads SDK pieces (l11, oo0, ll1) run on the stand-ins. */
public class AdsPiecesTest {
    private final List<String> asked = new ArrayList<>();
    private final Map<String, bl2> providers = new HashMap<>();

    @After
    public void clearFlags() {
        q2.r_2.d.c.values.clear();
    }

    /**
     * Registers a provider that logs its key and returns either an oz1 already set to the key or a
     * q02 holding the given failure.
     */
    private void provider(String key, Throwable failure) {
        providers.put(key, request -> {
            asked.add(key);
            oz1 future = failure == null ? new oz1() : new q02(failure);
            if (failure == null) {
                future.set(key);
            }
            return future;
        });
    }

    private oz1 run(String keys, un0 validator) {
        q2.r_2.d.c.values.put(yo.n7, keys);
        // Runnable::run runs every stage on the calling thread, so value and error can be read as
        // soon as run returns.
        return (oz1) new l11(providers, Runnable::run, validator).a(new u30());
    }

    @Test
    public void l11ValidatesThenChainsOneStagePerKnownKey() {
        IllegalStateException invalid = new IllegalStateException();
        provider("a", new f01(1));
        provider("b", null);
        // The validator runs before any provider: its exception reaches the caller unchanged and
        // no key is asked.
        assertSame(invalid, assertThrows(IllegalStateException.class, () -> run("a,b", r -> { throw invalid; })));
        assertTrue(asked.isEmpty());

        // The keys are split on commas and trimmed, the unknown x is skipped, a's failure does not
        // stop b, and the last stage's value "b" is the result.
        oz1 out = run(" a, x ,b ", r -> { });
        assertEquals("b", out.value);
        assertEquals(Arrays.asList("a", "b"), asked);

        asked.clear();
        // With no known key, the result carries an f01 error and no provider is called.
        assertTrue(run("x", r -> { }).error instanceof f01);
        assertTrue(asked.isEmpty());
    }

    @Test
    public void oo0HandsEachEventToEveryListener() {
        List<String> one = new ArrayList<>();
        List<String> two = new ArrayList<>();
        // LinkedHashSet keeps the two listeners in a fixed order, though each must get every event
        // regardless.
        oo0 events = new oo0(new LinkedHashSet<>(Arrays.asList(new Rec(one), new Rec(two))));
        zm e = new zm();
        events.V(e);
        events.W(e);
        events.f();
        events.k(true);
        events.n(false);
        events.v(e);
        // Every call reaches both listeners with its argument, in the order the calls were made.
        List<String> expected = Arrays.asList("V" + e, "W" + e, "f", "ktrue", "nfalse", "v" + e);
        assertEquals(expected, one);
        assertEquals(expected, two);
    }

    @Test
    public void ll1CompilesItsPatternOrGivesNull() {
        // An unparsable pattern such as "[" leaves ll1's a null instead of throwing.
        q2.r_2.d.c.values.put(yo.g6, "[");
        assertNull(new ll1().a);
        q2.r_2.d.c.values.put(yo.g6, "ad\\d+");
        assertTrue(new ll1().a.matcher("ad42").matches());
    }

    /**
     * Logs each callback as its method name plus its argument, so the two listeners' logs can be
     * compared as lists.
     */
    private static final class Rec implements po0 {
        private final List<String> got;

        Rec(List<String> got) {
            this.got = got;
        }

        public void V(zm v) { got.add("V" + v); }
        public void W(zm v) { got.add("W" + v); }
        public void f() { got.add("f"); }
        public void k(boolean v) { got.add("k" + v); }
        public void n(boolean v) { got.add("n" + v); }
        public void v(zm v) { got.add("v" + v); }
    }
}
