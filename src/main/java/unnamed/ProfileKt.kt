/*
 * Draws the profile screen: the account header, a pro banner, and tabs for saved works and user
 * configs. A Hilt view model supplies the UI state and takes tab changes, deletes and the storage
 * warning acknowledgement. Selection mode for works lives in this composable, not the view model:
 * a saveable flag plus a saveable list of work ids. The grid reads them to toggle and tick items,
 * and the bottom bar reads them to select all, save or delete. Back presses, tab switches, leaving
 * composition and a confirmed delete all end the mode through resetSelection, which clears the
 * flag and the list together.
 */
@file:JvmName("ProfileKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.tan
import kotlinx.coroutines.launch

@Composable
internal fun Profile(
    onSettingsClick: () -> Unit,
    onSaveWorks: () -> Unit,
    onDeleteWorks: () -> Unit,
    onSelectAllWorks: () -> Unit,
    onSignIn: () -> Unit,
    onAccountClick: () -> Unit,
    onProBannerClick: () -> Unit,
    onCreate: () -> Unit,
    onWorkClick: (Long) -> Unit,
    onUserConfigClick: (Long) -> Unit,
    onManage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The toaster is read once here so the save and delete callbacks below can show messages
    // without reading a composition local.
    val toaster = LocalToaster.current

    val viewModel: ProfileViewModel = hiltViewModel()
    // Keyed on the view model, so loadUser runs once when this instance enters composition, not on
    // every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadUser()
    }
    // The State object is kept as well as its delegated value, because the holder itself is passed
    // on to saveSelectedProfiles.
    val uiStateHolder = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // True while the selected works are copied to the gallery.
    val saving = remember { mutableStateOf(false) }

    // This saveable flag is what switches the works grid into selection mode, swaps Manage for
    // Cancel and shows the bottom bar.
    val deleteDialog = rememberSaveable { mutableStateOf(false) }
    // Holds the ids of the ticked works. It is a snapshot list, so adding or removing an id
    // recomposes the checks and the select-all state.
    val selected = rememberSaveable { mutableStateListOf<Long>() }
    val resetSelection = {
        resetSelection(selected, deleteDialog)
    }
    // Back is intercepted only while selecting, so it leaves selection mode instead of leaving the
    // screen.
    BackHandler(enabled = deleteDialog.value, onBack = resetSelection)
    // When the screen leaves composition, the selection mode and any ticked ids are dropped.
    DisposableEffect(Unit) {
        onDispose { resetSelection() }
    }
    // Runs when the effect first enters composition and again on every tab change, ending
    // selection mode each time. resetSelection returns at once when not selecting.
    LaunchedEffect(uiState.tab) {
        resetSelection()
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.statusBarsPadding(),
        )
        SettingsButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 23.dp, vertical = 10.dp)
                .clickable(
                    onClick = onSettingsClick
                )
        )

        // Tapping the header signs in while there is no user, and opens the account otherwise.
        User(
            user = uiState.user,
            pro = uiState.userProState,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = if (uiState.user == null) onSignIn else onAccountClick
                )
        )

        Spacer(modifier = Modifier.height(33.dp))

        // PermanentExpiry hides the banner and its 20dp gap. An ErrorHandler status still keeps
        // the banner's space, but it cannot be clicked.
        if (uiState.userProState !is ProStatus.PermanentExpiry) {
            ProBanner(
                pro = uiState.userProState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(enabled = uiState.userProState !is ProStatus.ErrorHandler) {
                        onProBannerClick()
                    }
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        // Weight 1 makes this column take all height left after the header and the bottom bar.
        // Showing the selection bar therefore shrinks the list instead of overlapping it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(modifier = Modifier.width(5.dp))

                Tabs(
                    tab = uiState.tab,
                    onTabSelected = {
                        viewModel.selectTab(it)
                    }
                )

                Spacer(modifier = Modifier.weight(1F))

                // While selecting, Cancel takes Manage's place and calls the same reset as the
                // back button.
                if (deleteDialog.value) {
                    CancelManagementButton(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .clickable(
                                onClick = resetSelection
                            )
                    )
                } else {
                    Box(
                        modifier = Modifier.padding(bottom = 12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Manage does different things per tab: on Work it enters the local
                        // selection mode, and on UserConfig it hands control to the caller. In
                        // both cases it appears only when the list is loaded and not empty.
                        when (uiState.tab) {
                            StorageKind.Work -> {
                                if (!uiState.works.isNullOrEmpty()) {
                                    ManageButton(
                                        modifier = Modifier
                                            .clickable(
                                                onClick = {
                                                    deleteDialog.value = true
                                                }
                                            )
                                    )
                                }
                            }

                            StorageKind.UserConfig -> {
                                if (!uiState.userConfigs.isNullOrEmpty()) {
                                    ManageButton(
                                        modifier = Modifier
                                            .clickable(
                                                onClick = onManage
                                            )
                                    )
                                }
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.width(22.dp))
            }

            AnimatedVisibility(
                visible = uiState.showLocalStorageWarning,
                modifier = Modifier.fillMaxWidth(),
            ) {
                LocalStorageWarning(
                    onAcknowledge = {
                        viewModel.acknowledgeLocalStorageWarning()
                    }
                )
            }

            // The grid content cross-fades when the tab changes. Each branch reads uiState
            // directly, so the lists shown are always the current ones, not a captured copy.
            AnimatedContent(
                targetState = uiState.tab,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
            ) { tab ->
                // Only a loaded, empty list shows the empty message; a list still loading (null) is
                // drawn as an empty grid.
                when (tab) {
                    StorageKind.Work -> if (uiState.works?.isEmpty() == true) {
                        EmptyList(R.string.profile_work_empty, onCreate, Modifier.fillMaxSize())
                    } else Works(
                        works = uiState.works.orEmpty(),
                        onWorkClick = onWorkClick,
                        delete = deleteDialog.value,
                        selected = selected,
                    )

                    StorageKind.UserConfig -> if (uiState.userConfigs?.isEmpty() == true) {
                        EmptyList(R.string.profile_user_config_empty, onCreate, Modifier.fillMaxSize())
                    } else UserConfigs(
                        userConfigs = uiState.userConfigs.orEmpty(),
                        onClick = { onUserConfigClick(it.id) },
                    )
                }
            }
        }

        // The bottom bar shows only in selection mode. Its confirmation flag is remembered inside
        // this branch, so it is forgotten when the bar goes away.
        AnimatedContent(
            targetState = deleteDialog.value,
            modifier = Modifier.fillMaxWidth(),
        ) { selecting ->
            if (selecting) {
                // All-selected is judged by count. For example, with works 1, 2 and 3 and selected
                // [1, 2, 3], the sizes match and the box shows ticked.
                val works = uiState.works.orEmpty()
                var showDeleteConfirmation by remember { mutableStateOf(false) }
                // Select-all toggles. If every current id is already selected it clears the list;
                // otherwise it replaces the list with all ids. For example, [2] with works 1, 2, 3
                // becomes [1, 2, 3], and tapping again gives [].
                WorkSelectionBar(
                    allSelected = works.isNotEmpty() && selected.size == works.size,
                    onSelectAll = {
                        val ids = works.map { it.id }
                        if (selected.containsAll(ids)) {
                            selected.clear()
                        } else {
                            selected.clear()
                            selected.addAll(ids)
                        }
                        onSelectAllWorks()
                    },
                    onSave = {
                        scope.launch {
                            // launch returns at once, so onSaveWorks below runs before this save
                            // has finished.
                            saveSelectedProfiles(context, selected, toaster, saving, uiStateHolder, scope)
                        }
                        onSaveWorks()
                    },
                    onDelete = {
                        showDeleteConfirmation = true
                    },
                )

                // A dialog that cannot be dismissed covers the screen while the copy runs.
                if (saving.value) {
                    // An empty onDismissRequest means back presses and outside taps cannot close
                    // the progress dialog.
                    Dialog(onDismissRequest = {}) {
                        CircularProgressIndicator()
                    }
                }

                if (showDeleteConfirmation) {
                    // On confirm, the ids are copied with toList before resetSelection clears the
                    // shared list. Without the copy, the view model would be handed the list that
                    // is about to be emptied. The toast is shown right after the request, without
                    // waiting for a result.
                    DeleteWorkConfirmation(
                        onCancel = {
                            showDeleteConfirmation = false
                        },
                        onConfirm = {
                            showDeleteConfirmation = false
                            viewModel.deleteWorks(selected.toList())
                            onDeleteWorks()
                            resetSelection(selected, deleteDialog)
                            toaster.showResource(R.string.profile_work_deleted)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Leaves the selection mode and forgets the selected works.
 */
fun resetSelection(
    selected: SnapshotStateList<Long>,
    selecting: MutableState<Boolean>,
) {
    // Returns early when not in selection mode, so calling it from several places (back, tab
    // change, dispose, delete) does nothing extra when already reset.
    if (!selecting.value) return
    selecting.value = false
    selected.clear()
}

/**
 * Wraps the shared DeleteConfirmation dialog and passes both callbacks straight through.
 */
@Composable
private fun DeleteWorkConfirmation(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    DeleteConfirmation(
        onCancel = onCancel,
        onConfirm = onConfirm,
    )
}

/**
 * Shows the empty-list message and a Create button that calls onCreate.
 */
@Composable
private fun EmptyList(
    @StringRes textResId: Int,
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer weights 170 and 249 split the free height. For example, 419dp of free space
        // puts 170dp above the text and 249dp below the button, so the pair sits above centre.
        Spacer(modifier = Modifier.weight(170F))

        Text(
            text = stringResource(id = textResId),
            color = Color.White.copy(alpha = 0.51F),
            fontSize = 12.sp,
        )

        Spacer(modifier = Modifier.heightIn(min = 18.dp))

        Text(
            text = stringResource(id = R.string.profile_create),
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(50))
                .clickable(
                    onClick = onCreate
                )
                .padding(horizontal = 29.dp, vertical = 8.dp),
            color = Color(0xFF333333),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.weight(249F))
    }
}

/**
 * Lays out the two tabs side by side, with an indicator image above them that slides between the
 * tab centres as selectionFraction animates from 0 (Work) to 1 (UserConfig).
 */
@Composable
private fun Tabs(
    tab: StorageKind,
    onTabSelected: (StorageKind) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fraction animates rather than jumping, and it is read only inside the placement block.
    // That lets the indicator move during layout while the tabs stay as they are.
    val selectionFraction by animateFloatAsState(
        targetValue = when (tab) {
            StorageKind.Work -> 0F
            StorageKind.UserConfig -> 1F
        }
    )

    // The children are read by index: 0 and 1 are the tabs and 2 is the indicator. Reordering the
    // content block would break the measure policy.
    Layout(
        content = {
            Tab(
                selected = tab == StorageKind.Work,
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .clickable(
                        onClick = {
                            onTabSelected(StorageKind.Work)
                        }
                    ),
                textResId = R.string.profile_work
            )
            Tab(
                selected = tab == StorageKind.UserConfig,
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .clickable(
                        onClick = {
                            onTabSelected(StorageKind.UserConfig)
                        }
                    ),
                textResId = R.string.profile_user_config
            )

            Image(
                painter = drawableResource(R.drawable.feature_profile_tab_selection),
                contentDescription = null,
            )
        },
        measurePolicy = { measurables, constraints ->
            val tab0 = measurables[0].measure(constraints.copy(minWidth = 0))
            val tab1 = measurables[1].measure(constraints.copy(minWidth = 0))
            val totalWidth = tab0.width + tab1.width
            val selection = measurables[2].measure(
                constraints = constraints.copy(
                    minWidth = totalWidth, maxWidth = totalWidth
                )
            )

            layout(
                width = totalWidth,
                height = with(tab0) { height + selection.height }
            ) {
                // Both tabs sit below the indicator row. The total height uses tab0's height only,
                // so the two tabs are taken to be the same height.
                tab0.place(x = 0, y = selection.height)
                tab1.place(x = tab0.width, y = selection.height)
                // The indicator box is as wide as both tabs, and its painted image stays centred
                // in it, so the box centre is moved to the chosen tab's centre. Example: tab0 is
                // 100px, tab1 is 120px, and the box is 220px. The start is 50 - 110 = -60 and the
                // stop is 100 + 60 - 110 = 50, which puts the centre at 50 (tab0) or 160 (tab1).
                selection.place(
                    x = lerp(
                        start = tab0.width / 2 - selection.width / 2,
                        stop = (tab0.width + tab1.width / 2) - selection.width / 2,
                        fraction = selectionFraction,
                    ),
                    y = 0
                )
            }
        }
    )
}

/**
 * Draws one tab label whose colour fades between white and grey as selected changes.
 */
@Composable
private fun Tab(
    @StringRes textResId: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val color = animateColorAsState(
        targetValue = when (selected) {
            true -> Color.White
            false -> Color(0xFF666666)
        }
    )

    // The color is read while drawing, so the animation does not recompose the text
    BasicText(
        text = stringResource(id = textResId),
        modifier = modifier,
        style = LocalTextStyle.current.merge(fontSize = 13.sp),
        color = ColorProducer { color.value },
    )
}

/**
 * Shows works in a three-column square grid. Items are keyed by id, so deleting a work does not
 * shift state to a neighbour.
 */
@Composable
private fun Works(
    works: List<Work>,
    onWorkClick: (Long) -> Unit,
    delete: Boolean,
    selected: MutableList<Long>,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // A tap toggles the id in selected while delete is true, and opens the work otherwise.
        // Because selected is a snapshot list at the call site, the contains check below
        // recomposes the item when it changes.
        items(
            items = works,
            key = { work -> work.id }
        ) { item ->
            Work(
                work = item,
                modifier = Modifier
                    .clickable(
                        onClick = {
                            if (delete) {
                                if (selected.contains(item.id)) {
                                    selected.remove(item.id)
                                } else {
                                    selected.add(item.id)
                                }
                            } else {
                                onWorkClick(item.id)
                            }
                        }
                    ),
                selection = delete,
                selected = selected.contains(item.id),
            )
        }
    }
}

/**
 * Draws one square thumbnail, with a selection check at the top end and a live photo mark at the
 * top start.
 */
@Composable
private fun Work(
    work: Work,
    selection: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1F),
        contentAlignment = Alignment.TopStart
    ) {
        // The Work object itself is the model handed to the image loader. It is cropped to fill
        // the square cell.
        AsyncImage(
            work,
            null,
            Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        // The check is drawn only in selection mode. Its ticked or empty look comes from the
        // selected argument.
        if (selection) {
            WorkSelection(
                selected = selected,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        vertical = 6.dp,
                        horizontal = 6.dp,
                    )
            )
        }

        // Works of type LivePhotoWork also get the live photo indicator in the top corner.
        if (work is LivePhotoWork) {
            WorkLivePhotoIndicator(
                modifier = Modifier.padding(
                    start = 9.dp,
                    top = 8.dp,
                )
            )
        }
    }
}

/**
 * Chooses between the ticked and empty circle. It is shared by the grid cells and the select-all
 * control.
 */
@Composable
private fun WorkSelection(
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    if (selected) {
        WorkSelectedCheck(modifier)
    } else {
        WorkUnselectedCheck(modifier)
    }
}

/**
 * Draws an empty 20dp circle: a dark translucent fill with a white 1dp ring.
 */
@Composable
private fun WorkUnselectedCheck(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(20.dp)
            .background(
                Color(0x4D000000), CircleShape
            )
            .border(
                1.dp, Color.White, CircleShape
            )
    )
}

/**
 * Draws a 20dp ticked circle with a gradient fill, a white 1dp ring and a centred check icon.
 */
@Composable
private fun WorkSelectedCheck(
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // The brush is rebuilt only when density changes, because the gradient end is given in pixels.
    val brush = remember(density) {
        // The gradient starts at the origin and ends at (size / tan 30 degrees, size). For
        // example, at density 2 the size is 40px and the end is about (69.3, 40), giving a slope
        // of 40 / 69.3, which is about tan 30 degrees.
        val size = with(density) { 20.dp.toPx() }
        // Gradient running at 30 degrees across the check
        Brush.linearGradient(
            colors = listOf(
                Color(0xCCD0E7B0), Color(0xFF8994D7)
            ),
            end = Offset(size / tan(Math.toRadians(30.0).toFloat()), size),
        )
    }
    Box(
        modifier = modifier
            .size(20.dp)
            .background(
                brush = brush,
                shape = CircleShape,
            )
            .border(
                width = 1.dp,
                color = Color.White,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = drawableResource(
                R.drawable.feature_profile_work_selection
            ),
            contentDescription = stringResource(R.string.selected),
        )
    }
}

@Composable
private fun WorkLivePhotoIndicator(
    modifier: Modifier = Modifier
) {
    Image(
        painter = drawableResource(R.drawable.feature_profile_work_live_photo_indicator),
        contentDescription = stringResource(id = R.string.camera_mode_live_photo),
        modifier = modifier,
    )
}

/**
 * Shows user configs in a three-column grid keyed by id. A tap passes the whole item, and Profile
 * turns it into an id.
 */
@Composable
private fun UserConfigs(
    userConfigs: List<UserConfig>,
    onClick: (UserConfig) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        items(
            items = userConfigs,
            key = { item -> item.id }
        ) { item ->
            UserConfig(
                image = item.image,
                name = item.name,
                modifier = Modifier
                    .clickable { onClick(item) }
            )
        }
    }
}

/**
 * Draws one config card: a cropped, rounded cover with a label badge in the lower end corner, and
 * the name underneath.
 */
@Composable
private fun UserConfig(
    image: String,
    name: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio is width over height and is below 1, so the cover is taller than wide. A
        // 100dp wide cell is about 128dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.78014183F),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                image,
                null,
                Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )

            // The outer padding places the pill 6dp in from the corner. The background is drawn
            // after it, so the inner padding only pads the text inside the pill.
            Text(
                text = stringResource(R.string.profile_user_config_use),
                modifier = Modifier
                    .align(
                        Alignment.BottomEnd
                    )
                    .padding(6.dp)
                    .background(
                        Color(0x80000000), RoundedCornerShape(50)
                    )
                    .padding(
                        horizontal = 10.dp, vertical = 2.dp
                    ),
                color = Color.White,
                fontSize = 10.sp
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // heightIn gives the name at least 16dp of height, so the rows keep their height even when
        // a name is empty.
        Text(
            text = name,
            modifier = Modifier
                .heightIn(16.dp)
                .wrapContentHeight(),
            color = Color.White,
            fontSize = 11.sp
        )
    }
}

/**
 * Draws the bottom bar used in selection mode, with select-all on the start side and save and
 * delete on the end side. Each control is merged into one button node for accessibility.
 */
@Composable
private fun WorkSelectionBar(
    allSelected: Boolean,
    onSelectAll: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // union takes the larger inset on each side, so the bar sits above the navigation bar or 16dp
    // from the bottom, whichever is more. The 80dp height is applied inside that padding.
    Row(
        modifier = modifier
            .windowInsetsPadding(
                WindowInsets.navigationBars.union(
                    WindowInsets(bottom = 16.dp)
                )
            )
            .height(80.dp)
            .padding(top = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(22.dp))

        Row(
            modifier = Modifier
                .semantics(
                    mergeDescendants = true,
                    properties = {
                        role = Role.Button
                    }
                )
                .clickable(
                    onClick = onSelectAll
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The same check used on grid cells shows whether every work is selected.
            WorkSelection(
                selected = allSelected,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.profile_work_select_all),
                modifier = Modifier.padding(bottom = 0.5.dp),
                color = Color.White,
                fontSize = 12.sp,
            )
        }

        Spacer(modifier = Modifier.weight(1F))

        Row(
            modifier = Modifier
                .semantics(
                    mergeDescendants = true,
                    properties = {
                        role = Role.Button
                    }
                )
                .clickable(
                    onClick = onSave
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = drawableResource(
                    R.drawable.feature_profile_work_save
                ),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.profile_work_save),
                modifier = Modifier.padding(bottom = 0.5.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }

        Spacer(modifier = Modifier.width(34.dp))

        Row(
            modifier = Modifier
                .semantics(
                    mergeDescendants = true,
                    properties = {
                        role = Role.Button
                    }
                )
                .clickable(
                    onClick = onDelete
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = drawableResource(
                    R.drawable.feature_profile_work_delete
                ),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.delete),
                modifier = Modifier.padding(bottom = 0.5.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }

        Spacer(modifier = Modifier.width(22.dp))
    }
}

/**
 * Draws the Manage icon and label as one button node. The click is supplied through the caller's
 * modifier.
 */
@Composable
private fun ManageButton(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .semantics(
                mergeDescendants = true,
                properties = {
                    role = Role.Button
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = drawableResource(R.drawable.feature_profile_tab_management),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(4F.dp))
        Text(
            text = stringResource(id = R.string.profile_manage),
            color = Color(0xFF666666),
            fontSize = 12.sp,
        )
    }
}

/**
 * Draws the Cancel label. The modifier is required because the caller always adds the click and
 * padding.
 */
@Composable
private fun CancelManagementButton(
    modifier: Modifier,
) {
    Text(
        text = stringResource(R.string.cancel),
        modifier = modifier,
        color = Color.White,
        fontSize = 12.sp
    )
}

/**
 * Draws the header row: the avatar, a name, a status line that depends on sign-in and pro state,
 * and an account arrow.
 */
@Composable
private fun User(
    user: AccountState?,
    pro: ProStatus,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(modifier = Modifier.width(20.dp))

        Avatar(
            url = user?.avatarImageUrl,
        )

        Spacer(modifier = Modifier.width(23.dp))

        Column(
            modifier = Modifier
                .weight(1F)
                .padding(top = 17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Username(
                username = if (user != null) {
                    user.name ?: stringResource(id = R.string.account_default_username)
                } else {
                    stringResource(id = R.string.profile_sign_in)
                }
            )

            if (user == null) {
                Spacer(modifier = Modifier.height(6.dp))

                // For signed-out users, ErrorHandler and Free get the plain sign-in text. Every
                // other status gets the pro-flavoured sign-in text.
                Text(
                    text = when (pro) {
                        ProStatus.ErrorHandler, ProStatus.Free -> stringResource(id = R.string.profile_sign_in_desp)
                        else -> stringResource(id = R.string.profile_sign_in_pro_desp)
                    },
                    color = Color(0xFF666666),
                    fontSize = 12.sp
                )
            } else {
                // Free is shown as a free user. PermanentExpiry gets a badge image with a
                // smaller gap. Every other status is shown as a pro user.
                when (pro) {
                    ProStatus.Free -> {
                        Spacer(modifier = Modifier.height(6.dp))

                        Text(
                            text = stringResource(id = R.string.profile_free_user),
                            color = Color(0xFF666666),
                            fontSize = 12.sp
                        )
                    }

                    ProStatus.PermanentExpiry -> {
                        Spacer(modifier = Modifier.height(4.dp))

                        Image(
                            painter = drawableResource(R.drawable.feature_profile_permenant_pro),
                            contentDescription = stringResource(R.string.profile_pro_user),
                        )
                    }

                    else -> {
                        Spacer(modifier = Modifier.height(6.dp))

                        Text(
                            text = stringResource(id = R.string.profile_pro_user),
                            color = Color(0xFF666666),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.width(23.dp))

        AccountButton(
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier.width(22.dp))
    }
}

/**
 * Draws the local storage warning strip. Profile controls its visibility through
 * showLocalStorageWarning, and the button reports the acknowledgement to the view model.
 */
@Composable
private fun LocalStorageWarning(
    onAcknowledge: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(Color(0xFF161616))
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        Image(
            painter = drawableResource(R.drawable.feature_profile_local_storage_warning),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Weight 1 lets the message take the space between the icon and the button, so a long
        // message wraps instead of pushing the button away.
        Text(
            text = stringResource(
                R.string.profile_local_storage_warning
            ),
            modifier = Modifier.weight(1F),
            color = Color(0xFF999999),
            fontSize = 11.sp
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(
                R.string.profile_local_storage_warning_acknowledge
            ),
            modifier = Modifier
                .background(
                    Color(0xFF454545), RoundedCornerShape(50)
                )
                .clickable(
                    onClick = onAcknowledge
                )
                .padding(horizontal = 8.dp, vertical = 1.dp),
            color = Color(0xFFB2B2B2),
            fontSize = 10.sp
        )

        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Draws the settings icon. Profile adds the click and padding through the modifier.
 */
@Composable
private fun SettingsButton(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = drawableResource(R.drawable.feature_profile_settings),
        contentDescription = stringResource(
            id = R.string.settings
        ),
        modifier = modifier,
    )
}

@Composable
private fun AccountButton(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = drawableResource(R.drawable.feature_profile_enter_account),
        contentDescription = stringResource(
            id = R.string.settings
        ),
        modifier = modifier,
    )
}

/**
 * Draws the round 78dp avatar.
 */
@Composable
private fun Avatar(
    url: String?,
    modifier: Modifier = Modifier
) {
    // A null url falls back to the bundled default avatar drawable, so the header never shows an
    // empty circle.
    AsyncImage(
        url ?: R.drawable.feature_profile_default_avatar,
        null,
        modifier
            .size(78.dp)
            .border(1.5.dp, Color(0xFF9EADC6), CircleShape)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun Username(
    username: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = username,
        modifier = modifier,
        color = Color.White,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * The box always takes 331 by 64dp. For ErrorHandler or PermanentExpiry it is left empty, so the
 * banner's space stays reserved.
 */
@Composable
private fun ProBanner(
    pro: ProStatus,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(width = 331.dp, height = 64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (pro !is ProStatus.ErrorHandler) {
            if (pro !is ProStatus.PermanentExpiry) {
                Image(
                    painter = drawableResource(R.drawable.feature_profile_pro_banner_background),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                Image(
                    painter = drawableResource(R.drawable.feature_profile_pro_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = 20.dp, top = 16.dp
                    )
                )

                // Only Free, ExpiryAt and RenewAt have a description; any other status
                // reaching this point throws. Dates are shown in the device's time zone as
                // year.month.day.
                val desp = when (pro) {
                    // Free shows the general pro pitch. ExpiryAt and RenewAt format their
                    // timeMillis with the same pattern, but each uses its own string.
                    ProStatus.Free -> stringResource(R.string.profile_pro_desp)

                    is ProStatus.ExpiryAt -> stringResource(
                        R.string.profile_monthly_pro_desp, LocalDateTime
                            .ofInstant(Instant.ofEpochMilli(pro.timeMillis), ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                    )

                    is ProStatus.RenewAt -> stringResource(
                        R.string.profile_yearly_pro_desp, LocalDateTime
                            .ofInstant(Instant.ofEpochMilli(pro.timeMillis), ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                    )

                    else -> throw NoWhenBranchMatchedException()
                }

                Text(
                    text = desp,
                    modifier = Modifier.padding(start = 21.dp, top = 38.dp),
                    color = Color(0xFFC5DAE7),
                    fontSize = 9.sp,
                )
            }
        }
    }
}
