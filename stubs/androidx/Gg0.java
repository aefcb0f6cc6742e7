// Stands in for Play's in-app update manager: the store here downloads nothing, so no install state ever changes.
package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Gg0 {
    public final Context c;
    public final Al0 a;
    public final List<InstallStateListener> listeners = new ArrayList<>();

    Gg0(Context context) {
        c = context;
        a = new Al0(context);
    }

    public void a(InstallStateListener listener) {
        listeners.add(listener);
    }

    public boolean startUpdateFlowForResult(Al0.UpdateInfo info, int updateType, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c.getPackageName()))
                .setPackage(Al0.STORE), requestCode);
        return true;
    }

    /**
     * Does nothing in this stub, whereas Play's completeUpdate installs a downloaded update and
     * restarts the app.
     */
    public void completeUpdate() {
    }

    public interface InstallStateListener {
        // status 11: downloaded.
        void onStateUpdate(int status);
    }
}
