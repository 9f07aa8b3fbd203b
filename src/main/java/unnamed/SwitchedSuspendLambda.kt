package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.navigation3.runtime.NavBackStack
import com.mellarel.lumefilm.main.MainActivity
import kotlinx.coroutines.flow.first

/**
 * mainScreen's effect: hands each app link the activity receives (the data of its launch intent,
 * then of each new intent) to handleDeepLink, once the launch screen has left the back stack, so
 * that the launch's reset to Home does not drop the link's screen.
 */
suspend fun SwitchedSuspendLambda(backStack: NavBackStack<AppRoute>) {
    for (link in MainActivity.deepLinks) {
        snapshotFlow { backStack.none { it is StartRoute } }.first { it }
        handleDeepLink(backStack, link)
    }
}
