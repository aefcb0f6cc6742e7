// Stands in for Firebase Remote Config's ConfigContainer: the values as JSON.
package androidx;

import org.json.JSONObject;

public class yd {
    public final JSONObject a;

    yd(JSONObject values) {
        a = values;
    }

    public static xd c() {
        return new xd();
    }
}
