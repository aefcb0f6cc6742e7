/*
 * Opens the removal dialog builder's redirect URL in an outside app when the dialog's OK button is
 * clicked.
 */
package androidx;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// The removal dialog's OK button: opens the redirect URL.
public class RedirectListener implements DialogInterface.OnClickListener {
    private final RemovalDialogBuilder builder;
    public final int kind;

    public RedirectListener(RemovalDialogBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // redirectUrl is read at click time, so the value set on the builder after this listener
        // is created is the one opened.
        builder.C.a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.redirectUrl)));
    }
}
