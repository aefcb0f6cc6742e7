// Stands in for Firebase Remote Config's ConfigContainer.Builder.
package androidx;

import org.json.JSONException;
import org.json.JSONObject;

public class xd {
    public JSONObject a;

    public yd a() throws JSONException {
        return new yd(new JSONObject(a.toString()));
    }
}
