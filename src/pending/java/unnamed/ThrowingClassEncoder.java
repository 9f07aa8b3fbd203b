/*
 * Encoder singleton whose encode throws a class-cast error for any input. Loading the class builds
 * a TaggedRecord annotation chain starting at tag 1 and seals it.
 */
package unnamed;

public final class ThrowingClassEncoder implements ValueEncoder {
    public static final ThrowingClassEncoder INSTANCE = new ThrowingClassEncoder();

    static {
        Class<TaggedRecord> type = TaggedRecord.class;
        Class<TaggedRecord> type2 = TaggedRecord.class;
        // The innermost call runs first: tag 1 attaches to TaggedRecord, chain adds 2, then 3,
        // before seal.
        ClassRegistry.seal(ClassRegistry.attach(TaggedRecord.class, ClassRegistry.chain(ClassRegistry.attach(type2, ClassRegistry.chain(ClassRegistry.attach(type, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
