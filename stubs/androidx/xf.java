// Stands in for AppCompat's ContextThemeWrapper.
package androidx;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class xf extends ContextThemeWrapper {
    public xf(Context base, int theme) {
        super(base, theme);
    }
}
