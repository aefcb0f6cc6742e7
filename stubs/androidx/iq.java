// Stands in for Firebase Crashlytics' entry object.
package androidx;

import android.content.Context;

public class iq {
    public final lg a;

    iq(Context context) {
        a = new lg(context);
    }
}
