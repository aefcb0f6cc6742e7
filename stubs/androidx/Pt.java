// Stands in for Glide's GifDrawable type.
package androidx;

public class Pt {
}
