/*
 * Base collection that fixes the standard size() to the subclass's getSize(), so subclasses supply
 * only a count and cannot override size itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, KMappedMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
