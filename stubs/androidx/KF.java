// Stands in for Kotlin's CoroutineContext interface.
package androidx;

public interface KF {
}
