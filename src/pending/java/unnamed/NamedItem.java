/*
 * Item contract: id, name, description, appearance, icon source and enabled state.
 */
package unnamed;

public interface NamedItem {
    ItemAppearance getAppearance();

    ItemId getId();

    boolean isEnabled();

    String getName();

    String getDescription();

    FilterIcon getSource();
}
