// Stands in for the Kotlin callback frame that waits for the permission answer.
package androidx;

public class pB {
}
