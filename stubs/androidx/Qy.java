// Stands in for OneSignal's IOneSignal interface.
package androidx;

public interface Qy {
}
