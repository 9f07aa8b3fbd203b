package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * Entry content of the two routes that take part in shared-element transitions: kind 1 is Home,
 * kind 0 the preset detail opened from a Home card.
 */
class SharedEntryContent(
    val sharedTransitionScope: SharedTransitionScope,
    val backStack: NavBackStack<NavKey>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content(key) }
        (content as Any as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content(key: Any?) {
        when (kind) {
            // pending: home | 1 -> Home(...)
            // pending: home | else -> HomePreset(...)
        }
    }
}
