// Stands in for Firebase Crashlytics' core, holding its data-collection switch.
package androidx;

import android.content.Context;

public class lg {
    public final Rh b;

    lg(Context context) {
        b = new Rh(context);
    }
}
