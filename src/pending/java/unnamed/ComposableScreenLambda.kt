/*
 * Packs three unrelated screen bodies into one composable function object that runs inside a
 * BoxWithConstraints. Each constructor writes its arguments into the same untyped slots and fixes
 * kind. invoke then routes to one private composable, which casts the slots back to the types its
 * constructor stored. The slot mapping differs per constructor, so a constructor and its reader
 * must always change together. The box constraints size every branch: centred pager padding for
 * the tab and home layouts, and the view size for the ad layout.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartEffect

// Content of a BoxWithConstraints; [kind] selects which of the three layouts is rendered.
class ComposableScreenLambda : @Composable (BoxWithConstraintsScope) -> Unit {
    /**
     * Shared slots whose type depends on kind. For kind 0, p5 holds the nullable animated tab and
     * may be null.
     */
    val receiver: Any?
    val p1: Any?
    val p2: Any?
    val p3: Function<*>
    val p4: Any?
    val p5: Any?
    val p6: Any?
    val p7: Any?
    val kind: Int

    /**
     * In the tab-strip variant, p5 is assigned last and p6 holds the pro status, matching the
     * casts in TabContent.
     */
    constructor(
        pagerState: PagerState, items: List<HomeTabItem>, tabIcons: List<*>,
        onTabSelected: (HomeTabItem) -> Unit, selectedTab: HomeTabItem,
        pro: ProStatus, uiState: State<*>, animatedTab: HomeTabItem?,
    ) {
        this.kind = 0
        this.receiver = pagerState
        this.p1 = items
        this.p2 = tabIcons
        this.p3 = onTabSelected
        this.p4 = selectedTab
        this.p6 = pro
        this.p7 = uiState
        this.p5 = animatedTab
    }

    /**
     * p3 is declared as Function<*>, so each constructor must put a function there; in this
     * variant it holds onComplete.
     */
    constructor(
        adPreloader: AdPreloader, onUiReady: () -> Unit, lifecycleOwner: LifecycleOwner,
        onComplete: () -> Unit, onStatus: () -> Unit, activity: ComponentActivity,
        density: Density, content: () -> Unit,
    ) {
        this.kind = 1
        this.receiver = adPreloader
        this.p1 = onUiReady
        this.p2 = lifecycleOwner
        this.p3 = onComplete
        this.p4 = onStatus
        this.p5 = activity
        this.p6 = density
        this.p7 = content
    }

    constructor(
        uiState: State<HomeUiState>, controller: HomeController, onNavigate: Function1<*, *>,
        sharedTransitionScope: SharedTransitionScope, onItemClick: Function1<*, *>,
        uriHandler: UriHandler, onItemAction: Function2<*, *, *>,
        animatedContentScope: AnimatedContentScope,
    ) {
        // In the home variant, uiState goes in p7 and the controller in receiver, matching
        // HomeContent.
        this.kind = 2
        this.p7 = uiState
        this.receiver = controller
        this.p3 = onNavigate
        this.p1 = sharedTransitionScope
        this.p2 = onItemClick
        this.p4 = uriHandler
        this.p5 = onItemAction
        this.p6 = animatedContentScope
    }

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Only the constructors set kind, to 0, 1 or 2; any other value would also reach
        // HomeContent.
        when (kind) {
            0 -> TabContent(scope)
            1 -> AdLayoutContent(scope)
            else -> HomeContent(scope)
        }
    }

    @Composable
    private fun TabContent(boxScope: BoxWithConstraintsScope) {
        // Casts to concrete classes fail at once on a mismatched slot. Casts to function or
        // generic list types are unchecked and fail only when the value is used.
        val pagerState = receiver as PagerState
        val items = p1 as List<HomeTabItem>
        val tabIcons = p2 as List<*>
        val onTabSelected = p3 as (HomeTabItem) -> Unit
        val selectedTab = p4 as HomeTabItem
        val pro = p6 as ProStatus
        val uiState = p7 as State<*>
        val animatedTab = p5 as HomeTabItem?

        val maxWidth = boxScope.maxWidth
        // iconSize is 30.5dp and animatedSize is 41.5dp, so each page is tabWidth = 72dp wide.
        val iconSize = 32.dp - 1.5.dp
        val spacing = 40.dp
        val animatedSize = 1.5.dp + spacing
        val tabWidth = iconSize + animatedSize

        Box(modifier = Modifier.fillMaxWidth()) {
            // Padding of half the free width keeps the current page centred. With maxWidth 360dp,
            // that is 180 - 36 = 144dp per side, and the pager height is 26 + 41.5 - 0.75 =
            // 66.75dp.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().height(26.dp + animatedSize - 1.5.dp / 2f),
                contentPadding = PaddingValues(horizontal = maxWidth / 2f - tabWidth / 2f),
                pageSize = PageSize.Fixed(tabWidth),
                verticalAlignment = Alignment.Top,
                pageContent = TabContentLambda(items, tabIcons, onTabSelected, selectedTab, pro, uiState, 0),
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Moves the title down 10 + 41.5 - 0.75 = 50.75dp, inside the 66.75dp band the
                // pager occupies in the same Box.
                Spacer(Modifier.height(10.dp + animatedSize - 1.5.dp / 2f))
                // The title comes from animatedTab when it is non-null, otherwise from the item at
                // the pager's current page, so items needs an entry at currentPage.
                Text(
                    text = stringResource(
                        animatedTab?.let { it.titleRes }
                        ?: items[pagerState.currentPage].titleRes
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 11.sp,
                )
            }
        }
    }

    @Composable
    private fun AdLayoutContent(boxScope: BoxWithConstraintsScope) {
        val adPreloader = receiver as AdPreloader
        val onUiReady = p1 as () -> Unit
        val lifecycleOwner = p2 as LifecycleOwner
        val onComplete = p3 as () -> Unit
        val onStatus = p4 as () -> Unit
        val activity = p5 as ComponentActivity
        val density = p6 as Density
        val content = p7 as () -> Unit

        // The ad area takes the box's full constraint size, for example 360 x 640dp.
        val adSize = DpSize(boxScope.maxWidth, boxScope.maxHeight)
        // rememberUpdatedState lets the already running loader read later sizes after a resize
        // without being relaunched.
        val latestAdSize = rememberUpdatedState(adSize)
        // Both holders survive recomposition. They go into SplashAdLoader, and adViewRef also goes
        // into the AndroidView update callback, so the loader and the view share these values.
        val adViewRef = remember { mutableStateOf<Any?>(null) }
        val loadedAd = remember { mutableStateOf<Any?>(null) }

        // The effect key is Unit, so the loader launches once when this content enters
        // composition; a block rebuilt for changed inputs does not relaunch it.
        LaunchedEffect(
            Unit,
            remember(
                adPreloader, onUiReady, lifecycleOwner, onComplete, onStatus,
                activity, density, latestAdSize,
            ) {
                SplashAdLoader(
                    adPreloader, onUiReady, activity, density, lifecycleOwner, onComplete, onStatus,
                    loadedAd, adViewRef, latestAdSize, null,
                )
            },
        )

        val adFactory = remember { ViewFactoryLambda(5) }

        // matchParentSize sizes the view to the box, and the update callback is rebuilt only when
        // activity or content changes.
        androidx.compose.ui.viewinterop.AndroidView(
            factory = adFactory,
            modifier = with(boxScope) { Modifier.matchParentSize() },
            update = remember(activity, content) { MultiActionLambda(1, adViewRef, activity, content) },
        )
    }

    @Composable
    private fun HomeContent(boxScope: BoxWithConstraintsScope) {
        val uiState = p7 as State<HomeUiState>
        val controller = receiver as HomeController
        val onNavigate = p3 as Function1<*, *>
        val sharedTransitionScope = p1 as SharedTransitionScope
        val onItemClick = p2 as Function1<*, *>
        val uriHandler = p4 as UriHandler
        val onItemAction = p5 as Function2<*, *, *>
        val animatedContentScope = p6 as AnimatedContentScope

        val maxWidth = boxScope.maxWidth
        Column(
            modifier = with(boxScope) { Modifier.matchParentSize() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 27 and 69 weights split the leftover height, putting about 28% of it above the
            // pager and 72% below it.
            Spacer(Modifier.weight(27f))
            val size = uiState.value.items.size
            val pagerState = rememberPagerState { size }
            // Restarts whenever the items list changes; its block is rebuilt only for a new
            // uiState or pagerState.
            LaunchedEffect(
                uiState.value.items,
                remember(uiState, pagerState) { CoroutineActionLambda(uiState, pagerState, null, 18) },
            )
            val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
            // Reruns on each lifecycle start and whenever the page count or the drag flag changes,
            // handing the controller, pager and drag state to StartEffectLambda.
            LifecycleStartEffect(
                size,
                isDragged.value,
                effects = remember(controller, size, isDragged, pagerState) {
                    StartEffectLambda(size, 2, controller, pagerState, isDragged)
                },
            )
            // A 229dp page in a 360dp box leaves 180 - 114.5 = 65.5dp of padding per side; boxes
            // narrower than the page clamp the padding to 0.
            val pageWidth = 229.dp
            // One extra page stays composed beyond each edge of the viewport, and user scrolling
            // is off when there are no items.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().height(308.dp),
                contentPadding = PaddingValues(horizontal = (maxWidth / 2f - pageWidth / 2f).coerceAtLeast(0.dp)),
                pageSize = PageSize.Fixed(pageWidth),
                beyondViewportPageCount = 1,
                userScrollEnabled = size > 0,
                snapPosition = SnapPosition.Center,
                pageContent = HomePageContent(
                    size, sharedTransitionScope, uiState, pagerState, controller,
                    onItemClick, uriHandler, onNavigate, onItemAction, animatedContentScope,
                ),
            )
            Spacer(Modifier.height(65.dp))
            // The click callback is remembered per onNavigate, so recomposition reuses the same
            // instance.
            HomeEntryButton(
                Modifier.align(Alignment.CenterHorizontally)
                    .clickable(onClick = remember(onNavigate) { CallbackLambda(onNavigate, 9) }),
            )
            Spacer(Modifier.weight(69f))
        }
    }
}
