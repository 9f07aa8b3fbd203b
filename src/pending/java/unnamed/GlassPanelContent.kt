/*
 * Composes one of two ConstraintLayout bodies depending on branch. Branch 0 places two boxes
 * constrained from a Layer, then a third box constrained between them that carries a styled lazy
 * modifier. Any other branch draws a celebration card with a title, a description and an OK
 * button, plus a diamond image anchored to that card. Both paths follow the same order: write
 * state, record scope.helpersHashCode, reset the scope, create refs and constrain children, then
 * run sideEffect if the hash moved. target and model are cast differently per branch, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.mellarel.lumefilm.R

// Content of a ConstraintLayout; branch selects which of the two layouts is composed.
class GlassPanelContent(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val sideEffect: () -> Unit,
    val target: Any,
    val model: Any,
    val branch: Int
) {

    /**
     * The operator lets an instance be called like a composable lambda; which path runs depends
     * only on branch, fixed at construction.
     */
    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> {
                val layer = target as Layer
                state.value = Unit
                // The hash is taken before reset and before any constrainAs call, so the
                // comparison at the end sees only the changes made during this composition.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val (filterRef, panelRef) = scope.createRefs()
                // Each constraint object is remembered with layer as its key, so it is rebuilt
                // only when a different Layer arrives.
                Box(modifier = scope.constrainAs(Modifier, filterRef, remember(layer) { FirstBoxConstraint(layer) }))
                Box(modifier = scope.constrainAs(Modifier, panelRef, remember(layer) { SecondBoxConstraint(layer) }))
                val centerRef = scope.createRef()
                // centerRef is created after the other two refs; its constraint is keyed on both
                // of them, so a new ref pair gives a fresh ReferenceChainConstraint.
                val modifier = scope.constrainAs(
                    Modifier,
                    centerRef,
                    remember(filterRef, panelRef) { ReferenceChainConstraint(filterRef, panelRef) }
                )
                val style = model as PanelStyle
                val action = remember(layer) { LayerAction(layer, 2) }
                val callback = remember { DefaultLayerCallback.INSTANCE }
                // The constrained modifier for centerRef is extended with the style, the
                // remembered LayerAction and the shared callback instance.
                Box(modifier = modifier.applyLazyModifier(style, action, callback))
                // Notify the layout when its constraint helpers changed during this composition
                if (scope.helpersHashCode != helpersHashCode) {
                    SideEffect(sideEffect)
                }

            }
            else -> {
                val celebration = model as CelebrationContent
                // The cast is unchecked; the callback is only used inside ClickHandler.
                val callback = target as Function1<*, *>
                state.value = Unit
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // diamondRef constrains the card box and bgRef constrains the diamond image.
                val (bgRef, diamondRef) = scope.createRefs()
                Box(
                    modifier = scope.constrainAs(Modifier, diamondRef, remember { BottomAnchorConstraint.INSTANCE }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The fixed 270×190 dp size with FillBounds sets the card's size, and the
                    // Column's matchParentSize overlays the text on that area.
                    Image(
                        painter = ComposeUtils.drawableResource(R.drawable.feature_pro_celebration_background),
                        contentDescription = null,
                        modifier = Modifier.size(270.dp, 190.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Column(
                        modifier = Modifier.matchParentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The weights 48, 7, 22 and 40 (117 in total) split the height the texts
                        // and button leave unused. For example, 110 dp of free space gives the top
                        // spacer 110×48/117 ≈ 45 dp.
                        Spacer(modifier = Modifier.weight(48f))
                        Text(
                            text = stringResource(R.string.pro_celebration_title),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.weight(7f))
                        Text(
                            text = stringResource(R.string.pro_celebration_desp),
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.weight(22f))
                        // The click handler is remembered with callback and celebration as keys,
                        // so it is recreated only when either one changes.
                        Box(
                            modifier = Modifier.clickable(
                                onClick = remember(callback, celebration) { ClickHandler(callback, celebration, 7) }
                            ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = ComposeUtils.drawableResource(R.drawable.feature_pro_celebration_button_background),
                                contentDescription = null
                            )
                            Text(
                                text = stringResource(R.string.ok),
                                color = Color(0xFFD9E1FF),
                                fontSize = 13.sp
                            )
                        }
                        Spacer(modifier = Modifier.weight(40f))
                    }
                }

                // The diamond is composed after the card, and its TopAnchorConstraint is
                // positioned relative to diamondRef, the card's reference.
                Image(
                    painter = ComposeUtils.drawableResource(R.drawable.feature_pro_celebration_diamond),
                    contentDescription = null,
                    modifier = scope.constrainAs(Modifier, bgRef, remember(diamondRef) { TopAnchorConstraint(diamondRef) })
                )
                // Notify the layout when its constraint helpers changed during this composition
                if (scope.helpersHashCode != helpersHashCode) {
                    SideEffect(sideEffect)
                }
            }
        }
    }
}
