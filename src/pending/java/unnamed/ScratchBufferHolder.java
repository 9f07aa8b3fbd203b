/*
 * A per-thread holder whose initial value, chosen by kind, is an 8192-element byte array, an
 * 8192-element char array, or the object from Utf8Old.a(). Each thread receives its own value on
 * first get.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class ScratchBufferHolder extends ThreadLocal {
    public final int kind;

    public ScratchBufferHolder(Supplier supplier, int arg) {
        super();
        kind = arg;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new byte[8192];
            case 1:
                return new char[8192];
            default:
                return Utf8Old.a();
        }
    }
}
