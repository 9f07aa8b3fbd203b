/*
 * Protobuf-lite style message with four int fields and a default instance registered at class
 * load. A single dispatcher answers the base class's requests by method number.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int firstField;
    private int secondField;
    private int thirdField;
    private int fourthField;
    /**
     * Starts at 2, a value the dispatcher never stores, since it only writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int method, GeneratedMessageBase arg) {
        // Dispatch uses method minus one: method 1 returns the memo byte, 3 the message info, 4 a
        // new instance, 5 a wrapper around the default, and 6 the default itself. Method 2, and
        // any number not listed, stores 0 in the memo when the argument is null and 1 otherwise.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                this.memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] names = new Object[]{"", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", names);
            case 3:
                return new ProtoMessage();
            case 4:
                return new WrapperCallback(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
