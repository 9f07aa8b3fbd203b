/*
 * A message class with five boolean fields and a bit field, whose behaviour is reached through
 * dispatch. One default instance is built and registered with GeneratedMessageBase when the class
 * loads. Dispatch hands that instance out, or uses it to build message info and builders.
 */
package unnamed;

public final class FlagsMessage extends GeneratedMessageBase {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private boolean flagFour;
    private boolean flagFive;
    private int memoizedHash = -1;

    static {
        DEFAULT_INSTANCE = new FlagsMessage();
        GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageBase arg1) {
        // The request code is shifted down by one. Code 1 returns byte 1, 3 gives message info, 4
        // a new instance, 5 a builder and 6 the default instance. Code 2 and any unlisted code
        // give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] replacements = new Object[]{"", "", "", "", "", "", ""};
                FlagsMessage typeInfo = DEFAULT_INSTANCE;
                ProtoMessageInfo info = new ProtoMessageInfo(
                        typeInfo,
                        "",
                        replacements
                );
                return info;
            case 3:
                return new FlagsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
