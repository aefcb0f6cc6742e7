// Stands in for AppCompat's AlertController.AlertParams: what the dialog builder collects.
package androidx;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class F1 {
    public final Context a;
    public CharSequence d, f, g, i, k;
    public DialogInterface.OnClickListener h, j, l;
    public boolean m = true;
    public View q;

    public F1(Context context) {
        a = context;
    }
}
