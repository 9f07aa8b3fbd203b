/*
 * Lays out the home screen as a top-to-bottom column: a status-bar spacer, an animated banner, a
 * content area that takes the remaining height, and a bottom navigation bar. Home gets its state
 * from a Hilt-provided view model, refreshes it once, and reads it as lifecycle-aware state. The
 * banner and content both recompose from that state. Navigation and link-opening are handed to the
 * caller's callbacks, except the URI handler, which comes from the composition.
 */
@file:JvmName("HomeKt")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.home.presentation.HomeViewModel
import org.libpag.PAGView

/**
 * Pill-shaped call-to-action label with a green-to-blue gradient; the caller supplies placement
 * and click handling through the modifier.
 */
@Composable
fun CreateButton(modifier: Modifier) {
    val text = stringResource(R.string.home_create)
    // Remembered so the gradient brush is built once, not on every recomposition.
    val brush = remember {
        Brush.horizontalGradient(listOf(Color(0xFFD0E7B0), Color(0xFF8994D7)))
    }
    Text(
        text = text,
        modifier = modifier
            .widthIn(min = 164.dp)
            .background(brush, RoundedCornerShape(50))
            .padding(vertical = 11.dp),
        color = Color.White,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun Home(
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onImage: (Long, Color) -> Unit,
    onRctConfig: (String) -> Unit,
    onEdit: (String?) -> Unit,
    onCamera: () -> Unit,
    onAlbum: () -> Unit,
    onMine: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val homeViewModel: HomeViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the view model instance, so refresh runs once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(homeViewModel) {
        homeViewModel.refresh()
    }
    // Pauses collection while the lifecycle is below STARTED, so updates arrive only while the
    // screen is visible.
    val homeUiState by homeViewModel.uiState.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.windowInsetsTopHeight(
                WindowInsets.statusBars
            )
        )
        // The factory creates the PAGView once; update runs again whenever the pag it reads
        // changes, resetting the composition and restarting playback.
        AndroidView(
            factory = { context ->
                PAGView(context)
            },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(
                    // Falls back to the banner's default proportions until the animation is loaded
                    ratio = homeUiState.pag?.let {
                        // For example, a 750×326 animation gives 750/326 ≈ 2.30, close to the
                        // 375/163 fallback, so the banner height barely shifts on load.
                        it.width().toFloat() / it.height()
                    } ?: (375f / 163),
                ),
            update = { view ->
                view.setComposition(homeUiState.pag)
                view.play()
            },
        )
        // weight(1f) gives this box all height left after the banner and bottom bar, and its
        // constraints are available to the content inside.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            createHomeContent(
                homeUiState = homeUiState,
                coroutineScope = coroutineScope,
                sharedTransitionScope = sharedTransitionScope,
                animatedContentScope = animatedContentScope,
                onEdit = onEdit,
                onRctConfig = onRctConfig,
                onImage = onImage,
                onOpenLink = { uri -> uriHandler.openUri(uri) },
            )
        }
        // The modifier parameter of Home is applied here only, not to the outer Column.
        BottomNavigationBar(
            selected = NavigationTab.Home,
            onSelect = { tab ->
                when (tab) {
                    // Selecting Home again matches the else branch and does nothing.
                    NavigationTab.Camera -> onCamera()
                    NavigationTab.Album -> onAlbum()
                    NavigationTab.Mine -> onMine()
                    else -> Unit
                }
            },
            modifier = modifier.fillMaxWidth(),
        )
    }
}
