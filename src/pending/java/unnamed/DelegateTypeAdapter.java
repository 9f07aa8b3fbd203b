/*
 * A Gson TypeAdapter that either short-circuits each value or forwards it to a delegate adapter
 * looked up from the Gson instance. When nullSafeRead is set, read discards the incoming value and
 * yields null. When nullSafeWrite is set, write emits a JSON null. Otherwise both methods resolve
 * the delegate through getDelegateAdapter with the stored type and token, then keep it in the
 * delegate field so later reads and writes reuse that one lookup.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class DelegateTypeAdapter extends TypeAdapter {
    public final Gson gson;
    public final boolean nullSafeRead;
    public final boolean nullSafeWrite;
    public final ReflectedType type;
    public final TypeKey typeToken;
    public TypeAdapter delegate;

    public DelegateTypeAdapter(ReflectedType typeAdapter, boolean nullSafeRead, boolean nullSafeWrite, Gson gson, TypeKey typeToken) {
        this.type = typeAdapter;
        this.nullSafeRead = nullSafeRead;
        this.nullSafeWrite = nullSafeWrite;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (this.nullSafeRead) {
            // The value is consumed rather than left in the reader, so parsing continues after it
            // as if it had been read.
            reader.skipValue();
            return null;
        }
        TypeAdapter delegate = this.delegate;
        if (delegate == null) {
            delegate = this.gson.getDelegateAdapter(this.type, this.typeToken);
            this.delegate = delegate;
        }
        return delegate.read(reader);
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (this.nullSafeWrite) {
            writer.nullValue();
            return;
        }
        TypeAdapter delegate = this.delegate;
        if (delegate == null) {
            delegate = this.gson.getDelegateAdapter(this.type, this.typeToken);
            this.delegate = delegate;
        }
        delegate.write(writer, value);
    }
}
