package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StringKey implements ImagesKeyType {
    public static final XySerializerProvider Companion = new XySerializerProvider();

    public final String id;

    // Deserialization constructor: bit 0 of the mask marks "id" as present.
    public StringKey(int i, String str) {
        // Bit 0 of the mask must be set, so the object is never built without id.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, KeySerializer.INSTANCE.getDescriptor());
        }
        this.id = str;
    }

    public StringKey(String str) {
        this.id = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return java.util.Objects.equals(this.id, ((StringKey) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return "Key(id=" + this.id + ")";
    }
}
