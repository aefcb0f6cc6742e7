// Stands in for Kotlin's Dispatchers.
package androidx;

public class Ij {
}
