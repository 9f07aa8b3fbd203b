package unnamed

import android.graphics.Bitmap
import androidx.collection.MutableLongFloatMap
import androidx.collection.MutableLongObjectMap
import androidx.collection.MutableScatterMap
import androidx.collection.mutableLongFloatMapOf
import androidx.collection.mutableLongObjectMapOf
import androidx.collection.mutableScatterMapOf
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.core.stringSetKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageEditViewModel(
    val savedState: SavedStateHandle,
    val repository: AccountViewModelContract,
    val dataStore: SettingsStore2,
    val analytics: DefaultArgsBridge,
    val presetRepository: ImageResourceRepository,
    val imageRepository: DeviceEnvironmentChecker,
    val settingsRepository: GalleryStore,
    val cropRepository: ResourceProvider,
    val exporter: CameraRepository2,
    val colorRepository: WhiteBalanceRepository,
    val logger: AdsManager
) : ViewModel() {
    // Tool to return to once a temporary tool (text, HSL, image) is closed
    var previousTool: EditorTool? = null
    var filterCategoryJob: Job? = null
    var filterSelectJob: Job? = null
    var presetCategoryJob: Job? = null
    var presetApplyJob: Job? = null
    var asset: String? = null
    var previewCandidate: String? = null
    var sourceId: Long = 0
    var loadJob: Job? = null
    var filterJob: Job? = null
    var applyEditRequest = false
    var originalBitmap: ImageBitmap? = null
    var renderedBitmap: ImageBitmap? = null
    var maskGenerationJob: Job? = null
    var previewSize: IntSize = IntSize.Zero
    var previewDisplay: IntSize = IntSize.Zero
    val adjustments: SnapshotStateList<Adjustment> = mutableStateListOf()
    val _uiState: MutableStateFlow<ImageUiState>
    val uiState: StateFlow<ImageUiState>
    val overlayEditor: Lazy<Any?>
    val historyStack: ArrayList<EditState>
    var currentHistoryIndex: Int
    val textEditor: Lazy<Any?>
    val filterIntensities: MutableLongFloatMap
    val referenceOffsets: MutableScatterMap<List<*>, Offset>
    val filterOffsets: MutableLongObjectMap<Offset>

    init {
        val onAction = ActionFunctionReference(
            1, this, ImageEditViewModel::class.java, "onAction",
            "onAction(Lcom/mellarel/lumefilm/feature/image/presentation/ImageViewModel\$Action;)V", 0, 16
        )
        // This assumes the concrete repository type and reads the settings value as it stands at
        // construction.
        val settings = (repository as AccountViewModelContractImpl).settingsHolder.state.value as AppSettings
        val editState = EditState(adjustments = adjustments)
        val adjustmentTypes = ImageEditDefaults.adjustmentTypes
        val pagerState = PagerState(pageCount = PageCounter(adjustmentTypes, 3))
        val brightness = BrightnessAdjustment(0.0f)
        val adjustmentPanel = AdjustmentPanelState(adjustmentTypes, pagerState, brightness, null, false)
        val canvasSize = CanvasSize.Unspecified
        val mode = MediaMode.Image
        val empty = emptyList<Nothing>()
        val tool = EditorTool.Filter
        _uiState = MutableStateFlow(
            ImageUiState(
                onAction, settings, mode, null, null, editState, empty, false, false, empty, tool,
                adjustmentPanel, null, null, null, null, null, null, false, null, canvasSize, false, empty
            )
        )
        uiState = _uiState.asStateFlow()
        // The overlay and text editors are built only on first access to their lazies.
        overlayEditor = lazy(EditorInitializer(this, 0))
        // The stack starts with one default EditState as its base. An index of -1 guarantees the
        // first addState sees a change and publishes the undo and redo flags.
        historyStack = arrayListOf(EditState())
        currentHistoryIndex = -1
        textEditor = lazy(EditorInitializer(this, 1))
        filterIntensities = mutableLongFloatMapOf()
        referenceOffsets = mutableScatterMapOf()
        filterOffsets = mutableLongObjectMapOf()
    }

    fun renderPreview() {
        val bitmap = originalBitmap?.asAndroidBitmap() ?: return
        val job = filterJob
        // Only one render job runs at a time. A request that arrives while one is active just sets
        // applyEditRequest instead of starting a second job.
        if (job != null && job.isActive) {
            // A render is running; remember to render again afterwards
            applyEditRequest = true
            return
        }
        // The snapshot copies the adjustment list, so edits made while this render runs do not
        // leak into it.
        val editState = snapshotEditState(_uiState.value)
        filterJob = viewModelScope.launch(block = RenderPreviewTask(editState, this, bitmap, null))
    }

    fun setFilterAdjusting(adjusting: Boolean) {
        val value = _uiState.value
        val panel = value.filterPanel
        if (panel != null && adjusting == panel.adjusting) {
            return
        }
        viewModelScope.launch(block = FlagTask(adjusting, value, this, null, 1))
    }

    fun selectTool(tool: EditorTool, textPreset: TextPreset?) {
        val state = _uiState
        val current = state.value.selectedTool
        if (tool != current) {
            state.update { it.copy(selectedTool = tool) }
            // Branches are chosen by EditorTool ordinal, so reordering the enum constants changes
            // which branch runs. selectedTool is already updated before any branch executes.
            when (tool.ordinal) {
                0 -> {
                    loadPresetCategories()
                    return
                }
                1 -> {
                    loadFilterCategories()
                    return
                }
                2 -> {}
                3 -> {
                    if (state.value.secondaryFilterPanel == null) {
                        state.update { it.copy(secondaryFilterPanel = FilterPanelState()) }
                        viewModelScope.launch(block = ViewModelTask(this, null, 6))
                    }
                }
                4 -> {
                    if (current != EditorTool.Text) {
                        // previousTool is what TextEditDone in onTextAction switches back to.
                        previousTool = current
                        return
                    }
                }
                5 -> {
                    val editor = textEditor.value as TextEditorController
                    val textPanel = (editor.stateProvider.invoke() as ImageUiState).textPanel
                    val tab = TextPanelTab.Style
                    if (textPanel == null) {
                        // This assumes the editor dispatches to this view model; any other
                        // receiver fails the cast.
                        val editorState = (editor.dispatch.receiver as ImageEditViewModel)._uiState
                        editorState.update { it.copy(textPanel = TextPanelState(tab, null, null, null)) }
                        editor.onPanelOpened()
                    } else {
                        editor.selectTab(tab)
                    }
                    // A given text preset selects its style and loads it on the editor's scope.
                    // Without one, a text item is added only when none is selected, so the panel
                    // has something to edit.
                    if (textPreset != null) {
                        val id = textPreset.id
                        editor.selectStyle(TextPresetSelection(id))
                        editor.scope.launch(block = PairTask(editor, textPreset, null, 22))
                    } else if (editor.currentState().selectedTextId == null) {
                        editor.addText()
                    }
                    if (current != EditorTool.Hsl) {
                        previousTool = current
                        return
                    }
                }
                6 -> {
                    val path = asset
                    // With no usable asset path, the previous tool is selected again, which puts
                    // selectedTool back to current.
                    if (path != null && !path.isBlank()) {
                        val openPath = asset
                        if (openPath != null) {
                            // The current tool is remembered before the open-image event is
                            // queued, so the editor can come back to it.
                            previousTool = current
                            state.update { it.copy(events = it.events + OpenImageEvent(openPath)) }
                        }
                    } else {
                        selectTool(current, null)
                        return
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun resetEdits() {
        filterSelectJob?.cancel(null)
        _uiState.update { current ->
            val presetPanel = current.presetPanel
            val editState = current.editState.copy(filter = null, referenceColor = null)
            val entries = editEntriesOf(editState)
            val filterPanel = current.filterPanel
            current.copy(
                editState = editState,
                appliedEdits = entries,
                filterPanel = filterPanel?.copy(selectedFilter = null),
                presetPanel = if (presetPanel != null && presetPanel.appliedEditState != editState) {
                    presetPanel.copy(appliedPreset = null, appliedEditState = null)
                } else {
                    presetPanel
                },
                referenceImageUri = null
            )
        }
        // The state update must come before addState, because addState snapshots the current
        // _uiState value.
        renderPreview()
        addState()
    }

    fun commitFilterEdit() {
        val editState = _uiState.value.editState
        val filter = editState.filter
        if (filter != null) {
            val id = filter.id
            // Intensity and offset are remembered per filter id, so the last values can be looked
            // up when that filter is chosen again.
            filterIntensities[id] = editState.filterIntensity
            filterOffsets[id] = Offset(editState.filterOffsetX, editState.filterOffsetY)
        }
        val reference = editState.referenceColor
        if (reference != null) {
            // Palettes are List keys, and lists compare by content. An equal palette held in a
            // different list instance therefore updates the same entry.
            referenceOffsets[reference.palette] = Offset(reference.colorWeight, reference.lightWeight)
        }
        // Every commit appends a history entry, even when nothing changed since the last one.
        addState()
    }

    /**
     * offset is a fraction of the image size. For example, x of 0.9996 on a width of 1000 rounds
     * to 1000 and is clamped to 999. Negative values clamp to 0. With no bitmap at all, the result
     * is black.
     */
    fun extractColor(offset: Offset): Color {
        // The rendered bitmap is preferred, so the sampled color includes the current edits.
        val image = renderedBitmap ?: originalBitmap
        if (image != null) {
            val bitmap = image.asAndroidBitmap()
            val width = bitmap.width
            val height = bitmap.height
            return Color(
                bitmap.getPixel(
                    (offset.x * width).roundToInt().coerceIn(0, width - 1),
                    (offset.y * height).roundToInt().coerceIn(0, height - 1)
                )
            )
        }
        return Color.Black
    }

    suspend fun captureImage(): Bitmap? {
        val image = renderedBitmap ?: originalBitmap ?: return null
        val bitmap = image.asAndroidBitmap()
        val value = _uiState.value
        val canvasSize = value.canvasSize
        val texts = value.textItems
        // Text is drawn only when there are text items and the canvas size is known. Otherwise the
        // bitmap is returned without an overlay.
        val overlay = if (!texts.isEmpty() && canvasSize != CanvasSize.Unspecified) TextOverlay(canvasSize, texts) else null
        if (overlay == null) {
            return bitmap
        }
        return try {
            exporter.render(bitmap, emptyList(), overlay)
        } catch (e: Throwable) {
            ErrorLog.error("Image screenshot", e)
            bitmap
        }
    }

    /**
     * A load needs both an asset path and a measured preview size. Otherwise nothing happens.
     */
    fun loadImageSize() {
        val path = asset
        if (path != null) {
            val size = previewSize
            if (size != IntSize.Zero) {
                // The earlier load is cancelled so only the load for the latest size completes.
                loadJob?.cancel(null)
                loadJob = viewModelScope.launch(block = ImageLoadTask(0, size, null, this, path))
                return
            }
        }
    }

    fun selectFilter(selection: FilterSelection) {
        if (selection is FilterIdSelection) {
            val id = selection.id
            val state = _uiState
            val current = state.value.editState.filter
            // Choosing the filter that is already applied does nothing.
            if (current != null && id == current.id) {
                return
            }
            filterSelectJob?.cancel(null)
            // loadingFilter and selectedFilter are set before the job starts, so the panel
            // reflects the choice at once.
            state.update { value ->
                value.copy(filterPanel = value.filterPanel?.copy(loadingFilter = selection, selectedFilter = selection))
            }
            filterSelectJob = viewModelScope.launch(block = IdTask(3, id, null, this, selection))
            return
        }
        // Imported selections skip the same-filter check and always start a new job.
        if (selection is ImportedFilterSelection) {
            filterSelectJob?.cancel(null)
            filterSelectJob = viewModelScope.launch(block = ActionTask(selection, this, null, 24))
            return
        }
        throw NoWhenBranchMatchedException()
    }

    fun selectFilterCategory(category: FilterCategory) {
        val state = _uiState
        val panel = state.value.filterPanel
        // Re-selecting the current category is a no-op. With no filter panel, the comparison is
        // false and the work still proceeds.
        if (category == panel?.selectedCategory) {
            return
        }
        // Cancelling the earlier category job stops its collection, so only one category feeds the
        // panel at a time.
        filterCategoryJob?.cancel(null)
        val isFavorites = category == FavoritesFilterCategory
        val repo = presetRepository
        val job: Job
        if (isFavorites) {
            val source = repo.favoriteFilterSource(viewModelScope)
            state.update { value ->
                value.copy(
                    filterPanel = value.filterPanel?.copy(
                        selectedCategory = category,
                        expandedCategory = category,
                        filterError = null,
                        filters = PagingPlaceholder(29),
                        scrollTarget = null
                    )
                )
            }
            job = viewModelScope.launch(block = PagedSourceTask(source, this, null, 0))
        } else if (category is RemoteFilterCategory) {
            val id = category.id
            val source = repo.filterSource(viewModelScope, id)
            state.update { value ->
                value.copy(
                    filterPanel = value.filterPanel?.copy(
                        selectedCategory = category,
                        expandedCategory = category,
                        filterError = null,
                        filters = source.items,
                        scrollTarget = null
                    )
                )
            }
            job = viewModelScope.launch(block = PagedSourceTask(source, this, null, 1))
        } else {
            if (category != LocalFilterCategory) {
                throw NoWhenBranchMatchedException()
            }
            state.update { value ->
                value.copy(
                    filterPanel = value.filterPanel?.copy(
                        selectedCategory = category,
                        expandedCategory = category,
                        filterError = null,
                        filters = EmptyItemsFactory(0),
                        scrollTarget = null
                    )
                )
            }
            job = viewModelScope.launch(block = ViewModelTask(this, null, 1))
        }
        // The job is stored so the next category switch can cancel it.
        filterCategoryJob = job
    }

    fun loadFilterCategories() {
        val state = _uiState
        // Categories load only once; while a filter panel exists this returns at once.
        if (state.value.filterPanel != null) {
            return
        }
        val scope = viewModelScope
        val source = presetRepository.filterCategorySource(scope)
        // The panel is created with the source's items before collection starts.
        state.update { it.copy(filterPanel = FilterPanelState(categories = source.items)) }
        viewModelScope.launch(block = PagedSourceTask(source, this, null, 2))
    }

    fun applyPreset(preset: PresetId) {
        _uiState.update { value ->
            value.copy(
                presetPanel = value.presetPanel?.copy(
                    appliedPreset = preset,
                    loadingPreset = preset,
                    selectedPreset = preset
                )
            )
        }
        // The earlier apply job is cancelled, so only the most recently tapped preset finishes
        // applying.
        presetApplyJob?.cancel(null)
        presetApplyJob = viewModelScope.launch(block = PairTask(preset, this, null, 26))
    }

    fun selectPresetCategory(category: PresetCategory) {
        val state = _uiState
        val panel = state.value.presetPanel
        if (category == panel?.selectedCategory) {
            return
        }
        // Only one preset category job is kept; switching categories cancels the previous one.
        presetCategoryJob?.cancel(null)
        val isFavorites = category == FavoritesPresetCategory
        val repo = presetRepository
        if (isFavorites) {
            val source = repo.favoritePresetSource(viewModelScope)
            state.update { value ->
                value.copy(
                    presetPanel = value.presetPanel?.copy(
                        selectedCategory = category,
                        expandedCategory = category,
                        presetError = null,
                        presets = PagingPlaceholder(27),
                        refreshing = false
                    )
                )
            }
            presetCategoryJob = viewModelScope.launch(block = PagedSourceTask(source, this, null, 3))
            return
        }
        if (category == LocalPresetCategory) {
            state.update { value ->
                value.copy(
                    presetPanel = value.presetPanel?.copy(
                        selectedCategory = category,
                        expandedCategory = category,
                        presetError = null,
                        presets = PagingPlaceholder(28),
                        scrollTarget = null
                    )
                )
            }
            presetCategoryJob = viewModelScope.launch(block = ViewModelTask(this, null, 5))
            return
        }
        if (category is RemotePresetCategory) {
            val scope = viewModelScope
            val id = category.id
            val dispatcher = repo.dispatcher
            val store = repo.store
            val hasMoreKey = KeyNames.withId("has_more_image_presets", id)
            val refresh = PresetPageTask(repo, id, null, 2)
            val append = PresetPageTask(repo, id, null, 3)
            val clear = RepositoryTask(repo, null, 12)
            // The query flow re-runs whenever the ImagePreset table changes, so stored presets
            // show up as they are written.
            val queryFlow = createFlow(
                (repo.databaseProvider.get() as PresetDatabase).database,
                false,
                arrayOf("ImagePreset"),
                PresetsQuery(id, 23)
            )
            val localFlow = EntityMappingFlow(queryFlow, 17).flowOn(dispatcher)
            val loadStatus = MutableStateFlow(LoadStatus.Initial)
            val lock = RefreshLock()
            val started = AtomicBoolean(false)
            val items = PagedItems(started, scope, dispatcher, store, hasMoreKey, lock, refresh, loadStatus, append)
            val retryPolicy = RetryPolicy(0)
            val startTask = PagingStartTask(refresh, store, hasMoreKey, loadStatus, items, null)
            val startedFlow = TransformedFlow(localFlow, startTask)
            val collectTask = PagingCollectTask(retryPolicy, items, null, 17)
            val pagedFlow = TransformedFlow(startedFlow, collectTask, 3)
            val loader = PagingLoader(scope, dispatcher, started, loadStatus, store, hasMoreKey, clear)
            val source = PagedSource(pagedFlow, loadStatus, items, loader)
            state.update { value ->
                value.copy(
                    presetPanel = value.presetPanel?.copy(
                        selectedCategory = category,
                        expandedCategory = category,
                        presetError = null,
                        presets = source.items,
                        scrollTarget = null,
                        refreshing = false
                    )
                )
            }
            presetCategoryJob = viewModelScope.launch(block = PagedSourceTask(source, this, null, 4))
            return
        }
        throw NoWhenBranchMatchedException()
    }

    fun loadPresetCategories() {
        val state = _uiState
        // Preset categories load only once; while a preset panel exists this returns at once.
        if (state.value.presetPanel != null) {
            return
        }
        val scope = viewModelScope
        val repo = presetRepository
        val dispatcher = repo.dispatcher
        val store = repo.store
        val refresh = RepositoryTask(repo, null, 10)
        val append = RepositoryTask(repo, null, 11)
        val queryFlow = createFlow(
            (repo.databaseProvider.get() as PresetDatabase).database,
            false,
            arrayOf("ImagePresetCategory"),
            PresetCategoriesQuery(18)
        )
        val source = PagedSourceFactory.create(
            scope, dispatcher, store, "has_more_image_preset_categories", refresh, append,
            EntityMappingFlow(queryFlow, 16).flowOn(repo.dispatcher)
        )
        state.update { value ->
            value.copy(
                presetPanel = PresetPanelState(
                    LazyListState(), emptyList(), source.items, null, null, LazyListState(), null,
                    EmptyItemsFactory(3), null, null, null, null, null, false
                )
            )
        }
        viewModelScope.launch(block = PagedSourceTask(source, this, null, 5))
    }

    fun onFilterAction(action: FilterAction) {
        // Reset, category selection and collapse are handled before the when, so it never sees
        // them.
        if (action == ResetFilterEdits) {
            resetEdits()
            return
        }
        if (action is SelectFilterCategory) {
            selectFilterCategory(action.category)
            return
        }
        val isCollapse = action == CollapseFilterCategory
        val state = _uiState
        if (isCollapse) {
            state.update { value -> value.copy(filterPanel = value.filterPanel?.copy(expandedCategory = null)) }
            return
        }
        when (action) {
            is ClickFilterItem -> {
                val item = action.item
                if (item is FilterEntityItem) {
                    val entity = item.entity
                    // A locked filter emits an unlock request instead of being selected.
                    if (entity.access is LockedAccess) {
                        state.update { value ->
                            value.copy(events = value.events + UnlockRequestEvent(LockedFilterTarget(entity)))
                        }
                        return
                    }
                }
                val filter = state.value.editState.filter
                val selection = item.toSelection()
                // Tapping the filter that is already applied opens its adjustments
                if (filter != null && selection == FilterIdSelection(filter.id, filter.groupId)) {
                    setFilterAdjusting(true)
                    return
                }
                selectFilter(selection)
            }
            is LongClickFilterItem -> {
                val item = action.item
                if (item is FilterEntityItem) {
                    viewModelScope.launch(block = PairTask(this, item, null, 28))
                } else if (item !is ImportFilterItem) {
                    throw NoWhenBranchMatchedException()
                }
            }
            is ChangeFilterIntensity -> {
                val intensity = action.value
                state.update { value ->
                    val editState = value.editState
                    val presetPanel = value.presetPanel
                    val newEditState: EditState
                    if (editState.filter != null) {
                        newEditState = editState.copy(filterIntensity = intensity)
                    } else {
                        // update is inline, so this return leaves onFilterAction entirely. The
                        // state stays untouched and renderPreview is skipped when there is neither
                        // a filter nor a reference color, or when the tab is not 0 or 1.
                        val reference = editState.referenceColor ?: return
                        val tab: Int? = value.filterPanel?.tab
                        val newReference: ReferenceColor
                        // Filter tab 0 drives the reference color's colorWeight and colorLevel,
                        // and tab 1 drives lightWeight and lightLevel. Both fields of the pair
                        // receive the same intensity. Any other tab ignores the change.
                        if (tab == null || tab != 0) {
                            if (tab == null || tab != 1) {
                                return
                            }
                            newReference = reference.copy(lightWeight = intensity, lightLevel = intensity)
                        } else {
                            newReference = reference.copy(colorWeight = intensity, colorLevel = intensity)
                        }
                        newEditState = editState.copy(referenceColor = newReference)
                    }
                    value.copy(
                        editState = newEditState,
                        presetPanel = if (presetPanel != null && presetPanel.appliedEditState != newEditState) {
                            presetPanel.copy(appliedPreset = null, appliedEditState = null)
                        } else {
                            presetPanel
                        }
                    )
                }
                renderPreview()
            }
            ClearLoadingFilter -> {
                state.update { value -> value.copy(filterPanel = value.filterPanel?.copy(loadingFilter = null)) }
            }
            CommitFilterEdit -> commitFilterEdit()
            is ImportReferenceImage -> {
                viewModelScope.launch(block = PairTask(this, action, null, 29))
            }
            ClearReferenceImage -> {
                state.update { it.copy(referenceImageUri = null) }
            }
            is SelectFilterTab -> {
                val tab = action.tab
                val filterPanel = state.value.filterPanel
                // The update is skipped only when both panels already show this tab. A missing
                // secondary panel never blocks it.
                if (filterPanel != null && tab == filterPanel.tab) {
                    val secondaryPanel = state.value.secondaryFilterPanel
                    if (secondaryPanel != null && tab == secondaryPanel.tab) {
                        return
                    }
                }
                state.update { value ->
                    value.copy(
                        filterPanel = value.filterPanel?.copy(tab = tab),
                        secondaryFilterPanel = value.secondaryFilterPanel?.copy(tab = tab)
                    )
                }
            }
            is RequestFilterImport -> {
                viewModelScope.launch(block = ActionTask(action, this, null, 25))
            }
            is FilterAdjustAction -> {
                when (action) {
                    is SetFilterAdjusting -> setFilterAdjusting(action.enabled)
                    is MoveFilterOffset -> {
                        state.update { value ->
                            value.copy(editState = value.editState.copy(filterOffsetX = action.x, filterOffsetY = action.y))
                        }
                        renderPreview()
                    }
                    ResetFilterAdjustments -> {
                        state.update { value ->
                            val editState = value.editState
                            val filter = editState.filter
                            // Intensity falls back to the filter's default. Offsets use the
                            // filter's defaults when present and otherwise keep their current
                            // values. Reference weights go back to 0.5 for color and 0.8 for
                            // light.
                            val intensity = if (filter != null) filter.defaultIntensity else editState.filterIntensity
                            val offsetX = filter?.defaults?.offsetX ?: editState.filterOffsetX
                            val offsetY = filter?.defaults?.offsetY ?: editState.filterOffsetY
                            val reference = editState.referenceColor
                            value.copy(
                                editState = editState.copy(
                                    filterIntensity = intensity,
                                    referenceColor = reference?.copy(
                                        colorWeight = 0.5f,
                                        lightWeight = 0.8f,
                                        lightLevel = 0.8f,
                                        colorLevel = 0.5f
                                    ),
                                    filterOffsetX = offsetX,
                                    filterOffsetY = offsetY
                                )
                            )
                        }
                        // The reset values are remembered and added to history through the normal
                        // commit path.
                        commitFilterEdit()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun onPresetAction(action: PresetAction) {
        val isReset = action == ResetPreset
        val state = _uiState
        if (isReset) {
            val panel = state.value.presetPanel
            // Reset acts only when a preset is applied. Restoring a blank EditState also empties
            // the adjustments and re-renders.
            if (panel?.appliedPreset != null) {
                presetApplyJob?.cancel(null)
                state.update { value ->
                    value.copy(
                        presetPanel = value.presetPanel?.copy(
                            appliedPreset = null,
                            appliedEditState = null,
                            selectedPreset = null
                        )
                    )
                }
                restoreEditState(EditState())
            }
            return
        }
        when (action) {
            is SelectPresetCategory -> selectPresetCategory(action.category)
            CollapsePresetCategory -> {
                state.update { value -> value.copy(presetPanel = value.presetPanel?.copy(expandedCategory = null)) }
            }
            is ClickPreset -> {
                val item = action.item
                if (item.accessState() !is LockedAccess) {
                    applyPreset(item.id)
                    return
                }
                // Only a PresetEntityItem may report LockedAccess here; any other locked item
                // fails the cast.
                state.update { value ->
                    val entity = (item as PresetEntityItem).entity
                    value.copy(events = value.events + UnlockRequestEvent(LockedPresetTarget(entity)))
                }
            }
            ClearLoadingPreset -> {
                state.update { value -> value.copy(presetPanel = value.presetPanel?.copy(loadingPreset = null)) }
            }
            is LongClickPreset -> {
                val item = action.item
                if (item is PresetEntityItem) {
                    viewModelScope.launch(block = PresetItemTask(this, item, null, 0))
                    return
                }
                if (item !is CustomPresetItem) {
                    throw NoWhenBranchMatchedException()
                }
                state.update { value -> value.copy(events = value.events + CustomPresetLongClickEvent) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * TextEditDone is handled before textEditor.value is read, so finishing never builds the lazy
     * text editor.
     */
    fun onTextAction(action: TextAction) {
        val done = TextEditDone
        if (action == done) {
            val tool = previousTool
            if (tool != null) {
                previousTool = null
                selectTool(tool, null)
            }
            val state = _uiState
            if (state.value.selectedTextId != null) {
                state.update { it.copy(selectedTextId = null) }
            }
            return
        }
        val editor = textEditor.value as TextEditorController
        val dispatch = editor.dispatch
        val scope = editor.scope
        val viewModel = dispatch.receiver as ImageEditViewModel
        if (action == done) {
            error("Unsupported")
        }
        when (action) {
            is SelectTextTab -> editor.selectTab(action.tab)
            is TextOptionAction -> {
                when (action) {
                    is AddText -> editor.addText()
                    ShowTextOptions -> dispatch.invoke(SimpleEditorEvent(24))
                    is TextOptionSelected -> {
                        val option = action.option
                        when (option) {
                            EditTextOption -> {
                                viewModel._uiState.update { it.copy(textInputVisible = true) }
                            }
                            is FlipTextOption -> editor.updateSelectedText(TextOptionUpdate(option, 0))
                            KeyboardTextOption -> {
                                // The keyboard option closes the editor instead of showing input
                                // when the text tool is not selected.
                                if (editor.currentState().selectedTool != EditorTool.Text) {
                                    editor.onClose.invoke()
                                    return
                                }
                                viewModel._uiState.update { it.copy(textInputVisible = true) }
                            }
                            DeleteTextOption -> dispatch.invoke(SimpleEditorEvent(25))
                            is SelectTextOption -> {
                                viewModel._uiState.update { it.copy(selectedTextId = option.id) }
                            }
                            is OpacityTextOption -> editor.updateSelectedText(TextOptionUpdate(option, 1))
                            is FontTextOption -> editor.updateSelectedText(TextFontUpdate(23, option, editor))
                            is LayerTextOption -> editor.updateSelectedText(TextOptionUpdate(option, 2))
                            is ShareTextOption -> dispatch.invoke(TextOptionUpdate(option, 3))
                            DuplicateTextOption -> {
                                val selected = editor.currentState().selectedText
                                if (selected != null) {
                                    // Offset the copy slightly so it does not cover the original
                                    val duplicate = selected.copy(
                                        id = System.currentTimeMillis(),
                                        centerX = selected.centerX + 0.05f,
                                        centerY = selected.centerY + 0.05f
                                    )
                                    viewModel._uiState.update { value ->
                                        value.copy(textItems = value.textItems + duplicate, selectedTextId = duplicate.id)
                                    }
                                }
                            }
                            is RemoveTextOption -> {
                                val id = option.id
                                dispatch.invoke(IdEditorEvent(id, 15))
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is TextStyleAction -> {
                if (action != ResetTextStyle) {
                    when (action) {
                        is SelectTextStylePreset -> editor.selectStyle(action.selection)
                        ShowMoreStyles -> dispatch.invoke(SimpleEditorEvent(22))
                        is ApplyTextStyle -> {
                            val style = action.style
                            if (style.access is LockedAccess) {
                                dispatch.invoke(EditorLambda(style, 15))
                                return
                            }
                            val selected = editor.currentState().selectedText
                            val currentKey = selected?.styleKey
                            val id = style.id
                            val groupId = style.groupId
                            val name = style.name
                            val reapply: Boolean
                            // reapply is false only when the selected text's styleKey differs from
                            // both the requested key and its own style's key. With no selection,
                            // both keys are null and reapply is true.
                            if (currentKey != action.key) {
                                var styleKey: Any? = null
                                if (selected != null) {
                                    val info = selected.style
                                    if (info != null) {
                                        styleKey = info.key
                                    }
                                }
                                reapply = currentKey == styleKey
                            } else {
                                reapply = true
                            }
                            editor.applyStyle(id, groupId, name, reapply)
                        }
                        RefreshStyles -> dispatch.invoke(SimpleEditorEvent(23))
                        is LoadMoreStyles -> {
                            scope.launch(block = PairTask(editor, action, null, 24))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return
                }
                val selected = editor.currentState().selectedText
                if (selected?.style != null) {
                    editor.styleJob?.cancel(null)
                    val blank = TextItem()
                    editor.updateSelectedText(TextResetUpdate(blank, 0))
                }
            }
            is TextColorAction -> {
                when (action) {
                    is SelectColorSwatch -> {
                        val swatch = action.swatch
                        val argb = swatch.color.toArgb()
                        val selected = editor.currentState().selectedText
                        // The color is written only when it differs from the selected text's
                        // color, or when nothing is selected.
                        if (selected == null || argb != selected.color) {
                            editor.updateSelectedText(IntTextUpdate(argb, 6))
                            dispatch.invoke(EditorLambda(swatch, 19))
                        }
                    }
                    is SelectCustomColor -> {
                        val color = action.color
                        val argb = color.toArgb()
                        val selected = editor.currentState().selectedText
                        if (selected == null || argb != selected.color) {
                            editor.updateSelectedText(IntTextUpdate(argb, 7))
                        }
                        val entry: RecentColor
                        // When addNew is false and recent colors exist, the head entry is replaced
                        // and keeps its id. Otherwise a new entry with a time-based id goes to the
                        // front.
                        if (!action.addNew && !editor.recentColors().isEmpty()) {
                            val id = editor.recentColors()[0].id
                            entry = RecentColor(id, color)
                            editor.recentColors()[0] = entry
                        } else {
                            // Keep at most ten recent colors
                            if (editor.recentColors().size >= 10) {
                                editor.recentColors().removeLast()
                            }
                            entry = RecentColor(System.currentTimeMillis(), color)
                            editor.recentColors().add(0, entry)
                        }
                        dispatch.invoke(EditorLambda(entry, 20))
                    }
                    ShowColorPicker -> dispatch.invoke(SimpleEditorEvent(26))
                    is ChangeTextSize -> {
                        val size = action.size
                        val selected = editor.currentState().selectedText
                        var current: Float? = null
                        if (selected != null) {
                            current = selected.size
                        }
                        // With no selected text, current is null, so the comparison is always true
                        // and the update is sent.
                        if (size != current) {
                            editor.updateSelectedText(FloatTextUpdate(size, 2))
                        }
                    }
                    is ChangeTextAlignment -> {
                        val alignment = action.alignment
                        val selected = editor.currentState().selectedText
                        if (selected == null || alignment != selected.alignment) {
                            editor.updateSelectedText(IntTextUpdate(alignment, 8))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is TextFontAction -> {
                if (action != ResetTextFont) {
                    when (action) {
                        is SelectFontFromPicker -> editor.selectFont(action.font)
                        ShowMoreFonts -> dispatch.invoke(SimpleEditorEvent(21))
                        is ApplyFont -> {
                            val font = action.font
                            if (font.access is LockedAccess) {
                                dispatch.invoke(EditorLambda(font, 14))
                                return
                            }
                            val id = font.id
                            val groupId = font.groupId
                            val name = font.name
                            dispatch.invoke(IdEditorEvent(id, 13))
                            // The previous font load is cancelled so only the most recently
                            // applied font finishes loading.
                            editor.fontJob?.cancel(null)
                            editor.fontJob = scope.launch(block = FontLoadTask(editor, id, groupId, name, null))
                        }
                        is LoadMoreFonts -> {
                            scope.launch(block = PairTask(editor, action, null, 23))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return
                }
                val selected = editor.currentState().selectedText
                if (selected?.font != null) {
                    editor.fontJob?.cancel(null)
                    editor.updateSelectedText(SimpleEditorEvent(20))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun restoreEditState(editState: EditState) {
        // The shared list is cleared and refilled in place rather than replaced. The state built
        // below keeps pointing at this same instance.
        val adjustments = this.adjustments
        adjustments.clear()
        adjustments.addAll(editState.adjustments)
        _uiState.update { value ->
            val restored = editState.copy(adjustments = this.adjustments)
            val entries = editEntriesOf(restored)
            val texts = editState.textItems
            val filter = restored.filter
            var referenceUri: String? = null
            val panel = value.filterPanel
            // Close the adjust view when the restored filter has nothing to adjust
            val filterPanel = if (filter?.defaults == null && panel != null && panel.adjusting) {
                panel.copy(adjusting = false)
            } else {
                value.filterPanel
            }
            // referenceImageUri survives only if the restored state still has a reference color.
            // Otherwise it is cleared.
            if (restored.referenceColor != null) {
                referenceUri = value.referenceImageUri
            }
            value.copy(
                editState = restored,
                textItems = texts,
                appliedEdits = entries,
                filterPanel = filterPanel,
                referenceImageUri = referenceUri
            )
        }
        renderPreview()
    }

    fun updateHistoryIndex(index: Int) {
        if (index != currentHistoryIndex) {
            currentHistoryIndex = index
            _uiState.update { value ->
                val list = historyStack
                // Entry 0 is the base state, so undo is offered only above index 0. Redo is
                // offered only while the index is below the last entry.
                value.copy(canUndo = index > 0, canRedo = !list.isEmpty() && index < list.lastIndex)
            }
        }
    }

    /**
     * Redo entries are dropped before the new snapshot is appended. For example, with 5 entries
     * and index 2, two entries are removed, the snapshot makes 4 entries, and the index becomes 3.
     */
    fun addState() {
        val value = _uiState.value
        val canRedo = value.canRedo
        val list = historyStack
        // This relies on canRedo in the UI state, which only updateHistoryIndex sets, rather than
        // comparing indices directly.
        if (canRedo) {
            // Drop the states that could have been redone
            val count = list.lastIndex - currentHistoryIndex
            for (i in 0 until count) {
                list.removeLast()
            }
        }
        list.add(snapshotEditState(value))
        updateHistoryIndex(list.lastIndex)
    }

    suspend fun logSaveEvents() {
        val state = _uiState.value
        // Mode ordinal 0 logs picture and 1 logs live. Any other ordinal throws, so a new
        // MediaMode needs a branch here.
        val type = when (state.mode.ordinal) {
            0 -> "picture"
            1 -> "live"
            else -> throw NoWhenBranchMatchedException()
        }
        Analytics.logEvent("picedit_save_type", type)
        val appliedPreset = state.presetPanel?.appliedPreset
        val editState = state.editState
        val filter = editState.filter
        if (filter != null) {
            Analytics.logEvent("picedit_save_filter", filter.id.toString())
        }
        if (editState.usesPalette()) {
            Analytics.logEvent("picedit_save_filter", "palette")
        }
        if (editState.referenceColor != null) {
            Analytics.logEvent("picedit_save_imitation_color_filter", "import_reference_image")
        }
        for (adjustment in editState.adjustments) {
            val name = when (adjustment) {
                is BrightnessAdjustment -> "brightness"
                is ContrastAdjustment -> "contrast"
                is SaturationAdjustment -> "saturation"
                is SharpnessAdjustment -> "sharpness"
                is HighlightAdjustment -> "highlight"
                is HazeAdjustment -> "haze"
                is TemperatureAdjustment -> "temperature"
                is BlurAdjustment -> "blur"
                is GrainAdjustment -> "grain"
                is AberrationAdjustment -> "aberration"
                is DispersionAdjustment -> "dispersion"
                is VignetteAdjustment -> "vignette"
                is SoftLightAdjustment -> "softlight"
                is BlackSoftAdjustment -> "blacksoft"
                is RadialBlurAdjustment -> "radialBlur"
                is MotionBlurAdjustment -> "motionBlur"
                is BokehAdjustment -> "bokeh"
                is ExposureAdjustment -> "exposure"
                is ToneAdjustment -> "tone"
                is LevelsAdjustment -> {
                    // For levels, a non-zero black logs only blackLevels, even if white is also
                    // non-zero. Black at zero with a non-zero white logs whiteLevels, and both at
                    // zero log nothing. Each path continues past the generic log below.
                    if (adjustment.black == 0.0f) {
                        if (adjustment.white == 0.0f) {
                            continue
                        }
                        Analytics.logEvent("picedit_save_adjustment", "whiteLevels")
                        continue
                    }
                    Analytics.logEvent("picedit_save_adjustment", "blackLevels")
                    continue
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Analytics.logEvent("picedit_save_adjustment", name)
        }
        val hsl = editState.hsl
        if (hsl != null) {
            val pickerValues = hsl.pickerValues
            val channels = hsl.channels
            // Each check covers a run of channel values and logs its label at most once if any
            // value in it is non-zero. The first check also counts a non-zero globalShift. The
            // labels are fixed strings sent as they are.
            if (hsl.globalShift != 0.0f || channels[4] != 0.0f || channels[5] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "F4C09D")
            }
            var index = 0
            if (channels[0] != 0.0f || channels[1] != 0.0f || channels[2] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "FF6162")
            }
            if (channels[6] != 0.0f || channels[7] != 0.0f || channels[8] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "FF9A39")
            }
            if (channels[9] != 0.0f || channels[10] != 0.0f || channels[11] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "FFE33A")
            }
            if (channels[12] != 0.0f || channels[13] != 0.0f || channels[14] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "6DDE4E")
            }
            if (channels[18] != 0.0f || channels[19] != 0.0f || channels[20] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "4F6ADE")
            }
            if (channels[24] != 0.0f || channels[25] != 0.0f || channels[26] != 0.0f) {
                Analytics.logEvent("picedit_save_hsl", "E753C9")
            }
            // Ten picked colors, four values each; any non-zero shift counts as use of the picker
            while (index < 10) {
                // Only the first three values of each group of four are tested. For example, index
                // 3 checks pickerValues[12], [13] and [14]. The first hit logs once and ends the
                // loop, so the event is sent at most once per save.
                var offset = index * 4
                if (pickerValues[offset] == 0.0f && pickerValues[offset + 1] == 0.0f) {
                    offset += 2
                    if (pickerValues[offset] == 0.0f) {
                        index++
                        continue
                    }
                }
                Analytics.logEvent("picedit_save_hsl", "colorPicker")
                break
            }
        }
        if (appliedPreset != null) {
            if (appliedPreset is OfficialPresetId) {
                Analytics.logEvent("picedit_save_presets", appliedPreset.id.toString())
                Analytics.logEvent("picedit_save_presets_origin", "official")
            } else {
                if (appliedPreset !is CustomPresetId) {
                    throw NoWhenBranchMatchedException()
                }
                Analytics.logEvent("picedit_save_presets_origin", "custom")
            }
        }
        val store = dataStore as SettingsStore2Impl
        val key = stringSetKey("image_crop_events")
        val data = PreferenceDataStores.dataStore(store.context).data
        // first() reads the stored set once. A null set means no crop events were recorded, and
        // nothing is logged.
        val cropEvents = PreferenceKeyFlow(data, key, 4).first()
        if (cropEvents != null) {
            for (event in cropEvents) {
                Analytics.logEvent("picedit_save_crop", event)
            }
        }
        // The preset color list is built only on first use, so it is never computed when there are
        // no text items.
        val presetColors: Lazy<List<PresetColor>> = lazy(TextColorsInitializer(state, 1))
        for (text in state.textItems) {
            val style = text.style
            if (style != null) {
                Analytics.logEvent("picedit_save_text_style", style.id.toString())
            }
            val font = text.font
            if (font != null) {
                Analytics.logEvent("picedit_save_text_font", font.id.toString())
            }
            val argb = text.color
            val color = Color(argb)
            val colors = presetColors.value
            // A color matching one of the preset colors is logged as six hex digits from the low
            // 24 bits, with alpha dropped. For example, 0xFF12AB34 gives "#12AB34". Any other
            // color is logged as colorPicker.
            val colorName = if (colors.any { it.color == color }) {
                String.format("#%06X", argb and 0xffffff)
            } else {
                "colorPicker"
            }
            Analytics.logEvent("picedit_save_text_color", colorName)
            val alignment = text.alignment
            Analytics.logEvent(
                "picedit_save_text_alignment",
                if (alignment != 1) (if (alignment != 2) "left" else "right") else "center"
            )
        }
    }

    companion object {
        @JvmStatic
        fun snapshotEditState(state: ImageUiState): EditState {
            val editState = state.editState
            // adjustments in the live state is the shared SnapshotStateList. toList() copies it so
            // history entries and render snapshots do not change when that list is edited later.
            return editState.copy(adjustments = editState.adjustments.toList())
        }

        @JvmStatic
        fun editEntriesOf(editState: EditState): List<EditEntry> = buildList {
            // A single filter entry stands for either a filter or a reference color.
            if (editState.filter != null || editState.referenceColor != null) {
                add(FilterEditEntry)
            }
            for (adjustment in editState.adjustments) {
                // Entries carry the adjustment reset to its neutral value
                val neutral = adjustment.withValue(if (adjustment is MidpointAdjustment) 0.5f else 0.0f) as Adjustment
                add(AdjustmentEditEntry(neutral))
            }
            if (editState.hsl != null) {
                add(HslEditEntry)
            }
        }
    }
}
