// Stands in for Firebase's enum switch table.
package androidx;

public class Bd {
    public static final int[] j = {};
}
