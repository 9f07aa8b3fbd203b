/*
 * Message type whose dynamicMethod answers requests by index, returning its initialization flag,
 * its message info, a new instance, a WrapperCallback or the shared default instance. The static
 * block builds and registers that default instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private TypeInfo typeInfo_;
    /**
     * Starts at 2 and is overwritten only by the fallback branch of dynamicMethod.
     */
    private byte memoizedIsInitialized = 2;
    private String displayName_;
    private Marker4 tags_;
    private Marker4 hints_;
    private Marker4 labels_;
    private Marker4 notes_;

    public ConfigMessage() {
        this.displayName_ = "";
        // All four list fields share the one empty instance.
        Marker4 marker4 = MutableObjectList.EMPTY;
        this.tags_ = marker4;
        this.hints_ = marker4;
        this.labels_ = marker4;
        this.notes_ = marker4;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Shifted to zero-based: i = 1 returns the flag, 3 the message info, 4 a new message, 5 a
        // WrapperCallback and 6 the default instance. Any other i, including 2, records whether
        // the argument was non-null and returns null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            this.memoizedIsInitialized = generatedMessageBase == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WrapperCallback(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
