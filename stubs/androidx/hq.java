// Stands in for Firebase's FirebaseApp: the app's context and its components (crash reporting, remote config).
package androidx;

import android.content.Context;

import java.util.HashMap;

public class hq {
    private static hq instance;
    private final Context context;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private hq(Context context) {
        this.context = context;
    }

    public static hq f(Context context) {
        // Each call replaces the instance here, whereas initializeApp(Context) returns an existing
        // default app.
        instance = new hq(context);
        return instance;
    }

    public static hq c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public synchronized Object b(Class<?> type) {
        return components.computeIfAbsent(type, t -> t == Eq.class ? new Eq(context) : new iq(context));
    }
}
