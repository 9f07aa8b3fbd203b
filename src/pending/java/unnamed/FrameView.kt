/*
 * Lays out content in a constraint-style layout and maps a blend-mode enum to BlendModeCompat.
 * glassPanel remembers a Measurer2 tied to the current density, a ConstraintLayoutScope, a Boolean
 * refresh flag and an inline constraint set built on that scope. The measure policy, the refresh
 * callback and the content lambda share these objects, so all of them must exist before
 * MultiMeasureLayout runs. toBlendModeCompat maps five modes on any API level and the rest only
 * from API 29, and returns null for modes with no compat value.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.core.graphics.BlendModeCompat

@Suppress("UNCHECKED_CAST")
@Composable
fun glassPanel(image: ButtonStyle, name: ComposeLayer) {
    val builder: Modifier = Modifier
        .fillMaxSize()
    val context = LocalDensity.current

    // remember has no key here, so a later density change keeps the first Measurer2.
    val modifier = remember { Measurer2(context) }

    val scope = remember { ConstraintLayoutScope() }
    // The measure policy and the refresh callback get this same flag instance.
    val refreshFlag = remember { mutableStateOf(false) }
    val been_splash = remember { ConstraintSetForInlineDsl(scope) }

    // The helper creates the state and stores it in the slot table itself.
    val composer = currentComposer
    // Composer.Empty means this slot holds nothing yet, so the first composition creates the state
    // and later ones reuse the stored one.
    val rememberedState = composer.rememberedValue()
    val state_name = (if (rememberedState === Composer.Empty) {
        rememberMutableState(Unit, composer)
    } else {
        rememberedState
    }) as MutableState<Unit>

    // The constant 257 never changes, so only a new Measurer2 rebuilds the policy.
    val index = remember(modifier, 257) {
        ConstraintMeasurePolicy(state_name, modifier, been_splash, 1, refreshFlag)
    }


    val swap = remember {
        RefreshCallback(refreshFlag, been_splash, 1)
    }
    val notif = remember(modifier) {
        DesignInfoAction(modifier, 1)
    }

    MultiMeasureLayout(
        modifier = builder
            .semantics(properties = notif),
        content = rememberComposableLambda(
            1200550679,
            true,
            ProCelebrationLayout(state_name, scope, swap, name, image, 0)
        ) as @Composable () -> Unit,
        measurePolicy = index
    )
}

fun BlendMode2.toBlendModeCompat(): BlendModeCompat? {
    // Ordinal 4, for example, gives DARKEN even below API 29.
    return when (ordinal) {
        1 -> BlendModeCompat.SRC_OVER
        4 -> BlendModeCompat.DARKEN
        8 -> BlendModeCompat.LIGHTEN
        12 -> BlendModeCompat.OVERLAY
        13 -> BlendModeCompat.SCREEN

        else -> {
            // The remaining modes are only available from API 29.
            if (Build.VERSION.SDK_INT >= 29) {
                when (ordinal) {
                    0 -> BlendModeCompat.DIFFERENCE
                    2 -> BlendModeCompat.COLOR_BURN
                    3 -> BlendModeCompat.COLOR_DODGE
                    // These ordinals have no BlendModeCompat counterpart, even on API 29 and
                    // later.
                    5, 9, 10, 14, 19, 21, 22, 23 -> null
                    6 -> BlendModeCompat.EXCLUSION
                    7 -> BlendModeCompat.HARD_LIGHT
                    11 -> BlendModeCompat.MULTIPLY
                    15 -> BlendModeCompat.COLOR
                    16 -> BlendModeCompat.HUE
                    17 -> BlendModeCompat.SATURATION
                    18 -> BlendModeCompat.LUMINOSITY
                    20 -> BlendModeCompat.SOFT_LIGHT
                    else -> {
                        // Only an ordinal above 23 reaches here, since every ordinal from 0 to 23
                        // has a branch.
                        Failures.noWhenBranch()
                        null
                    }
                }
            } else null
        }
    }
}
