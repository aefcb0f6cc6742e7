/*
 * Takes the store's update info and, when an update is available, starts the update flow on the
 * main screen with request code 100. MainTest expects a RESULT_OK for that request to finish
 * MainActivity and start it again.
 */
package androidx;

import app.radio.nova.ui.main.MainActivity;

// Starts the flexible update flow (request 100) when the store has an update.
public class UpdateInfoListener implements Ol0.SuccessListener {
    private final Gg0 manager;
    private final MainActivity activity;

    public UpdateInfoListener(Gg0 manager, MainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an Al0.UpdateInfo, or the cast throws.
        Al0.UpdateInfo info = (Al0.UpdateInfo) result;
        if (info.available) {
            manager.startUpdateFlowForResult(info, 0, activity, 100);
        }
    }
}
