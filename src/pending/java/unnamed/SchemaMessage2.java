/*
 * A message class that holds one list field, items, which starts as the shared empty list. Its
 * default instance is registered when the class loads and backs dispatch. Dispatch also supplies a
 * parser that is created lazily, once per class.
 */
package unnamed;

public final class SchemaMessage2 extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER;
    private static final SchemaMessage2 DEFAULT_INSTANCE = new SchemaMessage2();
    private Marker4 items = ProtoObjectList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(SchemaMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoParser getParser() {
        // Code 7 lands on the parser case after dispatch shifts the code down by one.
        return (ProtoParser) DEFAULT_INSTANCE.dispatch(7, null);
    }

    @Override
    public final Object dispatch(final int methodToInvoke, final GeneratedMessageBase arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] { "", SliderValues.class });
            case 3:
                return new SchemaMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                final ProtoParser parser = PARSER;
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // stops two threads from each creating and publishing a parser.
                if (parser == null) {
                    synchronized (SchemaMessage2.class) {
                        final ProtoParser parser2 = PARSER;
                        if (parser2 == null) {
                            return PARSER = new DefaultParser(SchemaMessage2.DEFAULT_INSTANCE);
                        }
                        return parser2;
                    }
                } else {
                    return parser;
                }
            // Code 2 and any unlisted code give null.
            default:
                return null;
        }
    }

    public final Marker4 getItems() {
        return items;
    }
}
