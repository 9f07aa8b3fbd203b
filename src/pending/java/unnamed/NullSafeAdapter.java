/*
 * Wraps a ValueAdapter so nulls are handled here. read consumes a null token and returns null,
 * write emits a null value, and everything else goes to the delegate unchanged.
 */
package unnamed;

import java.io.IOException;

public final class NullSafeAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public NullSafeAdapter(ValueAdapter delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public final Object read(ValueReader reader) {
        // token 9 marks a null value
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(ValueWriter writer, Object value) throws IOException {
        // A null value never reaches the delegate, so the delegate does not need to handle null.
        if (value == null) {
            writer.nullValue();
        }
        else {
            this.delegate.write(writer, value);
        }
    }

    @Override
    public final String toString() {
        // The text is the delegate's toString plus a fixed suffix, such as X.nullSafe().
        return this.delegate + ".nullSafe()";
    }

}
