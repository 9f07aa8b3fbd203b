package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's single toast helper, provided by AppCompositionLocalProvider (ComposeUtils.kt) and
 * read by the screens as LocalToaster.current.
 */
val LocalToaster = staticCompositionLocalOf<ToastHelper> {
    error("No ToastHelper provided; wrap the content in AppCompositionLocalProvider")
}
