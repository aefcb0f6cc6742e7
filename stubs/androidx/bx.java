// Stands in for OneSignal's IDebugManager interface.
package androidx;

public interface bx {
}
