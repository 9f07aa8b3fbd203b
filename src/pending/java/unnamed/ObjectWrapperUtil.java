/*
 * Wraps a supplier at most once: either wrapper type is returned as is, and a Serializable
 * supplier gets the serializable wrapper so it stays serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class ObjectWrapperUtil {
    public static Supplier2 wrap(Supplier2 supplier) {
        return (supplier instanceof SupplierWrapper || supplier instanceof SerializableSupplierWrapper) ? supplier : supplier instanceof Serializable ? new SerializableSupplierWrapper(supplier) : new SupplierWrapper(supplier);
    }
}
