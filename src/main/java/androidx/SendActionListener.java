/*
 * Lets the keyboard's send action on a text field act like a tap on the given button.
 */
package androidx;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

// The message field's editor action: send clicks the send button.
public class SendActionListener implements TextView.OnEditorActionListener {
    private final Button button;

    public SendActionListener(Button button) {
        this.button = button;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEND is consumed. Returning false for other actions leaves them to the
        // default editor handling, such as moving focus.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            button.performClick();
            return true;
        }
        return false;
    }
}
