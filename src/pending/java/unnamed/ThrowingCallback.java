/*
 * Shared callback whose accept always throws the error that CommonUtils2.classCastError builds
 * from its first argument. The static block runs ClassRegistry.build with ImageMetadata bindings
 * when the class is initialized.
 */
package unnamed;

public final class ThrowingCallback implements BiConsumerLike {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        ClassRegistry.build(
                ClassRegistry.bindType(ImageMetadata.class, ClassRegistry.withDepth(ClassRegistry.bindType(ImageMetadata.class, new ConstantProvider(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
