/*
 * A generated message with three nested fields, two longs, a bit field, a text string and a
 * repeated list. A default instance is registered with the base class when the class loads.
 * parseFrom parses bytes against that default instance and checks the result is initialized.
 * dynamicMethod answers the base class's numbered requests for the initialized flag, the schema
 * info, a new instance, a wrapper and the default instance.
 */
package unnamed;

public final class ParsedMessage extends GeneratedMessageBase {
    private static final ParsedMessage DEFAULT_INSTANCE;
    private ParsedField primary;
    private ParsedField secondary;
    private ParsedField tertiary;
    private long timeMillis;
    private long durationMillis;
    private int bitField;
    /**
     * Starts as an empty string rather than null, so getText on a new message returns an empty
     * string.
     */
    private String text = "";
    private Marker4 repeatedList = MutableObjectList.EMPTY;

    static {
        ParsedMessage defaultInstance = new ParsedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ParsedMessage.class, defaultInstance);
    }

    public static ParsedMessage parseFrom(byte[] bArr) {
        ParsedMessage parsedMessage = DEFAULT_INSTANCE;
        int length = bArr.length;
        RegistryHolder inlineExtensionRegistry = RegistryHolder.EMPTY;
        SchemaRegistry schemaRegistry = SchemaRegistry.DEFAULT;
        ParsedMessage parsedMessage2 = (ParsedMessage) GeneratedMessageBase.parsePartialFrom(parsedMessage, bArr, length, RegistryHolder.EMPTY);
        // A null parse result is returned unchanged. A non-null result that fails the
        // initialization check goes to IllegalState.fail with the exception's message, and null is
        // returned if fail returns.
        if (parsedMessage2 == null || GeneratedMessageBase.isInitialized(parsedMessage2, true)) {
            return parsedMessage2;
        }
        InvalidMessageException th = new InvalidMessageException();
        IllegalState.fail(th.getMessage());
        return null;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Request numbers start at 1: 1 is the initialized check, 3 the schema info, 4 a new
        // instance, 5 a wrapper and 6 the default instance. 2 and any other number return null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                Object[] objArr = {"", "", "", "", "", "", "", "", ProtoMessage4.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            } else if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new WrapperCallback(DEFAULT_INSTANCE);
            } else {
                return new ParsedMessage();
            }
        } else {
            // This message always reports itself as initialized.
            return Byte.valueOf((byte) 1);
        }
    }

    public final ParsedField getPrimary() {
        ParsedField parsedField = this.primary;
        if (parsedField == null) {
            // An unset primary field reads as that field type's default instance, never null.
            return ParsedField.getDefaultInstance();
        }
        return parsedField;
    }

    public final String getText() {
        return this.text;
    }
}
