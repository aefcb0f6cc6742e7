// Stands in for android-youtube-player's IFramePlayerOptions.
package androidx;

import org.json.JSONObject;

public class ix {
    public final JSONObject a;

    public ix(JSONObject options) {
        a = options;
    }
}
