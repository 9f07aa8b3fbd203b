/*
 * A message holding three optional submessages, a kind case and an argument list, which the
 * framework reaches through dispatch. The static block registers the eagerly built default
 * instance so it can be looked up by class.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {

    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0_;
    private int kindCase_;
    private ConfigMessage config;
    private DetailsMessage details;
    private MetadataMessage metadata;
    /**
     * Starts at 2, a value dispatch never writes back, since its default branch stores only 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;
    private Marker4 args_ = MarkerList.EMPTY;

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageBase args) {
        // Codes are shifted down by one: 1 reads the flag, 3 builds schema info, 4 a new instance,
        // 5 a builder on the default and 6 the default itself, while 2 and unlisted codes record
        // whether args was non-null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.DEFAULT, "", "", "", "", EntryMessage.class});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = args == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final DetailsMessage getDetails() {
        DetailsMessage details = this.details;
        return details == null ? DetailsMessage.getDefaultInstance() : details;
    }

    /**
     * Maps kind cases 0 to 3 onto 1 to 4; any other case, such as 9, gives 1, the same as case 0.
     */
    public final int getFormat() {
        switch (kindCase_) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 1;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
