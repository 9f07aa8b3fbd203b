/*
 * Builds the header row of a media picker inside a ConstraintLayout scope that the caller
 * supplies. On start it clears the scope and creates fresh references. It then places a back
 * button pinned to the start edge and a centred row holding the title, an expand arrow and an
 * optional live-photos label. It records the scope's helper hash before laying out and compares it
 * afterwards, so the caller learns through onLayoutChanged when the constraints differ from the
 * last composition. The file-level suppression lets the code reach internal members of the
 * constraint scope, such as helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.mellarel.lumefilm.R

@Composable
fun MediaPickerRowContent(
    invalidator: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    onTitleClick: () -> Unit,
    expanded: Boolean,
    onExpandClick: () -> Unit,
    expandable: Boolean,
    showLivePhotos: Boolean,
    onLivePhotosClick: () -> Unit,
) {
    // Assigns the caller-owned invalidator on every composition of this content; how that write is
    // observed depends on the caller's state and its equality policy.
    invalidator.value = Unit
    // The hash must be read before reset and before the new constrainAs calls, because those calls
    // rebuild it; comparing the two values below is the only way a change is detected.
    val helpersHashCode = layoutScope.helpersHashCode
    layoutScope.reset()
    // Because reset ran first, these references are created in the same order on every
    // composition.
    val (title) = layoutScope.createRefs()
    val collapsable = layoutScope.createRef()
    with(layoutScope) {
        // Back button, pinned to the parent's start edge and centred vertically; the whole padded
        // box is the tap target for onTitleClick.
        Box(
            modifier = Modifier
                .constrainAs(collapsable) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .clickable(onClick = onTitleClick),
        ) {
            Image(
                painter = painterResource(R.drawable.feature_mediapicker_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.padding(7.dp),
            )
        }

        // Centred on the parent, so the row keeps its place whatever the back button's width.
        Row(
            modifier = Modifier.constrainAs(title) { centerTo(parent) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title opacity goes to 0 when expanded and back to 1 when collapsed; it is read
            // inside the ColorProducer lambda, so the fade only redraws and does not recompose.
            val imageAlpha by animateFloatAsState(targetValue = if (expanded) 0f else 1f)
            BasicText(
                text = stringResource(id = R.string.media_picker_title),
                modifier = Modifier.clickable(onClick = onExpandClick),
                style = LocalTextStyle.current.copy(fontSize = 15.sp),
                color = ColorProducer { Color.Black.copy(alpha = imageAlpha) },
            )

            // The value is scaled by 180 in graphicsLayer: expanded gives 0.5 → 90°, collapsed and
            // expandable gives 1 → 180°, collapsed and not expandable gives 0 → 0°. Reading it in
            // the layer block keeps the animation out of composition.
            val rotation by animateFloatAsState(targetValue = if (expanded) 0.5f else (if (expandable) 1f else 0f))
            Image(
                painter = painterResource(id = R.drawable.feature_mediapicker_expand),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .clickable(onClick = onExpandClick)
                    .graphicsLayer { rotationZ = rotation * 180f },
            )

            // The live-photos label shares the title's fading alpha, so both fade out together
            // when expanded.
            if (showLivePhotos) {
                Spacer(Modifier.width(33.dp))
                BasicText(
                    text = stringResource(id = R.string.media_picker_live_photos),
                    modifier = Modifier.clickable(onClick = onLivePhotosClick),
                    style = LocalTextStyle.current.copy(fontSize = 15.sp),
                    color = ColorProducer { Color.Black.copy(alpha = imageAlpha) },
                )
            }
        }
    }

    // SideEffect runs only after this composition commits, so onLayoutChanged fires once per
    // composition in which the constraint set really changed.
    if (layoutScope.helpersHashCode != helpersHashCode) {
        SideEffect(onLayoutChanged)
    }
}
