/*
 * Wraps the app's navigation display in a SharedTransitionLayout, so that screens can animate
 * shared elements between destinations. The display runs with the layout's scope as its receiver.
 */
package unnamed

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/** Hosts the app's NavDisplay (NavDisplayLambda kind 1) inside a shared-transition layout. */
@Composable
@Suppress("UNCHECKED_CAST")
fun BridgeCallback(
    backStack: NavBackStack<AppRoute>,
    finish: () -> Unit,
    argsHolder: ArgumentsHolder,
    rate: () -> Unit,
) {
    SharedTransitionLayout {
        // The back stack is viewed as NavKey entries to match NavDisplayLambda's parameter. The
        // result is cast to a composable with a SharedTransitionScope receiver and called with
        // this layout's scope.
        val display = NavDisplayLambda(backStack as NavBackStack<NavKey>, finish, argsHolder, rate)
        (display as Any as @Composable SharedTransitionScope.() -> Unit)(this)
    }
}
