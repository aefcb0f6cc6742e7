// Stands in for android-youtube-player's IFramePlayerOptions.Builder.
package androidx;

import org.json.JSONException;
import org.json.JSONObject;

public class hx {
    public final JSONObject a = new JSONObject();

    public hx a(int value, String name) {
        try {
            a.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
