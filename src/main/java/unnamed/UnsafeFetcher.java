/*
 * Finds the Unsafe instance by scanning Unsafe's declared fields, making each accessible, reading
 * it as a static value and returning the first value that is an Unsafe. As a
 * PrivilegedExceptionAction it can run under AccessController.doPrivileged. The mode only decides
 * what happens when no field matches.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * The locator for a reference to the `Unsafe` instance.
 */
public final class UnsafeFetcher implements PrivilegedExceptionAction {

    public final int mode;

    public UnsafeFetcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        switch (mode) {
            case 0:
                for (Field f : Unsafe.class.getDeclaredFields()) {
                    f.setAccessible(true);
                    Object o = f.get(null);
                    if (Unsafe.class.isInstance(o))
                        return Unsafe.class.cast(o);
                }
                // Mode 0 treats a missing instance as fatal.
                throw new NoSuchFieldError("the Unsafe");
            default:
                for (Field f : Unsafe.class.getDeclaredFields()) {
                    f.setAccessible(true);
                    Object o = f.get(null);
                    if (Unsafe.class.isInstance(o))
                        return Unsafe.class.cast(o);
                }
                // Every mode other than 0 reports a missing instance as null, so callers must
                // check the result.
                return null;
        }
    }
}
