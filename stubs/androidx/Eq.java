// Stands in for Firebase Remote Config: with no server here, the values are the defaults the app sets.
package androidx;

import android.content.Context;

import java.util.concurrent.Executor;

public class Eq {
    public final Context a_2;
    public final Executor c = com.google.firebase.concurrent.a.a();
    public final Defaults f = new Defaults();
    public PJ settings;

    Eq(Context context) {
        a_2 = context;
    }

    public static Eq d() {
        return (Eq) hq.c().b(Eq.class);
    }

    /**
     * Only set defaults are read; with none, an empty string.
     */
    public String e() {
        return f.values == null ? "" : f.values.a.optString("data", "");
    }

    public static final class Defaults {
        public yd values;

        public Ol0 e(yd container) {
            values = container;
            return Th.j(container);
        }
    }
}
