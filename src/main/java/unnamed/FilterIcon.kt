package unnamed

// How an item is unlocked: type 1 is free to use, type 2 needs Pro, any other type needs an ad.
sealed interface FilterIcon

data object EditMenuType : FilterIcon

data object ItemKindToggle : LockedAccess

data object ItemKindAction : LockedAccess

// An item that is not free to use: it needs Pro (ItemKindToggle) or an ad (ItemKindAction).
sealed interface LockedAccess : FilterIcon
