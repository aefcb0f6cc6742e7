// Stands in for OneSignal's INotification interface.
package androidx;

import org.json.JSONObject;

public interface dy {
    JSONObject getAdditionalData();

    String getLaunchURL();
}
