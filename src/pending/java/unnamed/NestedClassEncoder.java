/*
 * Encoder singleton whose encode throws a class-cast error for its input. Loading the class builds
 * a nested chain on NestedRecord that starts from CountedProbe 1 and is extended with 2 through 5,
 * then seals it.
 */
package unnamed;

public final class NestedClassEncoder implements ValueEncoder {
    public static final NestedClassEncoder INSTANCE = new NestedClassEncoder();

    static {
        Class<NestedRecord> type = NestedRecord.class;
        Class<NestedRecord> type2 = NestedRecord.class;
        Class<NestedRecord> type3 = NestedRecord.class;
        Class<NestedRecord> type4 = NestedRecord.class;
        // The innermost call runs first: probe 1 attaches to NestedRecord, chainNested adds 2, and
        // so on outward up to 5 before seal.
        ClassRegistry.seal(ClassRegistry.attachNested(NestedRecord.class,
                ClassRegistry.chainNested(ClassRegistry.attachNested(type4, ClassRegistry.chainNested(ClassRegistry.attachNested(type3, ClassRegistry.chainNested(ClassRegistry.attachNested(type2, ClassRegistry.chainNested(ClassRegistry.attachNested(type, new CountedProbe(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
