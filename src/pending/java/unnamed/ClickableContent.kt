/*
 * Renders one of five clickable composables chosen by mode, each wired to the same onClick. It
 * also offers a measure entry point that passes onClick, with the measuring scope, measurable and
 * constraints, to TextFieldImplKt.j and returns its result. Both invoke overloads read only the
 * two constructor values, so one instance serves either call shape.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

class ClickableContent(
    val mode: Int,
    val onClick: () -> Unit
) {
    // Content for modes 0..4; the scope is an AnimatedVisibilityScope or a LazyItemScope
    @Composable
    operator fun invoke(scope: Any) {
        // Any mode outside 0..4 matches no branch, so this invoke emits nothing.
        when (mode) {
            0 -> {
                Image(
                    painter = painterResource(R.drawable.feature_camera_reset_filter),
                    contentDescription = stringResource(R.string.cancel),
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }

            1 -> {
                ImageFilterItem(
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }

            2 -> {
                // Modifier order matters here. Background comes before padding, so black fills the
                // full padded width. Clickable comes after padding, so taps in the 11 dp left and
                // 16 dp right insets do not fire onClick.
                UserConfigManageButton(
                    modifier = Modifier
                        .background(Color.Black)
                        .padding(11.dp, 0.dp, 16.dp, 0.dp)
                        .clickable(onClick = onClick)
                )
            }

            3 -> {
                RctImport(
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }

            4 -> {
                MediaCard(
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }
        }
    }

    // Measure policy used for the remaining mode
    operator fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints) =
        TextFieldImplKt.j(
            onClick,
            scope,
            measurable,
            constraints
        )
}
