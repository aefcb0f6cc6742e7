// Stands in for OneSignal's debug manager: keeps the log level.
package androidx;

import com.onesignal.debug.LogLevel;

public class ti implements bx {
    public LogLevel logLevel = LogLevel.NONE;

    @Override
    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
