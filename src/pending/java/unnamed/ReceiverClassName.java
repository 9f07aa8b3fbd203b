/*
 * Property reference whose value is the simple class name of its bound receiver, read again on
 * each get.
 */
package unnamed;

public final class ReceiverClassName
extends PropertyRefBase {
    public ReceiverClassName(Object object, Class clazz, String string2, String string3, int n) {
        super(object, clazz, string2, string3, n);
    }

    @Override
    public final Object get() {
        return receiver.getClass().getSimpleName();
    }
}
