/*
 * Instantiator that refuses every allocation, throwing UnsupportedOperationException with a
 * message naming the class.
 */
package unnamed;

public final class UnsafeInstantiator extends MethodResult {
    @Override
    public final Object allocateInstance(Class clazz) {
        throw new UnsupportedOperationException(Strings.withPrefix(clazz, "Cannot allocate "));
    }
}
