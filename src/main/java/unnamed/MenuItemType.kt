package unnamed

/** The text panel's tabs, in the top bar's order. */
enum class MenuItemType { Style, Config, Font }
