// Stands in for AppCompat's AppCompatActivity, on the framework's Activity.
package androidx;

import android.app.Activity;

public class Z2 extends Activity {

    public final Delegate u() {
        return new Delegate();
    }

    public final class Delegate {
        public void V(boolean showHomeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
