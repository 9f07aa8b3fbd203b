/*
 * Message type with three int fields and two list fields, whose single default instance is created
 * and registered with GeneratedMessageBase when the class loads. The method j answers base-class
 * requests by numeric code, handing out that default instance, fresh instances or schema
 * information.
 */
package unnamed;

public final class GeneratedProtoMessage extends GeneratedMessageBase {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private int count;
    private int size;
    private int type;
    /**
     * Both lists start as the shared p56.e and x66.e values rather than new lists.
     */
    private TrackingListener entryList = p56.e;
    private MarkerInterface valueList = x66.e;

    static {
        GeneratedProtoMessage dataClusteringCriteria = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = dataClusteringCriteria;
        GeneratedMessageBase.e(GeneratedProtoMessage.class, dataClusteringCriteria);
    }

    public static GeneratedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Casts valueList to x66 to read an int at index i.
     */
    public final int getValueAt(int i) {
        return ((x66) this.valueList).c(i);
    }

    public final int getValueCount() {
        return this.valueList.size();
    }

    @Override
    public final Object j(int methodToInvoke, GeneratedMessageBase arg1) {
        // Codes are shifted down by one, so 1 gives byte 1, 3 gives the schema info, 4 a new empty
        // message, 5 a WrapperCallback, 6 the default instance, and 2 or anything else null; for
        // example 4 becomes i=3 and builds a new instance.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // The schema array holds the enum verifiers for the size and type fields among its
            // entries.
            Object[] findExport = new Object[]{"", "", EnumVerifiers.SIZE_VERIFIER, "", EnumVerifiers.TYPE_VERIFIER, "", ""};
            GeneratedProtoMessage defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", findExport);
        }
        if (i == 3) {
            return new GeneratedProtoMessage();
        }
        if (i == 4) {
            return new WrapperCallback(DEFAULT_INSTANCE);
        }
        if (i != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
