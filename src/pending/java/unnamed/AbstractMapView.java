/*
 * Map base whose value views come from the alternate map's key set; it casts this to
 * ImmutableMapImpl, so a subclass that is not one fails with ClassCastException.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractMapView extends ImmutableMapBase {

    @Override
    public Collection values() {
        return ((ImmutableMapImpl) this).alternate.getKeySetView();
    }

    @Override
    public final tb2 getValuesView() {
        return ((ImmutableMapImpl) this).alternate.getKeySetView();
    }

    @Override
    public final tb2 createValues() {
        // Values are always taken from the alternate key set, so this creation path throws
        // instead.
        throw new AssertionError("should never be called");
    }

}
