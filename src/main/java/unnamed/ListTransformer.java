package unnamed;

import java.util.List;

/**
 * Subclasses derive a new list from a type string and items.
 */
public abstract class ListTransformer {
    /**
     * Returns a list derived from the given type and list.
     */
    public abstract List transform(String type, List items);
}
