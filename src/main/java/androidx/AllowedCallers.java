/*
 * Maps a Base64 certificate string to the callers listed under it; the map is public and stays
 * null until something assigns it.
 */
package androidx;

import java.util.ArrayList;
import java.util.HashMap;

// The callers allowed to browse the media service: certificate (Base64) to callers.
public class AllowedCallers {
    public HashMap<String, ArrayList<AllowedCaller>> byCertificate;
}
