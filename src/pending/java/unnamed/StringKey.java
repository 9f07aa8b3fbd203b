package unnamed;

@SerializableAnnotation
public final class StringKey implements ImagesKeyType {
    public static final StringKeyCompanion Companion = new StringKeyCompanion();

    public final String id;

    // Deserialization constructor: bit 0 of the mask marks "id" as present.
    public StringKey(int i, String str) {
        // Bit 0 of the mask must be set. If zb6.a returns, throw null raises a
        // NullPointerException, so the object is never built without id.
        if (1 != (i & 1)) {
            zb6.a(StringKeySerializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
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
        return SafeComparisons.objectsEqual(this.id, ((StringKey) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return FloatHashUtils.concat("Key(id=", this.id, ")");
    }
}
