/*
 * Exercises StartupInitializer's discovery and dependency handling with small initializer classes
 * that log their simple names into made. Discovery creates only the metadata entries whose value
 * equals the androidx_startup string, builds each dependency first and creates each class once; A
 * and C both depend on B. A failing create, a dependency cycle and an unknown class name all
 * surface as StartupException with the cause kept.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import com.ralvitix.tap.to.tiles.app.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupInitializerTest {
    /**
     * Static and never cleared, so the counts below assume this single test is the only one that
     * fills it.
     */
    static final List<String> made = new ArrayList<>();

    public static class B implements ComponentInitializer {
        public Object create(Context c) {
            made.add(getClass().getSimpleName());
            return this;
        }

        public List dependencies() {
            return List.of();
        }
    }

    public static class A extends B {
        public List dependencies() {
            return List.of(B.class);
        }
    }

    /**
     * C inherits A's dependency on B but is a separate class, so it gets its own instance and log
     * entry.
     */
    public static class C extends A {
    }

    public static class Bad extends B {
        public Object create(Context c) {
            throw new IllegalStateException("bad");
        }
    }

    /**
     * X and Y depend on each other, forming a cycle that is only reached by the explicit call
     * below.
     */
    public static class X extends B {
        public List dependencies() {
            return List.of(Y.class);
        }
    }

    public static class Y extends B {
        public List dependencies() {
            return List.of(X.class);
        }
    }

    @Test
    public void createsNamedInitializersOnce() {
        Context app = RuntimeEnvironment.getApplication();
        StartupInitializer s = new StartupInitializer(app);
        String tag = app.getString(R.string.androidx_startup);
        Bundle meta = new Bundle();
        meta.putString(A.class.getName(), tag);
        meta.putString(C.class.getName(), tag);
        meta.putString(Bad.class.getName(), "other");
        s.discoverComponents(meta);
        // B is first whichever of A and C is processed first, since both depend on it.
        assertEquals("B", made.get(0));
        assertEquals(Set.of("A", "B", "C"), new HashSet<>(made));
        // Three, not four: B is shared by A and C and made once, and Bad is skipped because its
        // value is "other", not the tag.
        assertEquals(3, made.size());
        Object a = s.components.get(A.class);
        assertTrue(a instanceof A);
        // A component that already exists is returned from components without calling create
        // again, so made stays at 3.
        assertSame(a, s.initializeComponent(A.class, new HashSet()));
        assertEquals(3, made.size());
        try {
            s.initializeComponent(Bad.class, new HashSet());
            fail();
        } catch (StartupException e) {
            assertEquals("bad", e.getCause().getMessage());
        }
        try {
            s.initializeComponent(X.class, new HashSet());
            fail();
        } catch (StartupException e) {
            // The message containing "Cycle" sits two causes deep, below the StartupException's
            // direct cause.
            assertTrue(e.getCause().getCause().getMessage().contains("Cycle"));
        }
        meta.putString("no.Such", tag);
        try {
            s.discoverComponents(meta);
            fail();
        } catch (StartupException e) {
            // An unloadable class name is wrapped directly as ClassNotFoundException.
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
    }
}
