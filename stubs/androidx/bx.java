// Stands in for OneSignal's IDebugManager interface.
package androidx;

import com.onesignal.debug.LogLevel;

public interface bx {
    void setLogLevel(LogLevel level);
}
