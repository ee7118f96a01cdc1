/*
 * Wraps another type adapter so that JSON nulls are handled here. Reading a null token consumes it
 * and returns null, and writing null emits a JSON null, so the delegate never sees null.
 */
package json2;

import hb.JsonReader;
import hb.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // 9 is the token for a JSON null
        if (reader.peek() == 9) {
            // Consuming the null moves the reader on to the next token.
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        delegate.write(writer, value);
    }

}
