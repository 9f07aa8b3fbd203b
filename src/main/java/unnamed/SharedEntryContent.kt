/*
 * Supplies the composable body of a navigation entry as a plain three-argument function: invoke
 * receives the entry's key and the composer, and runs Content in that composition. Content picks
 * its screen by kind. Home pushes a ScreenState6 carrying the tapped card's preset id and colour.
 * The detail screen reads both back from that key and remembers the chosen preset's link until Use
 * pushes the picker.
 */
package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.mellarel.lumefilm.feature.home.presentation.HomePresetViewModel
import androidx.compose.ui.graphics.Color
import androidx.navigation3.ui.LocalNavAnimatedContentScope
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

    /**
     * The change mask passed in is ignored, and the composer is assumed to be a Compose Composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?, composer: Any?, changed: Any?): Any? {
        // At runtime a composable lambda takes a Composer and a change mask, which lets the call
        // below run it directly; 0 marks nothing as already known, so Content is not skipped.
        val content: @Composable () -> Unit = { Content(key) }
        (content as Any as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    /**
     * Both branches share one animated scope, so the Home card and the detail can pair their
     * shared elements.
     */
    @Composable
    private fun Content(key: Any?) {
        val animatedScope = LocalNavAnimatedContentScope.current
        when (kind) {
            // The card colour travels in the key as a Long: color.value is a ULong, and toLong
            // keeps its bits, so a colour with the top bit set becomes negative and toULong in the
            // detail restores it unchanged.
            1 -> Home(
                sharedTransitionScope = sharedTransitionScope,
                animatedContentScope = animatedScope,
                onImage = { presetId, color ->
                    NavigationController.pushScreen(backStack, ScreenState6(presetId, color.value.toLong()), true)
                },
                onRctConfig = { link -> handleDeepLink(backStack.appRoutes(), link) },
                onEdit = { link -> handleDeepLink(backStack.appRoutes(), link) },
                onCamera = NavigationAction(backStack, 2)::invoke,
                onAlbum = NavigationAction(backStack, 0)::invoke,
                onMine = NavigationAction(backStack, 3)::invoke,
            )
            else -> {
                // Any kind other than 1 expects a ScreenState6 key; any other key type throws
                // here.
                val route = key as ScreenState6
                // The entry's own view model, the one HomePreset shows: the chosen preset's link.
                val presetViewModel = hiltViewModel<HomePresetViewModel>()
                // The link is kept per entry and stays null until onSelected matches the loaded
                // preset's id, so Use before then passes a null link.
                var link by remember { mutableStateOf<String?>(null) }
                with(sharedTransitionScope) {
                    HomePreset(
                        animatedScope = animatedScope,
                        onBackClick = { NavigationController.popIfNotRoot(backStack) },
                        presetId = route.presetId,
                        backgroundColor = Color(route.color.toULong()),
                        onSelected = { id ->
                            link = presetViewModel.uiState.value.preset?.takeIf { it.id == id }?.redirection?.value
                        },
                        // The picked image goes on to the editor with the preset; the detail then
                        // leaves the stack (NavDisplayLambda, needsAuth).
                        onUse = {
                            NavigationController.pushScreen(backStack, PickerRoute(key = ImageSource(null, null, link), needsAuth = true), true)
                        },
                    )
                }
            }
        }
    }

    /**
     * Generics are erased, so this reuses the same stack object without checking its elements.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NavBackStack<NavKey>.appRoutes() = this as NavBackStack<AppRoute>
}
