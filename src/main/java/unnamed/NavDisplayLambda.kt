package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
// pending: library-compose (imports of the library-internal kind) | import androidx.compose.foundation.text.LegacyTextFieldState
// pending: library-compose | import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.metadata
import androidx.navigation3.runtime.MetadataScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.ui.NavDisplay

import kotlin.jvm.functions.Function3

/**
 * Several three-argument lambdas sharing one class; [kind] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class NavDisplayLambda(
    val second: Any?,
    val fourth: Any?,
    val first: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive in a different order from the primary constructor's fields, so each one
     * lands in the slot that kind 1 reads: stack in first, onBackPressed in second, argsHolder in
     * third, onExitApp in fourth.
     */
    constructor(
        stack: NavBackStack<NavKey>,
        onBackPressed: () -> Unit,
        argsHolder: ArgumentsHolder,
        onExitApp: () -> Unit,
    ) : this(onBackPressed, onExitApp, stack, argsHolder, 1)

    /**
     * The casts in every branch assume the fields were filled for this kind; a mismatch throws
     * ClassCastException at call time, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // For kind 0, p1, p2 and p3 are the picked name, title and path, in that order.
            0 -> return invoke(
                stack = first as NavBackStack<NavKey>,
                destination = second as AppRoute?,
                picker = fourth as PickerRoute,
                holder = third as ArgumentsHolder,
                name = p1 as String?,
                title = p2 as String?,
                path = p3 as String?
            )
            // For the composable kinds, p1 is the receiver scope, p2 the Composer and p3 the
            // change flags.
            1 -> {
                val content: @Composable (SharedTransitionScope) -> Unit = { scope ->
                    invoke(
                        sharedTransitionScope = scope,
                        backStack = first as NavBackStack<NavKey>,
                        onBackPressed = second as () -> Unit,
                        argsHolder = third as ArgumentsHolder,
                        onExitApp = fourth as () -> Unit
                    )
                }
                // The composable body runs with the composer handed in by the caller
                (content as Any as ComposableLambda).invoke(
                    p1 as SharedTransitionScope,
                    p2 as Composer,
                    p3 as Int
                )
                return Unit
            }
// pending: media-picker (no file builds kind 2; StateLambda 2 waits, LaunchLambda 28 and ContextLaunchLambda are declared by no file) |             2 -> {
// pending: media-picker |                 // Same calling pattern as kind 1, but with the AnimatedVisibilityScope as
// pending: media-picker |                 // receiver; the four fields are only read inside the body.
// pending: media-picker |                 val content: @Composable AnimatedVisibilityScope.() -> Unit = {
// pending: media-picker |                     invoke(
// pending: media-picker |                         context = first as Context,
// pending: media-picker |                         launcher = second as ManagedActivityResultLauncher<*, *>,
// pending: media-picker |                         state = third as MutableState<*>,
// pending: media-picker |                         contextLauncher = fourth as ManagedActivityResultLauncher<*, *>
// pending: media-picker |                     )
// pending: media-picker |                 }
// pending: media-picker |                 (content as Any as (AnimatedVisibilityScope, Composer, Int) -> Unit)(
// pending: media-picker |                     p1 as AnimatedVisibilityScope,
// pending: media-picker |                     p2 as Composer,
// pending: media-picker |                     p3 as Int
// pending: media-picker |                 )
// pending: media-picker |                 return Unit
// pending: media-picker |             }
// pending: library-compose (library-internal: TextFieldCursorKt.b; no app code builds kinds above 2) |             else -> return TextFieldCursorKt.b(
// pending: library-compose |                 second as Brush,
// pending: library-compose |                 fourth as LegacyTextFieldState,
// pending: library-compose |                 first as TextFieldValue,
// pending: library-compose |                 third as OffsetMapping,
// pending: library-compose |                 p1 as Modifier,
// pending: library-compose |                 p2 as Composer,
// pending: library-compose |                 p3 as Int
// pending: library-compose |             )
            else -> return null
        }
    }

    // Applies a picked result to the back stack according to the route that asked for it
    private fun invoke(
        stack: NavBackStack<NavKey>,
        destination: AppRoute?,
        picker: PickerRoute,
        holder: ArgumentsHolder,
        name: String?,
        title: String?,
        path: String?,
    ): Any? {
        when (destination) {
            is ImageSource -> {
                // The ScreenState6 entries are removed before the path check, so they are gone
                // even when a null path then aborts the step.
                if (picker.needsAuth) {
                    NavigationController.removeAll(stack, ScreenState6::class)
                }
                // A null path for an image result goes through Checks.fail and returns null rather
                // than Unit, and nothing is pushed.
                if (path == null) {
                    error("Required value was null.")
                    return null
                }
                // The new ImageSource keeps the requesting route's label and takes its path and
                // title from the result.
                NavigationController.pushScreen(stack, ImageSource(RequiredValue(path), title, destination.deepLink), true)
            }
            is ContentTypeSubclass -> {
                // Only name and title are carried over; the path is ignored for this route.
                NavigationController.pushScreen(stack, ContentTypeSubclass(name, title), true)
            }
            is ImportKey -> {
                // The top entry is popped before the new ImportKey is pushed, so the result
                // replaces it rather than sitting above it.
                NavigationController.popIfNotRoot(stack)
                NavigationController.pushScreen(stack, ImportKey(path), true)
            }
            is Frame -> {
                NavigationController.popIfNotRoot(stack)
                // The Frame keeps its original id and takes the new path and title.
                NavigationController.pushScreen(stack, Frame(destination.frameId, path, title), true)
            }
            else -> {
                // With a null path nothing is written, so any earlier value under resultKey stays,
                // but the pop still happens.
                if (path != null) {
                    holder.state.set(picker.resultKey, path)
                }
                NavigationController.popIfNotRoot(stack)
            }
        }
        return Unit
    }

    @Composable
    private fun invoke(
        sharedTransitionScope: SharedTransitionScope,
        backStack: NavBackStack<NavKey>,
        onBackPressed: () -> Unit,
        argsHolder: ArgumentsHolder,
        onExitApp: () -> Unit,
    ) {
        val modifier = Modifier.fillMaxSize()
        // removeLastOrNull does nothing on an empty stack, so back handling never throws.
        val onBack: () -> Unit = { backStack.removeLastOrNull() }
        val entryDecorators: List<NavEntryDecorator<NavKey>> = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        )
        // The remember calls keep the same strategy and transition instances across
        // recompositions.
        val sceneStrategies = remember { listOf(DialogSceneStrategy<NavKey>()) }
        val transitionSpec = remember { TransitionLambda(4) }
        val popTransitionSpec = remember { TransitionLambda(0) }
        val predictivePopTransitionSpec = remember { PredictivePopLambda(9) }
        // Each route class is registered once with a key function, a metadata function and its
        // content; EntryKeyLambda.FALLBACK is what the scope gets for keys with no registration.
        val entryProvider = entryProvider<NavKey>(EntryKeyLambda.FALLBACK) {
            addEntryProvider(
                StartRoute::class,
                EntryKeyLambda.START,
                EntryLambda(27),
                rememberComposableLambda(-1089883125, true, CallbackEntryContent(backStack, onBackPressed, 1)).asContent<StartRoute>()
            )
            // The metadata map is built once here and shared by every ScreenState6 entry through
            // FixedMetadataLambda.
            val screenMetadata = metadata {
                put(RouteMetadata.ROUTE_CLASS, ScreenState6::class)
            }
            // Only ScreenState6 and HomeRoute receive the shared transition scope, so only those
            // two screens can take part in shared element transitions.
            addEntryProvider(
                ScreenState6::class,
                EntryLambda.SCREEN_STATE6,
                FixedMetadataLambda(screenMetadata, 3),
                rememberComposableLambda(-1273433080, true, SharedEntryContent(sharedTransitionScope, backStack, 0)).asContent<ScreenState6>()
            )
            addEntryProvider(
                HomeRoute::class,
                EntryLambda.HOME_ROUTE,
                MetadataLambda(6),
                rememberComposableLambda(-1500693112, true, SharedEntryContent(sharedTransitionScope, backStack, 1)).asContent<HomeRoute>()
            )
            addEntryProvider(
                LogoutState::class,
                EntryLambda.LOGOUT_STATE,
                MetadataLambda(7),
                rememberComposableLambda(-920261334, true, NavContentRenderer(backStack, 11)).asContent<LogoutState>()
            )
            addEntryProvider(
                Frame::class,
                EntryLambda.FRAME,
                EntryLambda(18),
                rememberComposableLambda(-2146379027, true, ScreenContent(backStack, argsHolder, 3)).asContent<Frame>()
            )
            // Kinds 4 and 5 of HolderEntryContent take the holder first and the stack second,
            // which is the reverse of the other kinds.
            addEntryProvider(
                LiquidGlass::class,
                EntryKeyLambda.LIQUID_GLASS,
                EntryLambda(19),
                rememberComposableLambda(298132473, true, ScreenContent(argsHolder, backStack, 4)).asContent<LiquidGlass>()
            )
            addEntryProvider(
                ImportKey::class,
                EntryKeyLambda.IMPORT_KEY,
                EntryLambda(20),
                rememberComposableLambda(1027265571, true, ScreenContent(argsHolder, backStack, 5)).asContent<ImportKey>()
            )
            addEntryProvider(
                ImageSource::class,
                EntryKeyLambda.IMAGE_SOURCE,
                EntryLambda(21),
                rememberComposableLambda(1249036828, true, ScreenContent(backStack, argsHolder, 6)).asContent<ImageSource>()
            )
            addEntryProvider(
                GalleryPublicState::class,
                EntryKeyLambda.GALLERY_PUBLIC_STATE,
                EntryLambda(22),
                rememberComposableLambda(1869795408, true, ScreenContent(backStack, argsHolder, 7)).asContent<GalleryPublicState>()
            )
            addEntryProvider(
                ProgressRouteState::class,
                EntryKeyLambda.PROGRESS_ROUTE_STATE,
                EntryLambda(23),
                rememberComposableLambda(-358679564, true, NavContentRenderer(backStack, 0)).asContent()
            )
            addEntryProvider(
                UserConfigEdit::class,
                EntryKeyLambda.USER_CONFIG_EDIT,
                EntryLambda(24),
                rememberComposableLambda(-1284083740, true, NavContentRenderer(backStack, 1)).asContent()
            )
            addEntryProvider(
                ExitRoute::class,
                EntryKeyLambda.EXIT_ROUTE,
                EntryLambda(25),
                rememberComposableLambda(193000430, true, CallbackEntryContent(backStack, onExitApp, 0)).asContent()
            )
            addEntryProvider(
                StatusRouteState::class,
                EntryKeyLambda.STATUS_ROUTE_STATE,
                EntryLambda(26),
                rememberComposableLambda(-1973917939, true, NavContentRenderer(backStack, 2)).asContent<StatusRouteState>()
            )
            val homeMetadata = metadata {
                put(RouteMetadata.ROUTE_CLASS, HomeScreen::class)
            }
            addEntryProvider(
                HomeScreen::class,
                EntryKeyLambda.HOME_SCREEN,
                FixedMetadataLambda(homeMetadata, 0),
                rememberComposableLambda(2095124815, true, NavContentRenderer(backStack, 3)).asContent<HomeScreen>()
            )
            addEntryProvider(
                PickerRoute::class,
                EntryKeyLambda.PICKER_ROUTE,
                EntryLambda(28),
                rememberComposableLambda(-1382749435, true, ScreenContent(backStack, argsHolder, 0)).asContent<PickerRoute>()
            )
            addEntryProvider(
                ContentTypeSubclass::class,
                EntryKeyLambda.CONTENT_TYPE_SUBCLASS,
                EntryLambda(29),
                rememberComposableLambda(-212101876, true, NavContentRenderer(backStack, 4)).asContent<ContentTypeSubclass>()
            )
            addEntryProvider(
                Profile::class,
                EntryLambda.PROFILE,
                MetadataLambda(0),
                rememberComposableLambda(-1251802086, true, NavContentRenderer(backStack, 5)).asContent<Profile>()
            )
            addEntryProvider(
                CloseRouteState::class,
                EntryLambda.CLOSE_ROUTE_STATE,
                MetadataLambda(1),
                rememberComposableLambda(1275700669, true, NavContentRenderer(backStack, 6)).asContent<CloseRouteState>()
            )
            // Back press and outside taps do not close this dialog; the entry must close itself.
            val fullScreenDialog = DialogSceneStrategy.dialog(
                DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            )
            addEntryProvider(
                EmptyRouteState::class,
                EntryLambda.EMPTY_ROUTE_STATE,
                FixedMetadataLambda(fullScreenDialog, 1),
                rememberComposableLambda(241488578, true, NavContentRenderer(backStack, 7)).asContent<EmptyRouteState>()
            )
            addEntryProvider(
                SettingsObject::class,
                EntryLambda.SETTINGS_OBJECT,
                MetadataLambda(2),
                rememberComposableLambda(276668103, true, NavContentRenderer(backStack, 8)).asContent<SettingsObject>()
            )
            // Unlike the dialog above, this one keeps the default dismiss behaviour and only gives
            // up the platform width and window insets handling.
            val wideDialog = DialogSceneStrategy.dialog(
                DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            )
            addEntryProvider(
                PlayerRouteState::class,
                EntryLambda.PLAYER_ROUTE_STATE,
                FixedMetadataLambda(wideDialog, 2),
                rememberComposableLambda(256406326, true, NavContentRenderer(backStack, 9)).asContent<PlayerRouteState>()
            )
            addEntryProvider(
                AccountSingleton::class,
                EntryLambda.RESULT_ROUTE,
                MetadataLambda(3),
                rememberComposableLambda(1307534532, true, ScreenContent(backStack, argsHolder, 1)).asContent<AccountSingleton>()
            )
            addEntryProvider(
                SecondaryRoute::class,
                EntryLambda.SECONDARY_ROUTE,
                MetadataLambda(4),
                rememberComposableLambda(337728657, true, NavContentRenderer(backStack, 10)).asContent<SecondaryRoute>()
            )
            addEntryProvider(
                WebPage::class,
                EntryLambda.WEB_PAGE,
                MetadataLambda(5),
                rememberComposableLambda(736896856, true, ScreenContent(backStack, argsHolder, 2)).asContent<WebPage>()
            )
        }
        NavDisplay(
            backStack = backStack,
            modifier = modifier,
            onBack = onBack,
            entryDecorators = entryDecorators,
            sceneStrategies = sceneStrategies,
            transitionSpec = transitionSpec,
            popTransitionSpec = popTransitionSpec,
            predictivePopTransitionSpec = predictivePopTransitionSpec,
            entryProvider = entryProvider
        )
    }
// pending: media-picker (kind 2's body: no file builds kind 2) | 
// pending: media-picker |     @Composable
// pending: media-picker |     private fun invoke(
// pending: media-picker |         context: Context,
// pending: media-picker |         launcher: ManagedActivityResultLauncher<*, *>,
// pending: media-picker |         state: MutableState<*>,
// pending: media-picker |         contextLauncher: ManagedActivityResultLauncher<*, *>,
// pending: media-picker |     ) {
// pending: media-picker |         // Without keys, onDismiss keeps the state captured on first composition.
// pending: media-picker |         val onDismiss = remember { StateLambda(state, 2) }
// pending: media-picker |         // onLaunch is rebuilt only when the launcher changes; a new state object alone does not
// pending: media-picker |         // rebuild it.
// pending: media-picker |         val onLaunch = remember(launcher) { LaunchLambda(28, launcher, state) }
// pending: media-picker |         // onContextLaunch is rebuilt when either the launcher or the context changes.
// pending: media-picker |         val onContextLaunch = remember(contextLauncher, context) { ContextLaunchLambda(contextLauncher, context, state) }
// pending: media-picker |         MediaSourceOptions(onDismiss, onLaunch, onContextLaunch)
// pending: media-picker |     }

    // Entry content is registered as a remembered composable lambda
    private fun <K : Any> ComposableLambda.asContent(): @Composable (K) -> Unit =
        castContent(this)

    // A cast to a type parameter keeps Kotlin's function-arity check off the composable lambda,
    // which implements every arity.
    @Suppress("UNCHECKED_CAST")
    private fun <T> castContent(value: Any): T = value as T
}
