/*
 * Declares one accessor that exposes the components as a raw, untyped list.
 */
package unnamed;

import java.util.List;

public interface HasComponents {
    List getComponents();
}
