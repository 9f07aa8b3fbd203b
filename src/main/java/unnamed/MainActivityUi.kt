/*
 * Wraps app content in a black surface, shrunk to a centred 9:16 column on windows wider than that
 * ratio. It also hosts a navigation back stack that is saved and restored through a serializer,
 * and maps deep-link strings onto that stack. mainScreen builds the back stack and starts
 * SwitchedSuspendLambda keyed on it. It then renders BridgeCallback inside appTheme, passing the
 * same stack plus the view-model arguments. handleDeepLink tests the URI in a fixed order, takes
 * the first match, and either pushes a screen or navigates single-top through
 * NavigationController.
 */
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
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.compose.runtime.saveable.rememberSerializable

@Composable
fun appTheme(content: @Composable () -> Unit) {
    val windowInfo = LocalWindowInfo.current
    val windowSize = windowInfo.containerSize
    val outerModifier = Modifier.fillMaxSize()
    // Width over height as a float, so a 1080x1920 portrait window gives exactly 0.5625 and stays
    // full size, while a 1920x1080 window gives about 1.78 and is narrowed.
    val windowRatio = windowSize.width.toFloat() / windowSize.height
    // Windows wider than 9:16 get a centred 9:16 column.
    val aspectRatio = if (windowRatio > 0.5625f) {
        // wrapContentWidth centres the child and aspectRatio derives width from the full height,
        // so a 1080 px tall window gets a column about 607 px wide.
        Modifier
            .drawWithContent { drawContent() }
            .wrapContentWidth()
            .aspectRatio(0.5625f)
    } else {
        Modifier
    }
    Box(modifier = outerModifier.then(aspectRatio)) {
        // matchParentSize makes the surface take the Box's size, which is either the full window
        // or the narrowed column.
        Surface(modifier = Modifier.matchParentSize(), color = Color.Black, contentColor = contentColorFor(Color.Black)) { content() }
    }
}

@Composable
fun mainScreen(viewCache: () -> Unit, onRouteSkipManager: () -> Unit, r: ArgumentsHolder = viewModel()) {
    // The initial stack comes from LazyInitializer2 and is cast to the route type; after a save
    // and restore, the serializer rebuilds the stack instead.
    val backStack = rememberSerializable(serializer = NavBackStackSerializer(AppRoute.serializer())) { LazyInitializer2().invoke() as NavBackStack<AppRoute> }

    // Keyed on the stack instance, so the effect restarts only if a different stack object is
    // supplied.
    LaunchedEffect(backStack) {
        SwitchedSuspendLambda(backStack)
    }

    appTheme {
        BridgeCallback(backStack, viewCache, r, onRouteSkipManager)
    }
}

/**
 * A null deepLink gives a null uri, so every test fails and the else branch pushes an ImageSource
 * holding null. The first two authority tests are case-sensitive, while the inspiration and
 * bordertemplate tests ignore case.
 */
fun handleDeepLink(backStack: NavBackStack<AppRoute>, deepLink: String?) {
    val uri = deepLink?.let { Uri.parse(it) }

    when {
        uri?.authority == "piceditWithLiquidGlass" -> {
            NavigationController.pushScreen(backStack.keys(), LiquidGlass.INSTANCE, true)
        }

        uri?.authority == "piceditWithImageSelectionLiquidGlass" -> {
            NavigationController.pushScreen(backStack.keys(),
                PickerRoute(
                    first = false,
                    key = ImportKey(null)
                ), true)
        }
        uri?.authority?.equals("inspiration", ignoreCase = true) == true
            || uri?.authority?.equals("bordertemplate", ignoreCase = true) == true -> {
            NavigationController.navigateToSingleTop(backStack.keys(), LogoutState(deepLink), true)
        }

        // This is a substring test on host, so any host containing "shooting" matches, as long as
        // no earlier branch did.
        uri?.host?.contains("shooting") == true -> {
            NavigationController.navigateToSingleTop(backStack.keys(), HomeScreen(deepLink), false)
        }

        else -> {
            NavigationController.pushScreen(backStack.keys(),
                PickerRoute(
                    first = false,
                    key = ImageSource(
                        null, null, deepLink
                    )
                ), true)
        }
    }
}

/**
 * The generic parameter is erased at runtime, so this cast only lets the stack be passed where
 * NavigationController takes a NavKey stack.
 */
@Suppress("UNCHECKED_CAST")
private fun NavBackStack<AppRoute>.keys() = this as NavBackStack<NavKey>
