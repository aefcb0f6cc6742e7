// Stands in for OneSignal's notifications manager: its listeners, the permission answer, and the host's entry points for a notification that arrives or is tapped.
package androidx;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class Oy {
    private final Context context;
    private final List<ClickListener> clickListeners = new ArrayList<>();
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    public Boolean permission;

    public Oy(Context context) {
        this.context = context;
    }

    public void addClickListener(ClickListener listener) {
        clickListeners.add(listener);
    }

    public void addForegroundLifecycleListener(LifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void requestPermission(boolean fallbackToSettings, Bf continuation) {
        // Only reads whether POST_NOTIFICATIONS is already granted and ignores both arguments,
        // whereas OneSignal's requestPermission asks the user, may open settings, and reports the
        // answer.
        permission = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    // The host: a notification arrives while the app runs. Returns whether it is still shown the default way.
    public boolean received(dy notification) {
        Event event = new Event(notification);
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onWillDisplay(event);
        }
        return !event.prevented;
    }

    // The host: the user taps a notification.
    public void clicked(dy notification) {
        for (ClickListener listener : clickListeners) {
            listener.onClick(new Event(notification));
        }
    }

    public static final class Event {
        private final dy notification;
        boolean prevented;

        Event(dy notification) {
            this.notification = notification;
        }

        public dy getNotification() {
            return notification;
        }

        public void preventDefault() {
            prevented = true;
        }
    }

    public interface ClickListener {
        void onClick(Event event);
    }

    public interface LifecycleListener {
        void onWillDisplay(Event event);
    }
}
