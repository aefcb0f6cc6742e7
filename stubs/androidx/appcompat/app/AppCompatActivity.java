// Stands in for AppCompat's AppCompatActivity, on the framework's Activity and its action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public final ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
