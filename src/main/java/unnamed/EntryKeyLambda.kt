package unnamed

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

/**
 * Key functions of the route registrations (the content key of a route's entry is its string
 * form); [FALLBACK] is what the entry provider does with a route that has no registration.
 */
class EntryKeyLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(key: Any): Any = when (kind) {
        0 -> throw IllegalStateException("Unknown screen $key")
        else -> key.toString()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val FALLBACK: (NavKey) -> NavEntry<NavKey> = { key -> EntryKeyLambda(0)(key) as NavEntry<NavKey> }
        @JvmField val START = EntryKeyLambda(1)
        @JvmField val LIQUID_GLASS = EntryKeyLambda(2)
        @JvmField val IMPORT_KEY = EntryKeyLambda(3)
        @JvmField val IMAGE_SOURCE = EntryKeyLambda(4)
        @JvmField val GALLERY_PUBLIC_STATE = EntryKeyLambda(5)
        @JvmField val PROGRESS_ROUTE_STATE = EntryKeyLambda(6)
        @JvmField val USER_CONFIG_EDIT = EntryKeyLambda(7)
        @JvmField val EXIT_ROUTE = EntryKeyLambda(8)
        @JvmField val STATUS_ROUTE_STATE = EntryKeyLambda(9)
        @JvmField val HOME_SCREEN = EntryKeyLambda(10)
        @JvmField val PICKER_ROUTE = EntryKeyLambda(11)
        @JvmField val CONTENT_TYPE_SUBCLASS = EntryKeyLambda(12)
    }
}
