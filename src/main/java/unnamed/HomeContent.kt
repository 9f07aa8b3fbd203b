/*
 * Builds the home screen's bottom tab bar and its card carousel. The bar shows one equal-width
 * label per NavigationTab and reports taps through onSelect, while the caller keeps the selected
 * tab and passes it back in. The carousel lays out homeUiState.items as fixed 229dp pages centred
 * in the available width. It shares each card's bounds with the detail screen through the given
 * transition scopes and routes card taps through HomeCardClickAction with the callbacks passed in.
 * The create button below the pager calls onEdit with null.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R
import kotlinx.coroutines.CoroutineScope

// The tabs of the bottom bar.
enum class NavigationTab(val titleRes: Int) {
    /**
     * Declaration order is the bar's left-to-right order, because BottomNavigationBar walks
     * entries.
     */
    Home(R.string.home_tab_home),
    Camera(R.string.home_tab_camera),
    Album(R.string.home_tab_album),
    Mine(R.string.home_tab_mine),
}

/**
 * Stateless: the highlight comes only from selected, and tapping a tab calls onSelect even when
 * that tab is already selected.
 */
@Composable
fun BottomNavigationBar(
    selected: NavigationTab,
    onSelect: (NavigationTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each label has weight 1f, so all four share the row width equally.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        NavigationTab.entries.forEach { tab ->
            Text(
                text = stringResource(tab.titleRes),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onSelect(tab) }
                    .padding(vertical = 14.dp),
                color = if (tab == selected) Color.White else Color(0xFF999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The home cards in a centred pager, with the create button below. Tapping a card that is not
 * the current page scrolls to it; tapping the current card does what its redirection says.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BoxWithConstraintsScope.createHomeContent(
    homeUiState: HomeState,
    coroutineScope: CoroutineScope,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onEdit: (String?) -> Unit,
    onRctConfig: (String) -> Unit,
    onImage: (Long, Color) -> Unit,
    onOpenLink: (String) -> Unit,
) {
    val maxWidth = maxWidth
    // Remembered per onOpenLink, so a new callback gets a new handler; any openUri made through
    // HomeCardClickAction reaches onOpenLink instead of the platform handler.
    val uriHandler = remember(onOpenLink) {
        object : UriHandler {
            override fun openUri(uri: String) = onOpenLink(uri)
        }
    }
    Column(
        modifier = Modifier.matchParentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 27 and 69 weights split the leftover height, putting 27/96 above the pager.
        Spacer(Modifier.weight(27f))
        val size = homeUiState.items.size
        // The page count follows the current number of items.
        val pagerState = rememberPagerState { size }
        val pageWidth = 229.dp
        // The side padding centres the current page: at a 393dp width it is 196.5 − 114.5 = 82dp
        // on each side. Below 229dp it is coerced to 0. Scrolling is off when there are no items,
        // and one page beyond each side of the viewport stays composed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(308.dp),
            contentPadding = PaddingValues(horizontal = (maxWidth / 2f - pageWidth / 2f).coerceAtLeast(0.dp)),
            pageSize = PageSize.Fixed(pageWidth),
            beyondViewportPageCount = 1,
            userScrollEnabled = size > 0,
            snapPosition = SnapPosition.Center,
        ) { page ->
            val card = homeUiState.items[page]
            // Built fresh for each page on every composition, so it always sees the current card,
            // page and callbacks.
            val onClick = HomeCardClickAction(
                page, pagerState, coroutineScope, card, onEdit, uriHandler, onRctConfig, onImage,
            )
            // sharedBounds and rememberSharedContentState are members of SharedTransitionScope,
            // hence the with block. The 8dp padding comes before sharedBounds, so the shared and
            // clipped area is 213dp wide with a 16dp gap between cards. Clip comes before
            // clickable, so the ripple keeps the rounded corners.
            with(sharedTransitionScope) {
                // Keyed by the card id, which is the preset id the detail screen's bounds use.
                AsyncImage(
                    model = card.previewImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .sharedBounds(
                            sharedContentState = rememberSharedContentState(key = card.id),
                            animatedVisibilityScope = animatedContentScope,
                        )
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { onClick.invoke() },
                )
            }
        }
        Spacer(Modifier.height(65.dp))
        CreateButton(
            Modifier.align(Alignment.CenterHorizontally).clickable { onEdit(null) },
        )
        // The pager (308dp), the 65dp gap and the button take fixed height, and the rest splits
        // 27:69. For example, 480dp left over gives 135dp above the pager and 345dp below the
        // button.
        Spacer(Modifier.weight(69f))
    }
}
