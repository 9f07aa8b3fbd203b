/*
 * A raw List that also exposes one extra value through getValue.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    Object getValue();
}
