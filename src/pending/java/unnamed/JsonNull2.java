/*
 * Singleton JSON null value whose content is the literal text null and whose serializer is the
 * shared NullValueSerializer.
 */
package unnamed;

@SerializableWith(with = NullValueSerializer.class)
public final class JsonNull2 extends JsonValue {
    public static final JsonNull2 INSTANCE = new JsonNull2();

    @Override
    public final String getContent() {
        return "null";
    }

    public final ValueSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
