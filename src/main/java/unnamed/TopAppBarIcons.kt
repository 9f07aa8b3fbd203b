/*
 * Shows one clickable top app bar image, and the integer kind picks its drawable, its content
 * description and the order of its modifiers. Every branch passes the same onClick to
 * Modifier.clickable. Kinds 0 to 4 are matched one by one, and any other value, including negative
 * ones, shows the share icon. The place of padding in each chain sets how much of the drawn area
 * responds to taps.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

// Clickable top app bar icons; kind selects the icon and its modifier chain.
class TopAppBarIcons(val kind: Int, val onClick: () -> Unit) {

    @Composable
    fun Content() {
        when (kind) {
            // Kind 0 fixes the image at 32dp, and ContentScale.None keeps the drawable at its own
            // size, centred in that box rather than scaled to fit it.
            0 -> {
                Image(
                    painter = painterResource(id = R.drawable.feature_playground_liquid_glass_back),
                    contentDescription = stringResource(id = R.string.back),
                    modifier = Modifier
                        .size(32.dp)
                        .clickable(onClick = onClick),
                    contentScale = ContentScale.None
                )
            }

            // Clickable comes before padding here, so the 7dp padding lies inside the clickable
            // node and taps on that ring still fire onClick.
            1 -> {
                Image(
                    painter = painterResource(id = R.drawable.feature_camera_back),
                    contentDescription = stringResource(id = R.string.back),
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(7.dp),
                )
            }

            // The facing-toggle icon uses the same chain as kind 1, with clickable outside the 7dp
            // padding.
            2 -> {
                Image(
                    painter = painterResource(id = R.drawable.feature_camera_toggle_facing),
                    contentDescription = stringResource(id = R.string.camera_facing),
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(7.dp),
                )
            }

            3 -> {
                Image(
                    painter = painterResource(id = R.drawable.feature_camera_more),
                    contentDescription = stringResource(id = R.string.more),
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(7.dp)
                )
            }

            // Padding comes before clickable here, so only the inner image area responds to taps
            // and the 7dp ring around it does not.
            4 -> {
                Image(
                    painter = painterResource(id = R.drawable.feature_work_detail_back),
                    contentDescription = stringResource(id = R.string.back),
                    modifier = Modifier
                        .padding(7.dp)
                        .clickable(onClick = onClick),
                )
            }

            else -> {
                // Any kind not matched above, for example 5 or -1, lands here and shows the share
                // icon with the same chain as kind 4.
                Image(
                    painter = painterResource(id = R.drawable.feature_work_detail_share),
                    contentDescription = stringResource(id = R.string.share),
                    modifier = Modifier
                        .padding(7.dp)
                        .clickable(onClick = onClick),
                )
            }
        }
    }
}
