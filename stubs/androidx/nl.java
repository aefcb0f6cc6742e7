// Stands in for Kotlin's Dispatchers holder.
package androidx;

public class nl {
    public static final Ij a = new Ij();
}
