package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Where a long-pressed style or font item's actions (favourite) run: the screen's context. */
class ItemActionContext(val context: android.content.Context)

@Composable
fun rememberItemActionContext(): ItemActionContext {
    val context = LocalContext.current
    return remember(context) { ItemActionContext(context) }
}
