/*
 * Extends K1 with a public redirectUrl, which stays null until set and which RedirectListener
 * reads when its button is clicked.
 */
package androidx;

import android.content.Context;

// The removal dialog's builder, with the redirect URL.
public class RemovalDialogBuilder extends K1 {
    public int D;
    public String redirectUrl;

    public RemovalDialogBuilder(Context context) {
        super(context);
    }
}
