// Stands in for media-compat's MediaBrowserServiceCompat.Result: keeps the items sent.
package androidx;

import java.util.List;

public class BH {
    public List<?> items;

    public void c(List<?> result) {
        items = result;
    }
}
