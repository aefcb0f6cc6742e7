// Stands in for ExoMedia's VideoControls interface.
package androidx;

public interface n70 {
}
