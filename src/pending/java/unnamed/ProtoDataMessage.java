package unnamed;

public final class ProtoDataMessage extends BaseLiteMessage {
    private static final ProtoDataMessage defaultInstance = new ProtoDataMessage();
    private byte memoizedIsInitialized = 2;

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int operation, GeneratedMessageBase arg) {
        int op = operation - 1;
        if (op != 0) {
            if (op == 2) {
                ProtoDataMessage instance = defaultInstance;
                return new ProtoMessageInfo(instance, "\u0001\u0000", null);
            }
            if (op == 3) {
                return new ProtoDataMessage();
            }
            if (op != 4) {
                if (op != 5) {
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                }
                return defaultInstance;
            }
            return new MessageBuilder(defaultInstance);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoDataMessage.class, defaultInstance);
    }
}
