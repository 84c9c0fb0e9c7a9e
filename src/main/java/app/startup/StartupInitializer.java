/*
 * Creates the ComponentInitializer classes listed in a metadata Bundle and caches what each one's
 * create method returns. discoverComponents takes every key whose string value equals the
 * androidx_startup resource and loads that class. It passes each match to initializeComponent,
 * which builds the class through its no-argument constructor, initializes its dependencies first,
 * then stores the result in components. getInstance returns one shared instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.ralvitix.tap.to.tiles.app.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.TraceState;

public final class StartupInitializer {

    public static final Object LOCK = new Object();

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    public static volatile StartupInitializer instance;

    /**
     * Kept across calls, so classes from an earlier discoverComponents are walked again; their
     * cached results prevent a second create.
     */
    public final HashSet pending = new HashSet<>();

    public final Context appContext;

    public final HashMap components;

    public static StartupInitializer getInstance(Context context) {
        // Only the first caller's context is used; contexts from later calls are ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public StartupInitializer(Context context) {
        appContext = context.getApplicationContext();
        components = new HashMap();
    }

    public final void discoverComponents(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                // One set per discovery pass, passed through the recursion to spot dependency
                // cycles.
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    // Missing or non-string values come back as null and never match.
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A class that can't be loaded aborts discovery with StartupException. A
                        // loaded class not implementing ComponentInitializer is skipped.
                        Class<?> clazz = Class.forName(key);
                        if (ComponentInitializer.class.isAssignableFrom(clazz)) {

                            pending.add(clazz);
                        }
                    }
                }
                // Initialize all components.
                for (Class component : (HashSet<Class>) pending) {
                    initializeComponent(component, initializing);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Returns the cached result or builds it; initializing holds the classes being built right
     * now. If A depends on B and B on A, building A adds A and recursing into B adds B. B then
     * recurses into A, finds it in the set and throws IllegalStateException, which reaches the
     * caller wrapped in StartupException.
     */
    public final Object initializeComponent(Class component, HashSet initializing) {
        try {
            if (TraceState.isEnabled()) {
                Trace.beginSection(
                        component.getSimpleName());
            }
            if (!initializing.contains(component)) {
                if (!components.containsKey(component)) {
                    Object result;
                    initializing.add(component);
                    // Instantiate and initialize component.
                    try {
                        Constructor constructor = component.getDeclaredConstructor();
                        Object instance = constructor.newInstance();
                        ComponentInitializer initializer = (ComponentInitializer)
                                instance;
                        List dependencies =
                                initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : (List<Class>) dependencies) {
                                if (!components.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }
                        result = initializer.create(appContext);
                        initializing.remove(component);
                        components.put(component, result);
                    } catch (Throwable throwable) {
                        // Any failure leaves the class in initializing and absent from components.
                        throw new StartupException(throwable);
                    }
                    return result;
                } else {
                    return components.get(component);
                }
            } else {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
        } finally {
            Trace.endSection();
        }
    }
}
