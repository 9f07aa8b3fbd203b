/*
 * Protobuf-lite style message with four int fields and one list field; its dynamicMethod answers
 * the runtime's numbered requests. The static block builds DEFAULT_INSTANCE once and registers it
 * under this class. The builder and the message info returned by dynamicMethod both refer to that
 * instance.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int intFieldA;
    private int intFieldB;
    private int intFieldC;
    private int intFieldD;
    /**
     * Starts out as the shared ProtoListDefaults.EMPTY list rather than a fresh one.
     */
    private TrackingListener listField = ProtoListDefaults.EMPTY;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, (GeneratedMessageBase)protoMessage3);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        // Dispatches on method - 1: method 1 returns byte 1, 3 the message info, 4 a new message,
        // 5 a builder and 6 the default instance, while 2 or any other number returns null. For
        // example, method 5 gives index 4 and a builder.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessage3Builder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage3();
            }
            Object[] objects = new Object[]{"", "", "", "", "", EnumVerifiers.DEFAULT_VERIFIER};
            return new ProtoMessageInfo((GeneratedMessageBase)DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
