package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * Entry content of the routes that are handed one of the activity's callbacks: kind 1 is the
 * launch screen (the callback finishes the activity when the user declines the terms), kind 0
 * the result page (the callback asks for a rating).
 */
class CallbackEntryContent(
    val backStack: NavBackStack<NavKey>,
    val callback: () -> Unit,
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
            1 -> {
                val route = key as StartRoute
                Launch(
                    onStateChange = { state ->
                        // A finished launch resets the stack to Home and may push one more screen.
                        if (state is ResultState.NoAd) {
                            MultiActionFunction(backStack, route).invoke(state.launched)
                        }
                    },
                    onConfirmUsername = { url ->
                        backStack.add(WebPage(url, route))
                    },
                    onDismiss = callback,
                )
            }
            else -> {
                val route = key as ExitRoute
                ImageResult(
                    onBack = { NavigationController.popIfNotRoot(backStack) },
                    onHome = { NavigationAction(backStack, 5).invoke() },
                    productId = route.id,
                    source = route.path,
                    // Restart edits the work again (shown for works only).
                    onRestart = { route.id?.let { NavigationLambda(backStack, 5).invoke(it) } },
                    onDoRate = callback,
                    onRequestRateLater = {},
                )
            }
        }
    }
}
