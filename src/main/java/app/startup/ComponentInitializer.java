/*
 * Contract for a startup component: create builds its instance from a Context, and dependencies
 * names the classes that must be created first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that StartupInitializer creates once, after the components it depends on.
 */
public interface ComponentInitializer {

    Object create(Context context);

    List dependencies();
}
