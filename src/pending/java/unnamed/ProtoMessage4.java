/*
 * Generated message class holding a flag, a nested message and a string, whose dynamicMethod
 * answers numbered requests from the message runtime.
 */
package unnamed;

public final class ProtoMessage4
extends GeneratedMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0_;
    private boolean flag_;
    private NestedMessage subMessage_;
    private String name_ = "";

    static {
        // Registering at class load lets the runtime find the default instance by its class.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase message) {
        // Requests count from 1: 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a
        // builder and 6 the default instance; 2 and every other value return null.
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage4();
            }
            Object[] fields = {"", "", "", ""};
            ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", fields);
        }
        return (byte)1;
    }
}
