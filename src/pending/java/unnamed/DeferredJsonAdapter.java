/*
 * Stands in for an adapter that may not be available at construction time. Read, write and
 * toString forward to delegate once it is set. Before that, reading or writing calls Failures.fail
 * with "JsonAdapter isn't ready", and toString falls back to the base class.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DeferredJsonAdapter extends JsonAdapter {
    /**
     * Not final and never set here, so it stays null until outside code assigns it.
     */
    public JsonAdapter delegate;
    public final Type type;
    public final String name;
    public final Object value;

    public DeferredJsonAdapter(Type type, String metadata, Object args) {
        super(0);
        this.type = type;
        this.name = metadata;
        this.value = args;
    }

    @Override
    public final Object read(JsonReader reader) {
        if (this.delegate != null) {
            return this.delegate.read(reader);
        }
        Failures.fail("JsonAdapter isn't ready");
        // This null is returned only if Failures.fail comes back normally.
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (this.delegate != null) {
            this.delegate.write(writer, value);
        } else {
            Failures.fail("JsonAdapter isn't ready");
        }
    }

    @Override
    public final String toString() {
        JsonAdapter delegate = this.delegate;
        return delegate != null ? delegate.toString() : super.toString();
    }

}
