/*
 * Dismisses whichever dialog it is attached to, for any button index, and does nothing else.
 */
package androidx;

import android.content.DialogInterface;

// The removal dialog's cancel button: closes the dialog.
public class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
