// Stands in for OneSignal's received notification.
package androidx;

import org.json.JSONObject;

public class nM implements dy {
    private final String title;
    private final String body;
    private final String bigPicture;
    private final String launchURL;
    private final JSONObject additionalData;

    /**
     * Takes each field directly, whereas OneSignal's notification parses them from the push
     * payload's JSON.
     */
    public nM(String title, String body, String bigPicture, String launchURL, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.bigPicture = bigPicture;
        this.launchURL = launchURL;
        this.additionalData = additionalData;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    @Override
    public String getLaunchURL() {
        return launchURL;
    }

    @Override
    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
