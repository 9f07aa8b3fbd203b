/*
 * Generated-style message with a settings field. dynamicMethod answers operation codes with the
 * default instance, a fresh instance, a WrapperCallback, message info or a parser that is built on
 * first use. getParser reaches the parser through that method. The static block creates and
 * registers the default instance once.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER = null;
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField;
    private GeneratedProtoMessage settings_;
    private ProtoMessage3 unknownFields;

    static {
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    public static ProtoParser getParser() {
        return (ProtoParser)ProtoConfig.DEFAULT_INSTANCE.dynamicMethod(7, null);
    }

    // Dispatches the generated-message operations by their number.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        switch (method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objects = new Object[]{"", "", ""};
                return new ProtoMessageInfo(ProtoConfig.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new ProtoConfig();
            }
            case 5: {
                return new WrapperCallback(ProtoConfig.DEFAULT_INSTANCE);
            }
            case 6: {
                return ProtoConfig.DEFAULT_INSTANCE;
            }
            case 7: {
                ProtoParser parser = ProtoConfig.PARSER;
                // The volatile field lets this unlocked read see a parser that another thread has
                // already published. The second read under the class lock keeps racing threads
                // from each creating their own SourceWrapper.
                if(parser == null) {
                    synchronized(ProtoConfig.class) {
                        parser = ProtoConfig.PARSER;
                        if(parser == null) {
                            parser = new SourceWrapper(ProtoConfig.DEFAULT_INSTANCE);
                            ProtoConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Codes that are not listed, such as 0 or 2, return null.
                return null;
            }
        }
    }

    public final GeneratedProtoMessage getSettings() {
        GeneratedProtoMessage settings = this.settings_;
        // An unset field reads as the message default rather than as null.
        return settings == null ? GeneratedProtoMessage.getDefaultInstance() : settings;
    }
}
