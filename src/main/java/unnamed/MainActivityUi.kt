@file:JvmName("MainActivityUi")

package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.compose.runtime.saveable.rememberSerializable

@Composable
fun appTheme(content: @Composable () -> Unit) {
    val windowInfo = LocalWindowInfo.current
    val windowSize = windowInfo.containerSize
    val outerModifier = Modifier.fillMaxSize()
    // For example, 1080x2400 gives 0.45, so no column, and 1600x2560 gives 0.625, so a column. A
    // zero height gives Infinity, or NaN when the width is also zero, and NaN never passes the
    // check.
    val windowRatio = windowSize.width.toFloat() / windowSize.height
    // Windows wider than 9:16 get a centred 9:16 column.
    val aspectRatio = if (windowRatio > 0.5625f) {
        // wrapContentWidth comes before aspectRatio so the narrowed column is centred in the full
        // width.
        Modifier
            .drawWithContent { drawContent() }
            .wrapContentWidth()
            .aspectRatio(0.5625f)
    } else {
        Modifier
    }
    Box(modifier = outerModifier.then(aspectRatio)) {
        Surface(modifier = Modifier.matchParentSize(), color = Color.Black, contentColor = contentColorFor(Color.Black)) { content() }
    }
}

@Composable
fun mainScreen(viewCache: () -> Unit, onRouteSkipManager: () -> Unit, r: ArgumentsHolder = viewModel()) {
    // The back stack is saved through its serializer, so it is restored along with saved state.
    val backStack = rememberSerializable(serializer = NavBackStackSerializer(AppRoute.serializer())) { LazyInitializer2().invoke() as NavBackStack<AppRoute> }

    LaunchedEffect(backStack) {
// pending: start |         SwitchedSuspendLambda(backStack)
    }

    appTheme {
        BridgeCallback(backStack, viewCache, r, onRouteSkipManager)
    }
}

/**
 * Branches are tried in order and the first match wins. A null deepLink fails every check and
 * reaches the editor branch.
 */
fun handleDeepLink(backStack: NavBackStack<AppRoute>, deepLink: String?) {
// pending: start |     val uri = deepLink?.let { Uri.parse(it) }
// pending: start | 
// pending: start |     when {
// pending: start |         // Matched exactly and case-sensitively, unlike the two case-insensitive authorities below.
// pending: start |         uri?.authority == "piceditWithLiquidGlass" -> {
// pending: start |             NavigationController.navigateToEditor(backStack, LiquidGlass, true)
// pending: start |         }
// pending: start | 
// pending: start |         uri?.authority == "piceditWithImageSelectionLiquidGlass" -> {
// pending: start |             NavigationController.navigateToEditor(backStack,
// pending: start |                 ScreenState6(
// pending: start |                     appendReturnUrls = false,
// pending: start |                     imageSource = ImageSelectionSource(null)
// pending: start |                 ), true)
// pending: start |         }
// pending: start |         uri?.authority?.equals("inspiration", ignoreCase = true) == true
// pending: start |             || uri?.authority?.equals("bordertemplate", ignoreCase = true) == true -> {
// pending: start |             NavigationController.navigate(backStack, HomeRouteState(deepLink), true)
// pending: start |         }
// pending: start | 
// pending: start |         // Any host containing "shooting" matches, not only an exact host.
// pending: start |         uri?.host?.contains("shooting") == true -> {
// pending: start |             NavigationController.navigate(backStack, HomeScreen(deepLink), false)
// pending: start |         }
// pending: start | 
// pending: start |         else -> {
// pending: start |             NavigationController.navigateToEditor(backStack,
// pending: start |                 ScreenState6(
// pending: start |                     appendReturnUrls = false,
// pending: start |                     imageSource = ImageSource(
// pending: start |                         deepLink = deepLink
// pending: start |                     )
// pending: start |                 ), true)
// pending: start |         }
// pending: start |     }
}
