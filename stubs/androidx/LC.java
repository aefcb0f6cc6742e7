// Stands in for Gson's JsonReader, whose peek honours the lenient flag C.
package androidx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class LC extends JsonReader {
    public boolean C;

    public LC(Reader in) {
        super(in);
    }

    public JsonToken h0() throws IOException {
        setLenient(C);
        return peek();
    }
}
