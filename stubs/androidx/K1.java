// Stands in for AppCompat's AlertDialog.Builder, on the framework's AlertDialog.
package androidx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class K1 {
    public final F1 C;

    public K1(Context context) {
        C = new F1(context);
    }

    /**
     * These setters return nothing, unlike AppCompat's, which return the builder for chaining.
     */
    public void q(int title) {
        C.d = C.a.getText(title);
    }

    public void o(int message) {
        C.f = C.a.getText(message);
    }

    public void p(int text, DialogInterface.OnClickListener listener) {
        C.g = C.a.getText(text);
        C.h = listener;
    }

    public AlertDialog h() {
        return new AlertDialog.Builder(C.a).setTitle(C.d).setMessage(C.f).setView(C.q).setCancelable(C.m)
                .setPositiveButton(C.g, C.h).setNegativeButton(C.i, C.j).setNeutralButton(C.k, C.l).create();
    }
}
