/*
 * Edits a NavBackStack of route keys by pushing, single-top navigating, popping back to a route
 * class, resetting, and removing or finding entries by class. Multi-step edits run inside
 * Snapshot.withMutableSnapshot so observers see each as one change. navigateToSingleTop falls back
 * to a plain pushScreen when no entry of the key's class exists.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass

object NavigationController {
    @JvmStatic
    fun getNavEntryRecord(
        entry: NavEntry<*>,
    ): KClass<out AppRoute>? {
        // Metadata is keyed by the string form of RouteMetadata.ROUTE_CLASS. Returns null when that
        // value is absent or is not a KClass.
        return entry.metadata[RouteMetadata.ROUTE_CLASS.toString()] as? KClass<out AppRoute>
    }

    @JvmStatic
    fun popIfNotRoot(backStack: NavBackStack<NavKey>) {
        // A stack of zero or one entry is left as is, so the root is never popped.
        if (backStack.size > 1) {
            backStack.removeLast()
        }
    }

    @JvmStatic
    fun navigateToSingleTop(
        backStack: NavBackStack<NavKey>,
        screenKey: AppRoute,
        replaceExisting: Boolean,
    ) {
        Snapshot.withMutableSnapshot {
            // withMutableSnapshot is inline, so this return exits the whole function with nothing
            // changed when the key is already on top.
            if (backStack.lastOrNull() == screenKey) {
                return
            }

            val existingIndex = backStack.indexOfFirst { entry ->
                entry::class.java == screenKey::class.java
            }

            // For example, [Home, Settings(a), Detail] with Settings(b) becomes [Home, Detail,
            // Settings(b)], or [Home, Detail, Settings(a)] when replaceExisting is false.
            if (existingIndex != -1) {
                val existingEntry = backStack.removeAt(existingIndex)
                backStack.add(
                    if (replaceExisting) {
                        screenKey
                    } else {
                        existingEntry
                    }
                )
            } else {
                pushScreen(
                    backStack = backStack,
                    screenKey = screenKey,
                    singleTop = false,
                )
            }
        }
    }

    @JvmStatic
    fun pushScreen(
        backStack: NavBackStack<NavKey>,
        screenKey: AppRoute,
        singleTop: Boolean,
    ) {
        Snapshot.withMutableSnapshot {
            if (singleTop && backStack.isNotEmpty()) {
                val top = backStack.last()
                if (top == screenKey) {
                    return
                }
                // A top entry of the same class but unequal value is replaced, not stacked under
                // the new key.
                if (top::class.java == screenKey::class.java) {
                    backStack.removeLast()
                }
                backStack.add(screenKey)
            } else {
                backStack.add(screenKey)
            }
        }
    }

    @JvmStatic
    fun popUpToClass(
        backStack: NavBackStack<NavKey>,
        targetClass: KClass<*>,
    ): Boolean {
        val index = backStack.indexOfLast { screenKey ->
            screenKey::class == targetClass
        }
        // For [A, B, C, D] and target B, index is 1 and targetEntryIndex is 2, so 4 - 2 = 2
        // entries are removed, leaving [A, B].
        val targetEntryIndex = index + 1

        // Both tests are true exactly when no entry has the class, and false then means nothing
        // changed.
        if (index == -1 || targetEntryIndex == 0) {
            return false
        }
        if (targetEntryIndex == backStack.size) {
            return true
        }
        Snapshot.withMutableSnapshot {
            repeat(backStack.size - targetEntryIndex) {
                backStack.removeLast()
            }
        }
        return true
    }

    @JvmStatic
    fun resetStack(
        backStack: NavBackStack<NavKey>,
        screenKey: AppRoute,
    ) {
        // Both steps commit together, so observers never see an empty stack.
        Snapshot.withMutableSnapshot {
            backStack.clear()
            backStack.add(screenKey)
        }
    }

    /** Removes every entry of [targetClass] from the stack. */
    @JvmStatic
    fun removeAll(backStack: NavBackStack<NavKey>, targetClass: KClass<*>) {
        Snapshot.withMutableSnapshot {
            // Matches the exact class only, whereas containsType uses isInstance and so also
            // counts subclasses.
            backStack.removeAll { it::class == targetClass }
        }
    }

    /** Whether an entry of [targetClass] is on the stack. */
    @JvmStatic
    fun containsType(backStack: NavBackStack<NavKey>, targetClass: Class<*>): Boolean =
        backStack.any { targetClass.isInstance(it) }
}
