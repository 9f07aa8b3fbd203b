package unnamed

import androidx.compose.foundation.Image
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

/**
 * The image editor route's content (ImageSource): the editor opened on [imageInput]. The
 * callbacks lead to crop ([onCrop], a path: NavigationLambda 8), sign-in ([onSignIn],
 * NavigationAction 9), Pro ([onPro], a source: NavigationLambda 9), the result page ([onSaved], a
 * work id: NavigationLambda 10) and the picker for a reference image ([onPickReference],
 * NavigationAction 10); [rctPath] is a reference image handed back, [onRctConsumed] clears it.
 * The picture is shown as ImageScreen's Content lays it out, under the editor's top bar and above
 * its menu band (tool tabs, the preset, filter and adjustment panels, undo and redo). A locked item opens
 * Pro and the crop tool the crop page; a reference image's colours transfer onto the picture;
 * sign-in and the other panels wait with ImageScreen (pending: image-editor).
 */
object ProgressContkProvider {
    @JvmStatic
    @Composable
    fun show(
        onBack: () -> Unit,
        imageInput: ImageInput,
        originalUri: String?,
        deepLink: String?,
        onCrop: (String) -> Unit,
        onSignIn: () -> Unit,
        onPro: (String) -> Unit,
        onSaved: (Long) -> Unit,
        onPickReference: () -> Unit,
        rctPath: String?,
        onRctConsumed: () -> Unit,
        modifier: Modifier?,
    ) {
        val viewModel: ImageEditViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Locked tools and adjustments follow the account's Pro state, as on the other screens.
        val component = (LocalContext.current.applicationContext as BaseApplication).component
        val proStatus by (component.appRouter.get() as UserRepositoryImpl).proStatus.collectAsStateWithLifecycle()
        LaunchedEffect(viewModel, imageInput) {
            viewModel.open(imageInput)
        }
        // Custom presets: the preset button saves the edits; a picedit?userConfigId= link applies one.
        val userConfigs: UserConfigCreateViewModel = hiltViewModel()
        LaunchedEffect(userConfigs, deepLink) {
            userConfigs.apply(deepLink, viewModel)
        }
        // A reference image handed back by the picker is imported once, then cleared.
        LaunchedEffect(viewModel, rctPath) {
            if (rctPath != null) {
                viewModel.onFilterAction(ImportReferenceImage(rctPath))
                onRctConsumed()
            }
        }
        // The editor's requests: a locked item opens Pro (NavigationLambda 9), the crop tool opens
        // the crop page on the picture (NavigationLambda 8); each is cleared once handled.
        val context = LocalContext.current
        LaunchedEffect(uiState.events) {
            for (event in uiState.events) {
                when (event) {
                    is UnlockRequestEvent -> onPro("image_filter")
                    is OpenImageEvent -> onCrop(event.path)
                    CustomPresetLongClickEvent -> Toast.makeText(context, R.string.image_preset_no_favorite_for_user_config, Toast.LENGTH_SHORT).show()
                }
                uiState.onAction(ClearEvent(event))
            }
        }
        val scope = rememberCoroutineScope()
        Box(modifier = (modifier ?: Modifier).fillMaxSize().background(Color.Black)) {
            // The picture's area, as ImageScreen's Content pads it under the top bar and above the
            // menu's 208dp band.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .padding(start = 12.dp, top = 56.dp, end = 11.dp, bottom = 208.dp)
                        .onSizeChanged { size ->
                            viewModel.previewSize = size
                            viewModel.loadImageSize()
                        },
            ) {
                val bitmap = uiState.bitmap
                if (bitmap != null) {
                    // The text stickers are laid over the picture, placed by fractions of its size.
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        Image(bitmap = bitmap, contentDescription = null)
                        val textEditor = viewModel.textEditor
                        TextStickerOverlay(
                            texts = uiState.textItems,
                            selectedId = uiState.selectedTextId,
                            onSelect = { id -> textEditor.value.select(id) },
                            onDuplicate = { textEditor.value.duplicateSelected() },
                            onDelete = { id -> textEditor.value.removeText(id) },
                            // The canvas the texts lie on; a saved picture scales them from it (captureImage).
                            modifier = Modifier.matchParentSize().onSizeChanged { size ->
                                viewModel._uiState.update { it.copy(canvasSize = CanvasSize(size.width, size.height)) }
                            },
                        )
                    }
                }
            }
            // The menu band under the picture: the selected tool's panel above the tool tabs.
            EditorMenu(
                uiState = uiState,
                proStatus = proStatus,
                onFilterAction = viewModel::onFilterAction,
                onPresetAction = viewModel::onPresetAction,
                onPro = onPro,
                onPickReference = onPickReference,
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().height(208.dp),
            )
            Box(modifier = Modifier.align(Alignment.BottomStart).navigationBarsPadding().padding(bottom = 208.dp)) {
                UndoRedoButtons(
                    canUndo = uiState.canUndo,
                    onUndoClick = { uiState.onAction(Undo) },
                    canRedo = uiState.canRedo,
                    onRedoClick = { uiState.onAction(Redo) },
                )
            }
            // The preset button saves the edits as a custom preset; it shows enabled once there is an edit.
            TopAppBar(
                onBackClick = onBack,
                onPresetClick = { userConfigs.requestCreate(viewModel) },
                enable = uiState.appliedEdits.isNotEmpty(),
                onExportClick = {
                    scope.launch {
                        val id = viewModel.save()
                        if (id != null) onSaved(id)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // The HSL tool covers the editor with its panel; it starts from, and its cancel goes
            // back to, the HSL state the tool was opened with. The eyedropper samples the picture
            // at the tap's place in the picture's area.
            if (uiState.selectedTool == EditorTool.Hsl) {
                val opened = remember { uiState.editState.hsl as FilterState2? }
                Hsl(
                    onAction = { action -> if (action == EditAction.ShowPaywall) onPro("image_hsl") else viewModel.handleEditEvent(action) },
                    filterState = opened,
                    tint = 0xFFFFFFFF,
                    status = proStatus,
                    pickColor = { offset ->
                        val size = viewModel.previewSize
                        if (size.width > 0 && size.height > 0) viewModel.extractColor(Offset(offset.x / size.width, offset.y / size.height)) else null
                    },
                    onSizeChanged = {},
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // The text tool's panel (ImageTextComposables' text) over the menu band, the stickers
            // staying visible over the picture.
            val textPanel = uiState.textPanel
            if (uiState.selectedTool == EditorTool.Text && textPanel is ImageTextStyleSpec) {
                text(uiState.selectedText, textPanel, viewModel.textEditor.value::onEvent, 0xFFFFFFFF, {}, {}, Modifier.fillMaxSize())
            }
            val editing = uiState.selectedText
            if (uiState.textInputVisible && editing != null) {
                var words by remember(editing.id) { mutableStateOf(TextFieldValue(editing.text ?: "")) }
                textInputField(
                    words,
                    { words = it; viewModel.textEditor.value.setWords(it.text, false) },
                    { viewModel.textEditor.value.setWords(words.text, true) },
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                )
            }
            UserConfigCreateDialog(userConfigs, viewModel, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The editor's menu band: the selected tool's panel (presets, filters, adjustments, the colour
 * transfer's import, which opens the reference picker: [onPickReference]) above the tool tabs
 * (the crop tab opens the crop page on the picture).
 * A Pro adjustment tapped by a user without Pro opens Pro ([onPro]). The Pro state comes with the
 * view model's settings (pending: image-editor), so the panel shows every user as without Pro.
 */
@Composable
fun EditorMenu(uiState: ImageUiState, proStatus: ProStatus, onFilterAction: (FilterAction) -> Unit, onPresetAction: (PresetAction) -> Unit, onPro: (String) -> Unit, onPickReference: () -> Unit, modifier: Modifier) {
    Column(modifier = modifier.background(Color.Black)) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            val presetPanel = uiState.presetPanel
            if (uiState.selectedTool == EditorTool.Preset && presetPanel != null) {
                PresetPanel(presetPanel, onPresetAction)
            }
            val filterPanel = uiState.filterPanel
            if (uiState.selectedTool == EditorTool.Filter && filterPanel != null) {
                if (filterPanel.adjusting) {
                    FilterAdjustPanel(uiState.editState.filterIntensity, onFilterAction)
                } else {
                    FilterPanel(filterPanel, uiState.editState.filter, onFilterAction)
                }
            }
            // The colour transfer tool: its import item (the reference list's first) opens the
            // picker for a reference image.
            if (uiState.selectedTool == EditorTool.Rct) {
                Row(modifier = Modifier.padding(top = 12.dp, start = 15.dp)) {
                    ToolTab(R.string.image_rct_import, false, onPickReference)
                }
            }
            val adjustmentPanel = uiState.adjustmentPanel
            if (uiState.selectedTool == EditorTool.Adjustment && adjustmentPanel != null) {
                Adjustment(
                    proStatus = proStatus,
                    animatedToggleState = adjustmentPanel,
                    onEvent = { event ->
                        when (event) {
                            is AdjustmentEvent.Select -> uiState.onAction(ClickItem(event.adjustment))
                            is AdjustmentEvent.ChangeValue -> uiState.onAction(ChangeNormalizedIntensity(event.value))
                            AdjustmentEvent.FinishValueChange -> uiState.onAction(FinishValueChange)
                            is AdjustmentEvent.SelectBlackWhiteLevel -> uiState.onAction(SetInverted(event.white))
                            AdjustmentEvent.RequirePro -> onPro("image_adjustment")
                        }
                    },
                    currentAdjustments = uiState.editState.adjustments,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth().height(48.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.SpaceEvenly) {
            ToolTab(R.string.image_preset, uiState.selectedTool == EditorTool.Preset) { uiState.onAction(ChangeTabAction(EditorTool.Preset)) }
            ToolTab(R.string.image_filter, uiState.selectedTool == EditorTool.Filter) { uiState.onAction(ChangeTabAction(EditorTool.Filter)) }
            ToolTab(R.string.image_adjustment, uiState.selectedTool == EditorTool.Adjustment) { uiState.onAction(ChangeTabAction(EditorTool.Adjustment)) }
            ToolTab(R.string.image_rct, uiState.selectedTool == EditorTool.Rct) { uiState.onAction(ChangeTabAction(EditorTool.Rct)) }
            ToolTab(R.string.hsl, uiState.selectedTool == EditorTool.Hsl) { uiState.onAction(ChangeTabAction(EditorTool.Hsl)) }
            ToolTab(R.string.image_text, uiState.selectedTool == EditorTool.Text) { uiState.onAction(ChangeTabAction(EditorTool.Text)) }
            ToolTab(R.string.image_crop, uiState.selectedTool == EditorTool.Crop) { uiState.onAction(ChangeTabAction(EditorTool.Crop)) }
        }
    }
}

@Composable
private fun ToolTab(label: Int, selected: Boolean, onClick: () -> Unit) = ToolTab(stringResource(label), selected, onClick)

@Composable
private fun ToolTab(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = label,
        color = if (selected) Color.White else Color(0xFF999999),
        fontSize = 13.sp,
        modifier = Modifier.selectable(selected = selected, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/** A list item's name: a tap chooses it, a long press turns its favourite on or off. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ItemTab(label: String, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    Text(
        text = label,
        color = if (selected) Color.White else Color(0xFF999999),
        fontSize = 13.sp,
        modifier = Modifier.semantics { this.selected = selected }.combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/**
 * The filter tool's panel: the favourites and the catalogue's categories, then the selected
 * category's filters by name (a locked one under the Pro badge); the applied filter shows white,
 * a long press turns a filter's favourite on or off.
 */
@Composable
private fun FilterPanel(panel: FilterPanelState, applied: EditFilter?, onFilterAction: (FilterAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = PaddingValues(horizontal = 15.dp)) {
            item {
                ToolTab(R.string.favorite, panel.selectedCategory == FavoritesFilterCategory) { onFilterAction(SelectFilterCategory(FavoritesFilterCategory)) }
            }
            items(panel.categoryItems) { category ->
                val name = (category as? RemoteFilterCategory)?.name ?: return@items
                ToolTab(name, category == panel.selectedCategory) { onFilterAction(SelectFilterCategory(category)) }
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(9.dp), contentPadding = PaddingValues(horizontal = 18.dp)) {
            items(panel.filterItems) { item ->
                val entity = (item as FilterEntityItem).entity
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ItemTab(entity.name, entity.id == applied?.id, { onFilterAction(ClickFilterItem(item)) }) { onFilterAction(LongClickFilterItem(item)) }
                    if (entity.product is LockedAccess) {
                        Image(painter = painterResource(R.drawable.locked_by_pro_20x11), contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * The preset tool's panel: the user's custom presets, the favourites and the catalogue's
 * categories (CategoryItemContent's order), then the selected category's presets by name (a locked
 * one under the Pro badge); the applied preset shows white, a long press turns a preset's
 * favourite on or off.
 */
@Composable
private fun PresetPanel(panel: PresetPanelState, onPresetAction: (PresetAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = PaddingValues(horizontal = 15.dp)) {
            item {
                ToolTab(R.string.image_preset_category_user_config, panel.selectedCategory == LocalPresetCategory) { onPresetAction(SelectPresetCategory(LocalPresetCategory)) }
            }
            item {
                ToolTab(R.string.favorite, panel.selectedCategory == FavoritesPresetCategory) { onPresetAction(SelectPresetCategory(FavoritesPresetCategory)) }
            }
            items(panel.categoryItems) { category ->
                val name = (category as? RemotePresetCategory)?.name ?: return@items
                ToolTab(name, category == panel.selectedCategory) { onPresetAction(SelectPresetCategory(category)) }
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(9.dp), contentPadding = PaddingValues(horizontal = 18.dp)) {
            items(panel.presetItems) { item ->
                val name = if (item is CustomPresetItem) item.config.name ?: "" else (item as PresetEntityItem).entity.name
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ItemTab(name, item.id == panel.appliedPreset, { onPresetAction(ClickPreset(item)) }) { onPresetAction(LongClickPreset(item)) }
                    if (item.accessState() is LockedAccess) {
                        Image(painter = painterResource(R.drawable.locked_by_pro_20x11), contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * The applied filter's adjust view (the filter tapped again): its intensity; OK closes the view,
 * which makes the intensity one history step.
 */
@Composable
private fun FilterAdjustPanel(intensity: Float, onFilterAction: (FilterAction) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        AdjustmentSlider(
            value = intensity,
            onValueChange = { onFilterAction(ChangeFilterIntensity(it)) },
            modifier = Modifier.weight(1f),
            enabled = true,
            origin = 0f,
            onValueChangeFinished = {},
        )
        ToolTab(R.string.ok, false) { onFilterAction(SetFilterAdjusting(false)) }
    }
}
