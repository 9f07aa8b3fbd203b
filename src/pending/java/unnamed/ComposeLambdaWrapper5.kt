/*
 * Maps an integer id, fixed at construction, to one of many small pieces of Compose UI and runs
 * that piece as a plain three-argument function. The first argument is cast to the receiver the
 * piece expects, such as a lazy item scope, an animated-visibility scope, a slider state, a row or
 * box scope, or a snackbar host state; the second is cast to the Composer and the third to the
 * change flags. invoke picks the branch, invokeContent does the casts and calls the composable
 * lambda, and renderProFeatures holds the one branch too long to write inline. Several ids draw
 * identical content, and an argument of the wrong type fails with ClassCastException at its cast.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.`ComposableSingletons$ScaffoldKt`
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R
import kotlin.jvm.functions.Function3

// Composable lambda bodies, selected by outerClassId.
@OptIn(ExperimentalMaterial3Api::class)
class ComposeLambdaWrapper5(@JvmField val outerClassId: Int): Function3<Any, Any, Any, Any> {
    /**
     * Ids 0 to 27 go through invokeContent and return Unit. Id 28 goes to b, and every other id,
     * negatives included, goes to c. Both of those return their own result.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when(outerClassId) {
            // The spacer has no size of its own, so the navigation-bar padding alone gives it
            // height, keeping the end of the grid clear of the system bar.
            0 -> { val scope = p1 as LazyGridItemScope; invokeContent(scope, p2, p3) { Spacer(Modifier.navigationBarsPadding()) } }
            // Ids 1, 3, 7, 13 and 17 draw this same image. Ids 2, 8, 14 and 18 draw
            // locked_by_ads_20x11, which uses the same pro_purchase description.
            1 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_pro_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            2 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_ads_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            3 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_pro_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            // A white circle 14.32dp across inside 1dp of padding, so it takes 16.32dp of layout.
            // Ids 10 and 26 use a different geometry.
            4 -> { val state = p1 as SliderState; invokeContent(state, p2, p3) { Box(Modifier.padding(1f.dp).size(size = 14.32f.dp).background(Color.White, CircleShape)) } }
            5 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Text(text = stringResource(R.string.image_filter_no_favorite), fontSize = 11.sp,color = Color(0xFF999999)) } }
            // A dimmed 40%-black overlay with a white spinner. Modifiers apply outside-in: 18dp
            // from the top, a 22dp box, then 3dp padding, which leaves a 16dp indicator. Ids 12
            // and 16 are identical.
            6 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Box(CommonUtils2.backgroundRounded(4f, Modifier.fillMaxSize(), Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.TopStart) { CircularProgressIndicator(Modifier.align(Alignment.TopCenter).padding(top = 18.0f.dp).size(22.0f.dp).padding(3.0f.dp), color = Color.White, strokeWidth = 2.0f.dp) } } }
            7 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_pro_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            8 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_ads_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            // The clip rounds only the top-start corner, by 4dp. Ids 15 and 19 draw the same
            // image.
            9 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.feature_image_favorite), contentDescription = stringResource(R.string.favorite), modifier = Modifier.clip(RoundedCornerShape(topStart = 4f.dp))) } }
            // Modifier order matters here. The outer size reserves 20dp, wrapContentSize lets the
            // inner content be smaller and centres it, and the inner size makes a 13dp circle.
            // This leaves 3.5dp of space on each side. Id 26 is identical.
            10 -> { val state = p1 as SliderState; invokeContent(state, p2, p3) { Box(Modifier.size(size = 20.0f.dp).wrapContentSize().size(size = 13.0f.dp).background(Color.White, CircleShape)) } }
            // animateItem is only reachable with LazyItemScope as the receiver, hence
            // with(itemScope). The resulting modifier then gets 29dp of horizontal padding.
            11 -> { val scope = p1 as LazyItemScope; invokeContent(scope, p2, p3) { itemScope -> FragileUserConfigMessage(with(itemScope) { Modifier.animateItem() }.padding(horizontal = 29.0f.dp)) } }
            12 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Box(CommonUtils2.backgroundRounded(4f, Modifier.fillMaxSize(), Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.TopStart) { CircularProgressIndicator(Modifier.align(Alignment.TopCenter).padding(top = 18.0f.dp).size(22.0f.dp).padding(3.0f.dp), color = Color.White, strokeWidth = 2.0f.dp) } } }
            13 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_pro_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            14 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_ads_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            15 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.feature_image_favorite), contentDescription = stringResource(R.string.favorite), modifier = Modifier.clip(RoundedCornerShape(topStart = 4f.dp))) } }
            16 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Box(CommonUtils2.backgroundRounded(4f, Modifier.fillMaxSize(), Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.TopStart) { CircularProgressIndicator(Modifier.align(Alignment.TopCenter).padding(top = 18.0f.dp).size(22.0f.dp).padding(3.0f.dp), color = Color.White, strokeWidth = 2.0f.dp) } } }
            17 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_pro_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            18 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.locked_by_ads_20x11), contentDescription = stringResource(R.string.pro_purchase)) } }
            19 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Image(painter = ComposeUtils.drawableResource(R.drawable.feature_image_favorite), contentDescription = stringResource(R.string.favorite), modifier = Modifier.clip(RoundedCornerShape(topStart = 4f.dp))) } }
            20 -> { val scope = p1 as RowScope; invokeContent(scope, p2, p3) { Text(stringResource(R.string.retry)) } }
            // The two weights split the column's free height 268:188. The tooltip therefore sits
            // at about 58.8% down the space the spacers share (268 / 456).
            21 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) { Spacer(modifier = Modifier.weight(268.0f)); livePhotoLongPressTooltip(null); Spacer(modifier = Modifier.weight(188.0f)) } } }
            22 -> { val scope = p1 as AnimatedVisibilityScope; invokeContent(scope, p2, p3) { playButton(null) } }
            23 -> { val scope = p1 as RowScope; invokeContent(scope, p2, p3) { } }
            // Unlike id 0, the height here is taken straight from the bottom navigation-bar inset.
            // Id 25 does the same inside a lazy list item.
            24 -> { val scope = p1 as LazyGridItemScope; invokeContent(scope, p2, p3) { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)) } }
            25 -> { val scope = p1 as LazyItemScope; invokeContent(scope, p2, p3) { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)) } }
            26 -> { val state = p1 as SliderState; invokeContent(state, p2, p3) { Box(Modifier.size(size = 20.0f.dp).wrapContentSize().size(size = 13.0f.dp).background(Color.White, CircleShape)) } }
            // The BoxWithConstraintsScope is passed on because renderProFeatures needs both
            // maxWidth and matchParentSize from it.
            27 -> { val scope = p1 as BoxWithConstraintsScope; invokeContent(scope, p2, p3) { boxScope -> renderProFeatures(boxScope) } }
            // Here the arguments are cast and passed straight through, without invokeContent, and
            // the result of the call is returned as is.
            28 -> `ComposableSingletons$ScaffoldKt`.b(p1 as SnackbarHostState, p2 as Composer, p3 as Int)
            else -> `ComposableSingletons$ScaffoldKt`.c(p1 as SnackbarHostState, p2 as Composer, p3 as Int)
        }
    }

    // Runs a composable lambda with the composer and change flags passed in by the caller.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> invokeContent(scope: T, composer: Any, changed: Any, content: @Composable (T) -> Unit): Any {
        (content as (T, Composer, Int) -> Unit).invoke(scope, composer as Composer, changed as Int)
        // invoke must return Any, so Unit is returned explicitly after the content has run.
        return Unit
    }

    /**
     * Draws a background image, then overlays three white feature lines on its lower part. The
     * layout is proportional to the available width, so the look scales with the box.
     */
    @Composable
    private fun renderProFeatures(scope: BoxWithConstraintsScope) {
        // The aspect ratio sets height as width / 1.2096775. For example, a 360dp width gives a
        // height of about 297.6dp.
        AsyncImage(
            model = R.drawable.feature_pro_background,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.2096775f)
        )
        // matchParentSize sizes the column to the box only after the image has been measured. The
        // text therefore overlays the image instead of adding height. Horizontal padding is 8.8%
        // of maxWidth on each side, so 360dp gives about 31.7dp.
        Column(
            modifier = with(scope) { Modifier.matchParentSize() }
                .padding(
                    horizontal = scope.maxWidth * 0.088f,
                    vertical = 0.dp
                )
        ) {
            // Weights of 225 and 85 split the height. The text area starts about 72.6% down (225 /
            // 310) and gets the remaining 27.4%.
            Spacer(Modifier.weight(225f))
            // Top arrangement keeps the three lines packed from the start of the weighted area,
            // not spread across it.
            Column(
                modifier = Modifier.weight(85f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.pro_feature1),
                    fontSize = 12.sp,
                    color = Color.White
                )
                // Each pair of adjacent feature lines is separated by SpacerHelper.spacer with 6f.
                // The same call appears again before the third line.
                SpacerHelper.spacer(6f, Modifier)
                Text(
                    text = stringResource(R.string.pro_feature2),
                    fontSize = 12.sp,
                    color = Color.White
                )
                SpacerHelper.spacer(6f, Modifier)
                // The third line is the last child, so no spacer follows it and any leftover
                // weighted height stays below it.
                Text(
                    text = stringResource(R.string.pro_feature3),
                    fontSize = 12.sp,
                    color = Color.White
                )
            }
        }
    }
}
