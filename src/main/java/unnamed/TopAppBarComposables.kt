/*
 * Builds a top app bar row placed below the status bar. The row holds a back button at the start,
 * a flexible gap, and then a create-preset image and a gradient "save" label near the end. Fixed
 * spacers set the outer margins and the gaps between items. Every click is supplied by the caller
 * through the clickable modifier placed on each item.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mellarel.lumefilm.R

/**
 * enabled only selects which drawable is shown; clicks come entirely from the modifier passed in,
 * so they are not blocked when the button is disabled.
 */
@Composable
internal fun CreatePresetButton(
    enabled: Boolean,
    modifier: Modifier,
) = Image(
    painter = painterResource(
        if (enabled)
            R.drawable.feature_image_top_app_bar_create_preset_enabled
        else
            R.drawable.feature_image_top_app_bar_create_preset_disabled
    ),
    contentDescription = stringResource(R.string.image_preset_create),
    modifier = modifier
)

/**
 * The background is applied before the padding, so the rounded gradient also covers the 12dp by
 * 4dp padding around the text.
 */
@Composable
internal fun ExportButton(
    modifier: Modifier
) = Text(
    text = stringResource(R.string.image_save),
    modifier = modifier
        .background(
            brush = remember {
                // remember keeps one gradient instance across recompositions instead of building a
                // new Brush on every pass.
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFFEFFFDD),
                        Color(0xFF9CBBE4)
                    )
                )
            },
            shape = RoundedCornerShape(
                size = 4.dp
            )
        )
        .padding(
            horizontal = 12.dp,
            vertical = 4.dp
        ),
    color = Color(0xFF333333),
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold
)

/**
 * enable only changes the preset button's image and does not affect its click handler.
 */
@Composable
fun TopAppBar(
    onBackClick: () -> Unit,
    onPresetClick: () -> Unit,
    enable: Boolean,
    onExportClick: () -> Unit,
    modifier: Modifier
) = Row(
    modifier = modifier
        .statusBarsPadding()
        .padding(
            vertical = 6.dp
        ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {

    // A fixed 22dp leading margin; size sets both dimensions, but the row's vertical centring
    // keeps it from mattering vertically.
    Spacer(modifier = Modifier.size(22.dp))

    TopAppBarButton(
            iconRes = R.drawable.feature_image_back,
            labelRes = R.string.back,
            modifier = Modifier.clickable(
                onClick = onBackClick
            )
        )

    // weight(1f) takes all the leftover width, pushing the preset and export buttons to the end of
    // the row.
    Spacer(modifier = Modifier.weight(1f))

    CreatePresetButton(
        enabled = enable,
        modifier = Modifier.clickable(
            onClick = onPresetClick
        )
    )

    Spacer(modifier = Modifier.size(28.dp))

    ExportButton(
        modifier = Modifier.clickable(
            onClick = onExportClick
        )
    )

    // Trailing 16dp margin after the export button.
    Spacer(modifier = Modifier.width(16.dp))

}

/**
 * The modifier goes on the outer BoxWithTitle, so a clickable modifier covers the whole box rather
 * than just the image; labelRes becomes the image's content description.
 */
@Composable
internal fun TopAppBarButton(iconRes: Int, labelRes: Int, modifier: Modifier) =
    BoxWithTitle(modifier) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(labelRes)
        )
    }
