// Stands in for media-compat's MediaBrowserServiceCompat.BrowserRoot.
package androidx;

import android.os.Bundle;

public class nH {
    public final String rootId;

    public nH(String rootId, Bundle extras) {
        this.rootId = rootId;
    }
}
