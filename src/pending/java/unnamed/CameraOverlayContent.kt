/*
 * Holds a fraction and an integer selector, and either draws a composable overlay or measures a
 * layout through a second invoke overload. When value is 0 the composable path fills the space
 * with a viewfinder that gets the fraction; any other value draws a white circular thumb with the
 * rounded percentage above it. The measuring overload passes the fraction and the layout arguments
 * unchanged to ProgressIndicatorKt.a.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class CameraOverlayContent(
    val fraction: Float,
    val value: Int
) {
    @Composable
    operator fun invoke(scope: Any?) {
        // The scope argument is not read; value alone picks the branch.
        when (value) {
            0 -> {
                CameraComposables.viewFinder(
                    fraction,
                    Modifier.fillMaxSize()
                )
            }
            else -> {
                // Slider thumb with its percentage shown above it.
                Box(
                    modifier = Modifier.size(20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // matchParentSize followed by wrapContentSize centres the 16dp circle inside
                    // the 20dp box, leaving a 2dp margin on each side.
                    Box(
                        modifier = Modifier.matchParentSize().wrapContentSize().size(16.dp).background(
                            color = Color.White,
                            shape = CircleShape
                        )
                    )
                    // The label is centred in the box and then lifted 19dp so it sits above the
                    // thumb. Converting 11dp to sp keeps its size fixed in dp whatever the user's
                    // font scale is. Example: a fraction of 0.456 gives 45.6, which rounds to 46.
                    Text(
                        text = Math.round(fraction * 100f).toString(),
                        modifier = Modifier.align(Alignment.Center).offset(y = -19.dp),
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 11.dp.toSp() }
                    )
                }
            }
        }
    }

    // Layout measurement used when value is 1.
    operator fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints) =
        ProgressIndicatorKt.a(fraction, scope, measurable, constraints)
}
