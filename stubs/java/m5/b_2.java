// Stand-in for Firebase's FirebaseApp: options from the app's string resources, components by class.
package m5;

import android.content.Context;

import java.util.Map;

import s5.e_2;

public final class b_2 {
    private static b_2 instance;
    public final Options c;
    public final Components d = new Components();

    private b_2(Options options) {
        this.c = options;
    }

    /** Initialises the default app from the string resources the Firebase build plugin writes. */
    public static synchronized b_2 f(Context context) {
        // Always builds an app, even with neither resource present; FirebaseApp.initializeApp
        // returns null when the options can't be read from resources.
        if (instance == null) {
            instance = new b_2(new Options(string(context, "firebase_database_url"), string(context, "project_id")));
        }
        return instance;
    }

    public static synchronized b_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that the app is not deleted; nothing deletes it here. */
    public void b() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** c: the database URL (null when not given); g: the project id. */
    public static final class Options {
        public final String c;
        public final String g;

        Options(String c, String g) {
            this.c = c;
            this.g = g;
        }
    }

    /** The app's components, looked up by class. */
    public static final class Components {
        private final Map<Class<?>, Object> components = Map.of(e_2.class, new e_2());

        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
