/*
 * Holds the bodies of two composable lambdas selected by caseIndex, with the two captured values
 * cast to what each case needs. Case 0 draws the launch state passed as the second argument:
 * nothing for loading or token states, and a network error text with a retry button for an error.
 * Any other case draws one pager banner image, cropped in a rounded card, that calls the captured
 * callback when clicked. The first invocation argument is not read in either case.
 */
package unnamed

import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

class ComposeLambda2(
    private val caseIndex: Int,
    private val captured: Any?,
    private val captured2: Any?,
) {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val windowInfo = captured as WindowInfo
                val vm = captured2 as LaunchViewModel
                val state = p2 as LaunchState
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    when (state) {
                        // Loading, token and any unlisted state leave the centered box empty.
                        LoadingState, Token -> {
                        }

                        is ErrorState -> {
                            // Error message with a retry button
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(stringResource(R.string.network_error))
                                // The retry handler is remembered with windowInfo and vm as keys,
                                // so recompositions reuse the same LaunchRetryAction until either
                                // changes.
                                Button(
                                    onClick = remember(windowInfo, vm) { LaunchRetryAction(windowInfo, vm) },
                                    content = LaunchButtonContents.retry,
                                )
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            else -> {
                // Captured values are cast unchecked to the banner list and the click callback.
                val bindings = captured as List<PlaygroundBannerEntity>
                val onBannerClick = captured2 as (PlaygroundBannerEntity) -> Unit
                val index = p2 as Int
                // The pager index wraps around the banner list
                val banner = bindings.getOrNull(index % bindings.size) ?: return
                // Because clickable comes after padding, taps on the 18 dp side padding do not
                // trigger onBannerClick.
                media(
                    banner.imageUrl,
                    Modifier
                        .fillMaxWidth()
                        .height(142.dp)
                        .padding(horizontal = 18.dp)
                        .clickable { onBannerClick(banner) },
                    ContentScale.Crop,
                    RoundedCornerShape(10.dp),
                )
            }
        }
    }
}
