/*
 * A generated message with one repeated field and a cached initialization flag. dynamicMethod
 * answers the base class's numbered requests. Unlike ParsedMessage, request 1 returns the stored
 * flag rather than a fixed 1.
 */
package unnamed;

public final class SchemaMessage extends GeneratedMessageBase {
    private static final SchemaMessage DEFAULT_INSTANCE;
    /**
     * 2 means the flag has not been computed yet. Request 1 returns this byte.
     */
    private byte memoizedIsInitialized = 2;
    private Marker4 fields = MutableObjectList.EMPTY;

    static {
        SchemaMessage defaultInstance = new SchemaMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(SchemaMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            // Reached for 2 and for every other number without its own branch.
                            // Whether the argument is null, not what it contains, decides the
                            // stored flag: 1 for a non-null argument, 0 for null.
                            this.memoizedIsInitialized = generatedMessageBase == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WrapperCallback(DEFAULT_INSTANCE);
                }
                return new SchemaMessage();
            } else {
                Object[] objArr = {"", ProtoMessage.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }
}
