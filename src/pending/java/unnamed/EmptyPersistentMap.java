/*
 * Empty end of a chained map keyed by KClassType: find always yields null, and put starts a chain
 * with a ValueNode that links back to this node.
 */
package unnamed;

public final class EmptyPersistentMap extends PersistentMapNode
{
    public static final EmptyPersistentMap INSTANCE;
    
    public EmptyPersistentMap() {
    }
    
    @Override
    public final Object find(final KClassType kClassType) {
        return null;
    }
    
    @Override
    public final PersistentMapNode put(final KClassType kClassType, final Object o) {
        // A null value adds no entry, so the same empty node is returned.
        if (o == null) {
            return this;
        }
        return new ValueNode(kClassType, o, this);
    }
    
    @Override
    public final String toString() {
        return "{}";
    }
    
    static {
        INSTANCE = new EmptyPersistentMap();
    }
}
