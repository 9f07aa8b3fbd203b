@file:JvmName("PlaygroundKt")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.retain.retain
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import com.mellarel.lumefilm.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable fun <T : Any> Banners(banners: List<T>, isPro: Boolean, onBannerShown: (T) -> Unit, onBannerClick: (T) -> Unit, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    // Keeps the last shown page while this composable is recreated.
    val initialPage = retain { mutableIntStateOf(0) }
    // Int.MAX_VALUE pages make the pager loop without end. Each page maps to a banner by page %
    // banners.size, so with 3 banners page 7 shows banner 1. The retained page only seeds the
    // first composition.
    val pagerState = rememberPagerState(initialPage.intValue) { Int.MAX_VALUE }
    // isScrollInProgress is a key, so a drag ends the loop. When the drag stops, the effect
    // restarts with a fresh 3 s delay.
    LifecycleResumeEffect(pagerState, banners, pagerState.isScrollInProgress, isPro) {
        // Turns the pages automatically while resumed and not dragged.
        // The job runs in the composable's scope, not the effect's scope. Only
        // onPauseOrDispose stops it when the screen pauses or the keys change. autoScroll returns
        // at once for a Pro user, a single banner or a drag in progress.
        val job = scope.launch { pagerState.autoScroll(!isPro, banners, scope) }
        onPauseOrDispose { job.cancel() }
    }
    LaunchedEffect(pagerState, banners, onBannerShown, isPro) {
        // snapshotFlow emits the current page at once, so the first banner is reported without a
        // swipe. A restart from new banners or a new isPro reports the current page again.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            initialPage.intValue = page
            if (!isPro && banners.isNotEmpty()) {
                // page can exceed banners.size after the list shrinks, so the modulo keeps the
                // index in range.
                onBannerShown(banners[page % banners.size])
            }
        }
    }
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Swiping is disabled for zero or one banner.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth(), userScrollEnabled = banners.size > 1) { page ->
            if (banners.isNotEmpty()) {
                val banner = banners[page % banners.size]
                Box(Modifier.fillMaxWidth().clickable { onBannerClick(banner) })
            }
        }
    }
}

@Composable fun Frame(title: String, aspectRatio: Float, label: String, modifier: Modifier, locked: Boolean, lockedByAds: Boolean) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Only a finite ratio above zero is applied. Infinity, zero and negatives fail this check
        // and NaN fails any comparison, so each leaves the box sized by its content.
        Box(modifier = Modifier.fillMaxWidth().let { if (aspectRatio > 0f && aspectRatio <= Float.MAX_VALUE) it.aspectRatio(aspectRatio) else it }, contentAlignment = Alignment.TopStart) {
            media(title, Modifier.matchParentSize().clip(RoundedCornerShape(10.dp)), ContentScale.Crop)
            if (locked) {
                // This badge and the ad badge share the same place, so they overlap when both
                // flags are set.
                Image(painter = painterResource(R.drawable.locked_by_pro_20x11), contentDescription = stringResource(R.string.pro_purchase), modifier = Modifier.padding(8.dp))
            }
            if (lockedByAds) {
                Image(painter = painterResource(R.drawable.locked_by_ads_20x11), contentDescription = stringResource(R.string.pro_purchase), modifier = Modifier.padding(8.dp))
            }
        }
        Spacer(Modifier.height(9.dp))
        // The row stays 17 dp high. Unbounded wrapContentHeight lets a taller 12 sp line overflow
        // centred instead of being squeezed.
        Text(text = label, color = Color.White, modifier = Modifier.fillMaxWidth().height(17.dp).wrapContentHeight(unbounded = true).padding(horizontal = 3.dp), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

@Composable fun FrameCategories(categories: List<FrameCategoryEntity>, selectedCategory: Long?, scrollToCategory: Long?, onCategoryClick: (FrameCategoryEntity) -> Unit, onScrolled: () -> Unit, modifier: Modifier, state: LazyListState) {
    // rememberUpdatedState lets a new onScrolled lambda be used without restarting the scroll
    // effect.
    val onScrolledState = rememberUpdatedState(onScrolled)
    LaunchedEffect(categories, scrollToCategory) {
        // A null id means no scroll is requested.
        if (scrollToCategory == null) return@LaunchedEffect
        val index = categories.indexOfFirst { it.id == scrollToCategory }
        if (index >= 0) {
            state.animateScrollToItem(index)
        }
        // This is called even when the id is not in the list, so the request is cleared either
        // way.
        onScrolledState.value()
    }
    LazyRow(modifier = modifier.padding(vertical = 15.dp), state = state, contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(34.dp)) {
        items(categories) { category ->
            FrameCategory(title = category.name, selected = category.id == selectedCategory, modifier = Modifier.clickable { onCategoryClick(category) })
        }
    }
}

@Composable fun FrameCategory(title: String, selected: Boolean, modifier: Modifier) {
    val color by animateColorAsState(targetValue = if (selected) Color.White else Color(0xFF999999))
    BasicText(text = title, modifier = modifier, style = LocalTextStyle.current.merge(fontSize = 13.sp), color = { color })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun FramesScreen(sf: FrameState2, onItemClick: (PlaygroundAction) -> Unit, onCategoryClick: (FrameCategoryEntity) -> Unit, onFrameClick: (FrameItem) -> Unit, modifier: Modifier, behavior: TopAppBarScrollBehavior, state: LazyListState, state1: LazyStaggeredGridState) {
    // Nothing is drawn until banners are loaded, and an empty list is still drawn.
    val banners = sf.banners ?: return
    Scaffold(
        modifier = modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            Column {
                Banners(
                    banners = banners,
// pending: data (the frames state holds no Pro flag; nothing hands the playground the Pro state) |                     isPro = sf.isPro,
                    isPro = false,
                    onBannerShown = { onItemClick(PlaygroundAction.BannerShown(it)) },
                    onBannerClick = { onItemClick(PlaygroundAction.BannerClick(it)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                FrameCategories(
                    categories = sf.categories,
                    selectedCategory = sf.selectedCategory,
                    scrollToCategory = sf.scrollToCategory,
                    onCategoryClick = onCategoryClick,
                    onScrolled = { onItemClick(PlaygroundAction.CategoryScrolled) },
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                )
            }
        },
        containerColor = Color.Unspecified,
        contentWindowInsets = WindowInsets(),
    ) { pv ->
        FramesGrid(items = sf.items, onItemClick = onFrameClick, modifier = Modifier.padding(pv), state = state1)
    }
}

@Composable fun FramesGrid(items: List<FrameItem>, onItemClick: (FrameItem) -> Unit, modifier: Modifier, state: LazyStaggeredGridState) {
// pending: common-ui (GridConfig: declared nowhere; the value is never read) |     val gridConfigId = GridConfig.id
    // The column rules are created once and kept across recompositions.
    val columns = remember { StaggeredGridCells.Fixed(2) }
    val paddingValues = PaddingValues(start = 21.dp, end = 21.dp, bottom = 19.dp)
    LazyVerticalStaggeredGrid(columns = columns, modifier = modifier, state = state, contentPadding = paddingValues, verticalItemSpacing = 19.dp, horizontalArrangement = Arrangement.spacedBy(15.dp)) {
        items(items) { item ->
            Frame(title = item.image, aspectRatio = item.aspectRatio, label = item.name, modifier = Modifier.clickable { onItemClick(item) }, locked = item.lockedByPro, lockedByAds = item.lockedByAds)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable fun Playground(vf: PlaygroundState, onPlayClick: (PlaygroundAction) -> Unit, onCropClick: () -> Unit, onCameraClick: () -> Unit, onSettingsClick: () -> Unit, onItemSelect: (FrameCategoryEntity) -> Unit, onTemplateClick: (FrameItem) -> Unit, onTabSelect: (FrameItem) -> Unit, onNavigate: (PlaygroundEvent) -> Unit, onAction: (FrameItem) -> Unit, modifier: Modifier) {
    // Keyed on the list, so every new list of events is replayed once. Each event is forwarded
    // first and then marked consumed.
    LaunchedEffect(vf.events) {
        vf.events.forEach { event ->
            onNavigate(event)
            onPlayClick(PlaygroundAction.EventConsumed(event))
        }
    }
    val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState(), snapAnimationSpec = null)
    val topPagesState = rememberLazyListState()
    // The grid position is saved per selected category.
    val trendingState = rememberSaveable(vf.frameState.selectedCategory, saver = LazyStaggeredGridState.Saver) { LazyStaggeredGridState() }
    val cropStatePager = rememberLazyListState()
    val uriHandler = LocalUriHandler.current
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBarsIgnoringVisibility))
        val feed = vf.tab
        // Nothing below the status bar is shown until a tab is known.
        if (feed != null) {
            Tabs(tab = feed, onTabSelect = { onPlayClick(PlaygroundAction.SelectTab(it)) }, modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp, bottom = 7.dp))
            AnimatedContent(targetState = vf.tab, modifier = Modifier.fillMaxWidth().weight(1.0f)) { target ->
                when (target) {
                    FeedTab.Frames -> FramesScreen(
                        sf = vf.frameState,
                        onItemClick = onPlayClick,
                        onCategoryClick = onItemSelect,
                        onFrameClick = { frame -> if (frame.lockedByAds) onAction(frame) else onTemplateClick(frame) },
                        modifier = Modifier.fillMaxSize(),
                        behavior = behavior,
                        state = topPagesState,
                        state1 = trendingState,
                    )
                    FeedTab.Trending -> Trending(
                        uf = vf.trending,
                        onItemClick = { frame ->
                            val link = frame.link
                            if (link != null) uriHandler.openUri(link) else onTabSelect(frame)
                        },
                        modifier = Modifier.fillMaxSize(),
                        state = cropStatePager,
                    )
                    // The nullable tab is passed to AnimatedContent, so null shows nothing.
                    null -> Unit
                }
            }
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |             BottomAppBar(
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                 bottomTab = BottomTab.Playground,
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                 onNavigate = { bottomTab ->
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                     when (bottomTab) {
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                         BottomTab.Crop -> onCropClick()
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                         BottomTab.Camera -> onCameraClick()
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                         BottomTab.Settings -> onSettingsClick()
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                         else -> Unit
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                     }
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                 },
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |                 Modifier.fillMaxWidth(),
// pending: common-ui (BottomTab: declared nowhere; its tabs, icons and labels would be invented, see BottomAppBarKt in common-ui.md) |             )
        }
    }
}

/**
 * LogoutState's content. [argument] is the deep link that opened the playground; the three bottom
 * tabs go to the playground, home and profile; [onPro] opens the Pro page from a source,
 * [onPage] a web page, [onDeepLink] an app link, and [onFrame] picks a photo for a frame.
 */
@Composable fun PlaygroundRoute(argument: String?, onPlaygroundClick: () -> Unit, onHomeClick: () -> Unit, onProfileClick: () -> Unit, onPro: (String) -> Unit, onPage: (String) -> Unit, onDeepLink: (String) -> Unit, onFrame: (Long) -> Unit, modifier: Modifier?) {
    val viewModel: AppStateViewModel = hiltViewModel()
    // start runs once per view model instance. A later change of argument does not call it again.
    LaunchedEffect(viewModel) { viewModel.start(argument) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The cast allows null, so unlockWithAd may receive no activity.
    val activity = LocalActivity.current as ComponentActivity?
    // A trending creation's link is an app link: it goes to [onDeepLink], as Home's card links do.
    val uriHandler = remember(onDeepLink) {
        object : UriHandler {
            override fun openUri(uri: String) = onDeepLink(uri)
        }
    }
    CompositionLocalProvider(LocalUriHandler provides uriHandler) {
        Playground(
            vf = state,
            onPlayClick = viewModel::onAction,
            onCropClick = onPlaygroundClick,
            onCameraClick = onHomeClick,
            onSettingsClick = onProfileClick,
            onItemSelect = viewModel::onPageChanged,
            // A Pro-locked frame asks for Pro; any other frame picks a photo for it.
            onTemplateClick = { frame -> if (frame.lockedByPro) onPro("playground_frame") else onFrame(frame.id) },
            onTabSelect = { frame -> frame.link?.let(onDeepLink) },
            onNavigate = { event ->
                when (event) {
                    is PlaygroundEvent.OpenPro -> onPro(event.source)
                    is PlaygroundEvent.OpenPage -> onPage(event.link)
                }
            },
            onAction = { frame -> viewModel.unlockWithAd(activity, frame) { onFrame(frame.id) } },
            modifier = modifier ?: Modifier,
        )
    }
}

@Composable private fun Tab(label: Int, selected: Boolean, modifier: Modifier) {
    // Unselected tabs pass a null weight and keep the inherited weight.
    Text(text = stringResource(label), color = Color.White, modifier = modifier, fontSize = 13.sp, fontWeight = if (selected) FontWeight.Medium else null, textAlign = TextAlign.Center)
}

@Composable fun Tabs(tab: FeedTab, onTabSelect: (FeedTab) -> Unit, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Width of the tab background, used to slide the selection.
        val animationProgress = remember { mutableIntStateOf(0) }
        // The background's measured width bounds how far the selection can slide.
        Image(painterResource(R.drawable.feature_playground_tab_background), contentDescription = null, modifier = Modifier.onSizeChanged { animationProgress.intValue = it.width })
        // 0 puts the selection at the left for Frames and 1 at the right for Trending.
        val animProgressInt by animateFloatAsState(targetValue = if (tab == FeedTab.Frames) 0f else 1f)
        Image(
            painterResource(R.drawable.feature_playground_tab_selection),
            contentDescription = null,
            modifier = Modifier
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // x = (backgroundWidth − selectionWidth) × progress. With a 200 px
                        // background, a 100 px selection and progress 0.5, x = 50 px.
                        placeable.placeRelative(((animationProgress.intValue - placeable.width) * animProgressInt).roundToInt(), 0)
                    }
                }
                .padding(2.dp),
        )
        Row(modifier = Modifier.matchParentSize().padding(2.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The current tab is not clickable, so selecting it again sends nothing.
            Tab(selected = tab == FeedTab.Frames, modifier = Modifier.weight(1.0f).clickable(enabled = tab != FeedTab.Frames) { onTabSelect(FeedTab.Frames) }, label = R.string.playground_frames)
            Tab(selected = tab == FeedTab.Trending, modifier = Modifier.weight(1.0f).clickable(enabled = tab != FeedTab.Trending) { onTabSelect(FeedTab.Trending) }, label = R.string.playground_trending)
        }
    }
}

@Composable fun Trending(uf: ListState, onItemClick: (FrameItem) -> Unit, modifier: Modifier, state: LazyListState) {
    val paddingValues = PaddingValues(horizontal = 24.dp, vertical = 15.dp)
    LazyColumn(modifier = modifier, state = state, contentPadding = paddingValues, verticalArrangement = Arrangement.spacedBy(48.dp)) {
        items(uf.items) { item ->
            Frame(title = item.image, aspectRatio = item.aspectRatio, label = item.name, modifier = Modifier.clickable { onItemClick(item) }, locked = item.lockedByPro, lockedByAds = item.lockedByAds)
        }
    }
}
