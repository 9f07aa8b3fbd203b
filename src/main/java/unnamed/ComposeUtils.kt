/*
 * Compose helpers: a provider that wraps content in app-wide composition locals (no overscroll or
 * ripple, a custom indication, font padding kept, a toaster), centered scrolling for lazy lists, a
 * theme-aware drawable painter, and a content setter for MainActivity. Centering only works on
 * items already laid out, so scrollToIndexCentered first jumps near the target and then animates.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.spring
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.mellarel.lumefilm.main.MainActivity

@Composable
fun AppCompositionLocalProvider(content: @Composable () -> Unit) = CompositionLocalProvider(
    LocalOverscrollFactory provides null, LocalRippleConfiguration provides null,
    LocalIndication provides AppIndication, LocalTextStyle provides (LocalTextStyle.current.merge(
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    )), LocalToaster provides rememberToaster(), content = { content() }
)

@Composable
private fun rememberToaster(): ToastHelper {
    val context = LocalContext.current
    // ToastHelper is rebuilt only when the context changes.
    return remember(context) {
        ToastHelper(context)
    }
}

suspend fun LazyListState.scrollToIndexCentered(index: Int) {
    // If the item is already visible, one animation is enough.
    if (animateCenterItem(index)) return
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    // Index of the middle visible item, or -1 when nothing is visible.
    val indexListIndex = visibleItemsInfo.getOrNull(
        visibleItemsInfo.size / 2
    )?.index ?: -1
    // The item is not visible yet: jump close to it first, then animate it to the center.
    val targetIndex = if (index > indexListIndex) {
        // Example: index 20 with 5 visible items jumps to item 17, which leaves item 20 near the
        // viewport's end.
        index - visibleItemsInfo.size + 2
    } else {
        index
    }.coerceIn(0, layoutInfo.totalItemsCount)
    scrollToItem(targetIndex)
    // The result is ignored; if the item is still not laid out, nothing moves.
    animateCenterItem(index)
}

suspend fun LazyListState.animateCenterItem(index: Int): Boolean {
    val layoutInfo = layoutInfo
    val viewportSize =
        layoutInfo.viewportSize.width - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding
    val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } ?: return false
    // Offset at which the item sits centered; a 400 viewport and a 100 item give 150, so an item
    // at offset 300 scrolls by 150.
    val center = (viewportSize / 2f - item.size / 2f)
    animateScrollBy(
        value = item.offset - center,
        animationSpec = spring(stiffness = 10000.0f)
    )
    return true
}

@Composable
fun drawableResource(@DrawableRes res: Int): Painter {
    val context = LocalContext.current
    // Reloaded when the theme or resource changes, so themed attributes resolve again.
    val drawable = remember(context.theme, res) { AppCompatResources.getDrawable(context, res) }
    return rememberDrawablePainter(drawable)
}

fun MainActivity.setActivityContent(content: @Composable () -> Unit) = setContent { content() }
