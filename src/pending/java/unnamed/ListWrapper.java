/*
 * FilterGroup subclass that adds nothing; it only forwards the list to the FilterGroup
 * constructor.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends FilterGroup {
    public ListWrapper(List list) {
        super(list);
    }
}
