/*
 * Protobuf-lite message with name, value and metadata fields. Its single default instance is
 * created and registered with GeneratedMessageBase when the class loads.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageBase {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoDataMessage metadata;
    /**
     * Starts at 2 and is returned as is until invokeMethod stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String value_ = "";

    static {
        ProtoMessage5 protoMessage = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefault(ProtoMessage5.class, protoMessage);
    }

    @Override
    public final Object invokeMethod(int i, GeneratedMessageBase other) {
        // Dispatches on i - 1: 0 returns the memoized byte, 2 the field info, 3 a new message, 4 a
        // WrapperCallback on the default instance and 5 the default instance. Every other value,
        // including i = 2, stores 1 or 0 depending on whether other is non-null and returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WrapperCallback(DEFAULT_INSTANCE);
                }
                return new ProtoMessage5();
            }
            Object[] fieldInfo = new Object[]{"", "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return this.memoizedIsInitialized;
    }
}
