// Stands in for Firebase Crashlytics' data-collection switch, kept in its SharedPreferences.
package androidx;

import android.content.Context;
import android.content.SharedPreferences;

public class Rh {
    public final SharedPreferences a;
    public final Object c = new Object();
    public d20 d = new d20();
    public boolean e;
    public boolean f;
    public Boolean g;

    Rh(Context context) {
        a = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    public boolean a() {
        // Unlike Crashlytics, ignores manifest metadata when no preference is stored.
        return g != null ? g : a.getBoolean("firebase_crashlytics_collection_enabled", true);
    }
}
