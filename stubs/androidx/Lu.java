// Stands in for Gson: hands on to Gson 2.10.1, naming each field as its @nX says.
package androidx;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public class Lu {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        nX name = field.getAnnotation(nX.class);
        return name != null ? name.value() : field.getName();
    }).create();

    public Adapter a(p50 type) {
        TypeAdapter<?> adapter = gson.getAdapter(type.a);
        return adapter::read;
    }

    public interface Adapter {
        Object b(LC reader) throws IOException;
    }
}
