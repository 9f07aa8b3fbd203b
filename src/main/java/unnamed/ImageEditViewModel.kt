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
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageEditViewModel(
    val savedState: SavedStateHandle,
// pending: image-editor (its only use, the settings read below, needs AccountViewModelContractImpl and AppSettings, which no file declares) |     val repository: AccountViewModelContract,
    val dataStore: PreferenceStore,
    val analytics: DefaultArgsBridge,
    val presetRepository: ImageResourceRepository,
// pending: image-editor (DeviceEnvironmentChecker, ResourceProvider and the other rebuild's services are declared by no file; WhiteBalanceRepository waits in src/pending) |     val imageRepository: DeviceEnvironmentChecker,
    val settingsRepository: GalleryStore,
// pending: image-editor (as imageRepository above) |     val cropRepository: ResourceProvider,
    val exporter: CameraRepository2,
// pending: image-editor |     val colorRepository: WhiteBalanceRepository,
// pending: image-editor |     val logger: AdsManager
    // Stands in for colorRepository.loadWork (pending: image-editor) to find a saved work's file.
    val workRepository: WorkRepository,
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
// pending: image-editor (the overlay editor: EditorInitializer kind 0 is declared by no file and nothing reads it) |     val overlayEditor: Lazy<Any?>
    val historyStack: ArrayList<EditState>
    var currentHistoryIndex: Int
    val textEditor: Lazy<TextEditorController>
    val filterIntensities: MutableLongFloatMap
    val referenceOffsets: MutableScatterMap<List<*>, Offset>
    val filterOffsets: MutableLongObjectMap<Offset>

    init {
        val onAction = ActionHandler(
            1, this, ImageEditViewModel::class.java, "onAction",
            "onAction(Lcom/mellarel/lumefilm/feature/image/presentation/ImageViewModel\$Action;)V", 0, 16
        )
// pending: image-editor (as repository above) |         // This assumes the concrete repository type and reads the settings value as it stands at
// pending: image-editor |         // construction.
// pending: image-editor |         val settings = (repository as AccountViewModelContractImpl).settingsHolder.state.value as AppSettings
        val settings: Any? = null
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
// pending: image-editor (as overlayEditor above) |         overlayEditor = lazy(EditorInitializer(this, 0))
        // The stack starts with one default EditState as its base. An index of -1 guarantees the
        // first addState sees a change and publishes the undo and redo flags.
        historyStack = arrayListOf(EditState())
        currentHistoryIndex = -1
        // EditorInitializer kind 1 (not in the tree): the text tool on this view model's scope and state;
        // leaving it goes back to the tool it was opened from.
        textEditor = lazy {
            TextEditorController(viewModelScope, _uiState, presetRepository) {
                // The texts as the tool leaves them are one history step (restoreEditState brings
                // them back from the edit state).
                val value = _uiState.value
                if (value.editState.textItems != value.textItems) {
                    _uiState.update { it.copy(editState = it.editState.copy(textItems = it.textItems)) }
                    addState()
                }
                val tool = previousTool
                if (tool != null) {
                    previousTool = null
                    selectTool(tool, null)
                }
            }
        }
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
// pending: image-editor (the reference colour tool's list (ViewModelTask 6) needs the saved reference configs (UserRctConfig, observeRctConfig), which wait) |                         viewModelScope.launch(block = ViewModelTask(this, null, 6))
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
                    val editor = textEditor.value
                    val textPanel = editor.currentState().textPanel
                    val tab = MenuItemType.Style
                    if (textPanel == null) {
                        editor.onPanelOpened()
                    } else {
                        editor.selectTab(tab)
                    }
// pending: image-editor (nothing passes a text preset to selectTool; TextPresetSelection and PairTask 22 are declared by no file) |                     // A given text preset selects its style and loads it on the editor's scope.
// pending: image-editor |                     // Without one, a text item is added only when none is selected, so the panel
// pending: image-editor |                     // has something to edit.
// pending: image-editor |                     if (textPreset != null) {
// pending: image-editor |                         val id = textPreset.id
// pending: image-editor |                         editor.selectStyle(TextPresetSelection(id))
// pending: image-editor |                         editor.scope.launch(block = PairTask(editor, textPreset, null, 22))
// pending: image-editor |                     } else if (editor.currentState().selectedTextId == null) {
                    if (editor.currentState().selectedTextId == null) {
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
            // CameraRepository2 runs the filters (none here: the shown picture is rendered) on its
            // GL renderer and draws the overlay over the result.
            exporter.render(bitmap, emptyList(), overlay)
        } catch (e: Throwable) {
            AdLogger.logError("Image screenshot", e)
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

    /**
     * Opens the route's input: a picked file by its path, or a saved work by the original it was
     * made from. The picture loads once the preview size is known as well.
     */
    suspend fun open(input: ImageInput) {
        asset = when (input) {
            is RequiredValue -> input.path
            is ImageInputWork -> {
                sourceId = input.id
                workRepository.works.first().firstOrNull { it.id == input.id }
                    ?.let { (it as? ComposableContent)?.originalPath ?: it.path }
            }
        }
        loadImageSize()
        // The editor opens on the filter tool: its categories load with the picture.
        loadFilterCategories()
    }

    /**
     * Saves the shown picture as a work: the original file is copied beside the result (JPEG,
     * quality 95), both named after one timestamp that is also the work's id. Returns that id, or
     * null when there is nothing to save or a file can't be written; files written so far are
     * removed again. The edit config (the preset that made the result) waits with the editor's
     * panels (pending: image-editor).
     */
    suspend fun save(): Long? {
        val path = asset ?: return null
        // The running render, and the one it asked for (applyEditRequest), end first.
        while (filterJob?.isActive == true) filterJob?.join()
        // The shown picture with the texts drawn over it.
        val image = captureImage() ?: return null
        val files = ArrayList<File>()
        logSaveEvents()
        return try {
            withContext(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                val original = File(path)
                val originalCopy: File
                if (original.exists() && original.length() > 0) {
                    originalCopy = File(workRepository.imageFilePathProvider("$now-o.${original.extension}"))
                    files.add(originalCopy)
                    originalCopy.parentFile?.mkdirs()
                    original.copyTo(originalCopy, overwrite = true)
                } else {
                    // A content uri (the media browser's) has no file to copy: its full-size
                    // picture is stored instead.
                    val full = requireNotNull(analytics.load(path, 0, 0)) { "No original" }
                    originalCopy = File(workRepository.imageFilePathProvider("$now-o.jpg"))
                    files.add(originalCopy)
                    originalCopy.parentFile?.mkdirs()
                    FileOutputStream(originalCopy).use { full.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                }
                val result = File(workRepository.imageFilePathProvider("$now-r.jpg"))
                files.add(result)
                FileOutputStream(result).use { image.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                require(result.length() > 0) { "Result save fails" }
                workRepository.insert(WorkData(now, now, now, 0, originalCopy.name, result.name, null, null, 0L))
                now
            }
        } catch (e: Exception) {
            files.forEach { it.delete() }
            AdLogger.logError("Work save", e)
            null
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
// pending: image-editor (the filter import: ImportedFilterSelection, RequestFilterImport, ImportFilterItem and their tasks are declared by no file) |         // Imported selections skip the same-filter check and always start a new job.
// pending: image-editor |         if (selection is ImportedFilterSelection) {
// pending: image-editor |             filterSelectJob?.cancel(null)
// pending: image-editor |             filterSelectJob = viewModelScope.launch(block = ActionTask(selection, this, null, 24))
// pending: image-editor |             return
// pending: image-editor |         }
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
// pending: image-editor (as the filter import above) |             job = viewModelScope.launch(block = ViewModelTask(this, null, 1))
            // The imported filters wait with the filter import (pending: image-editor).
            job = viewModelScope.launch {}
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
            val id = category.id
            // ImageResourceRepository.presetSource builds this source (the lines below, pending: image-editor).
// pending: image-editor (R8's inlined copy of ImageResourceRepository.presetSource, called below; its pager pieces (PresetPageTask, PagedItems, PagingStartTask...) are declared by no file) |             val id = category.id
// pending: image-editor |             val dispatcher = repo.dispatcher
// pending: image-editor |             val store = repo.store
// pending: image-editor |             val hasMoreKey = KeyNames.withId("has_more_image_presets", id)
// pending: image-editor |             val refresh = PresetPageTask(repo, id, null, 2)
// pending: image-editor |             val append = PresetPageTask(repo, id, null, 3)
// pending: image-editor |             val clear = RepositoryTask(repo, null, 12)
// pending: image-editor |             // The query flow re-runs whenever the ImagePreset table changes, so stored presets
// pending: image-editor |             // show up as they are written.
// pending: image-editor |             val queryFlow = createFlow(
// pending: image-editor |                 (repo.databaseProvider.get() as PresetDatabase).database,
// pending: image-editor |                 false,
// pending: image-editor |                 arrayOf("ImagePreset"),
// pending: image-editor |                 PresetsQuery(id, 23)
// pending: image-editor |             )
// pending: image-editor |             val localFlow = EntityMappingFlow(queryFlow, 17).flowOn(dispatcher)
// pending: image-editor |             val loadStatus = MutableStateFlow(LoadStatus.Initial)
// pending: image-editor |             val lock = RefreshLock()
// pending: image-editor |             val started = AtomicBoolean(false)
// pending: image-editor |             val items = PagedItems(started, scope, dispatcher, store, hasMoreKey, lock, refresh, loadStatus, append)
// pending: image-editor |             val retryPolicy = RetryPolicy(0)
// pending: image-editor |             val startTask = PagingStartTask(refresh, store, hasMoreKey, loadStatus, items, null)
// pending: image-editor |             val startedFlow = TransformedFlow(localFlow, startTask)
// pending: image-editor |             val collectTask = PagingCollectTask(retryPolicy, items, null, 17)
// pending: image-editor |             val pagedFlow = TransformedFlow(startedFlow, collectTask, 3)
// pending: image-editor |             val loader = PagingLoader(scope, dispatcher, started, loadStatus, store, hasMoreKey, clear)
// pending: image-editor |             val source = PagedSource(pagedFlow, loadStatus, items, loader)
            val source = repo.presetSource(viewModelScope, id)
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
        // ImageResourceRepository.presetCategorySource builds this source (the lines below, pending: image-editor).
// pending: image-editor (R8's inlined copy of ImageResourceRepository.presetCategorySource, called below, as above) |         val scope = viewModelScope
// pending: image-editor |         val repo = presetRepository
// pending: image-editor |         val dispatcher = repo.dispatcher
// pending: image-editor |         val store = repo.store
// pending: image-editor |         val refresh = RepositoryTask(repo, null, 10)
// pending: image-editor |         val append = RepositoryTask(repo, null, 11)
// pending: image-editor |         val queryFlow = createFlow(
// pending: image-editor |             (repo.databaseProvider.get() as PresetDatabase).database,
// pending: image-editor |             false,
// pending: image-editor |             arrayOf("ImagePresetCategory"),
// pending: image-editor |             PresetCategoriesQuery(18)
// pending: image-editor |         )
// pending: image-editor |         val source = PagedSourceFactory.create(
// pending: image-editor |             scope, dispatcher, store, "has_more_image_preset_categories", refresh, append,
// pending: image-editor |             EntityMappingFlow(queryFlow, 16).flowOn(repo.dispatcher)
// pending: image-editor |         )
        val source = presetRepository.presetCategorySource(viewModelScope)
        state.update { value ->
            value.copy(
// pending: image-editor (PresetPanelState's positional form of the other rebuild; the named form below builds the same panel) |                 presetPanel = PresetPanelState(
// pending: image-editor |                     LazyListState(), emptyList(), source.items, null, null, LazyListState(), null,
// pending: image-editor |                     EmptyItemsFactory(3), null, null, null, null, null, false
// pending: image-editor |                 )
                // The panel is created with the source's items before collection starts.
                presetPanel = PresetPanelState(categories = source.items, presets = EmptyItemsFactory(3))
            )
        }
        viewModelScope.launch(block = PagedSourceTask(source, this, null, 5))
    }

    /**
     * The HSL panel's actions (APP/…/ImageViewModel.kt's handleEditEvent in the other copy): a new
     * HSL state replaces the edit's and renders; Back keeps it only when it changes something,
     * records it in history and returns to the tool before HSL. A Pro-only use (ShowPaywall) is
     * the screen's to open.
     */
    fun handleEditEvent(event: EditAction) {
        when (event) {
            is EditAction.SetFilterState -> {
                _uiState.update { value ->
                    val editState = value.editState.copy(hsl = event.filterState)
                    val presetPanel = value.presetPanel
                    value.copy(
                        editState = editState,
                        presetPanel = if (presetPanel != null && presetPanel.appliedEditState != editState) {
                            presetPanel.copy(appliedPreset = null, appliedEditState = null)
                        } else {
                            presetPanel
                        }
                    )
                }
                renderPreview()
            }
            EditAction.Back -> {
                _uiState.update { value ->
                    val last = value.editState.hsl as FilterState2?
                    val editState = value.editState.copy(hsl = if (last != null && !last.isValueEqual()) last else null)
                    value.copy(editState = editState, appliedEdits = editEntriesOf(editState))
                }
                renderPreview()
                addState()
                val tool = previousTool
                if (tool != null) {
                    previousTool = null
                    selectTool(tool, null)
                }
            }
            else -> Unit
        }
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
                    if (entity.product is LockedAccess) {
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
                    // An imported filter (ImportFilterItem) has no favourite; it waits with the filter import (pending: image-editor).
// pending: image-editor (as the filter import above) |                 } else if (item !is ImportFilterItem) {
// pending: image-editor |                     throw NoWhenBranchMatchedException()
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
// pending: image-editor (as the filter import above) |             is RequestFilterImport -> {
// pending: image-editor |                 viewModelScope.launch(block = ActionTask(action, this, null, 25))
// pending: image-editor |             }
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
// pending: image-editor (the sticker options bar's TextAction kinds, the dispatch and its update lambdas are declared by no file and nothing sends a TextAction; the text panel's TextEvent reaches TextEditorController.onEvent, which does the same jobs) | 
// pending: image-editor |     /**
// pending: image-editor |      * TextEditDone is handled before textEditor.value is read, so finishing never builds the lazy
// pending: image-editor |      * text editor.
// pending: image-editor |      */
// pending: image-editor |     fun onTextAction(action: TextAction) {
// pending: image-editor |         val done = TextEditDone
// pending: image-editor |         if (action == done) {
// pending: image-editor |             val tool = previousTool
// pending: image-editor |             if (tool != null) {
// pending: image-editor |                 previousTool = null
// pending: image-editor |                 selectTool(tool, null)
// pending: image-editor |             }
// pending: image-editor |             val state = _uiState
// pending: image-editor |             if (state.value.selectedTextId != null) {
// pending: image-editor |                 state.update { it.copy(selectedTextId = null) }
// pending: image-editor |             }
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         val editor = textEditor.value as TextEditorController
// pending: image-editor |         val dispatch = editor.dispatch
// pending: image-editor |         val scope = editor.scope
// pending: image-editor |         val viewModel = dispatch.receiver as ImageEditViewModel
// pending: image-editor |         if (action == done) {
// pending: image-editor |             error("Unsupported")
// pending: image-editor |         }
// pending: image-editor |         when (action) {
// pending: image-editor |             is SelectTextTab -> editor.selectTab(action.tab)
// pending: image-editor |             is TextOptionAction -> {
// pending: image-editor |                 when (action) {
// pending: image-editor |                     is AddText -> editor.addText()
// pending: image-editor |                     ShowTextOptions -> dispatch.invoke(SimpleEditorEvent(24))
// pending: image-editor |                     is TextOptionSelected -> {
// pending: image-editor |                         val option = action.option
// pending: image-editor |                         when (option) {
// pending: image-editor |                             EditTextOption -> {
// pending: image-editor |                                 viewModel._uiState.update { it.copy(textInputVisible = true) }
// pending: image-editor |                             }
// pending: image-editor |                             is FlipTextOption -> editor.updateSelectedText(TextOptionUpdate(option, 0))
// pending: image-editor |                             KeyboardTextOption -> {
// pending: image-editor |                                 // The keyboard option closes the editor instead of showing input
// pending: image-editor |                                 // when the text tool is not selected.
// pending: image-editor |                                 if (editor.currentState().selectedTool != EditorTool.Text) {
// pending: image-editor |                                     editor.onClose.invoke()
// pending: image-editor |                                     return
// pending: image-editor |                                 }
// pending: image-editor |                                 viewModel._uiState.update { it.copy(textInputVisible = true) }
// pending: image-editor |                             }
// pending: image-editor |                             DeleteTextOption -> dispatch.invoke(SimpleEditorEvent(25))
// pending: image-editor |                             is SelectTextOption -> {
// pending: image-editor |                                 viewModel._uiState.update { it.copy(selectedTextId = option.id) }
// pending: image-editor |                             }
// pending: image-editor |                             is OpacityTextOption -> editor.updateSelectedText(TextOptionUpdate(option, 1))
// pending: image-editor |                             is FontTextOption -> editor.updateSelectedText(TextFontUpdate(23, option, editor))
// pending: image-editor |                             is LayerTextOption -> editor.updateSelectedText(TextOptionUpdate(option, 2))
// pending: image-editor |                             is ShareTextOption -> dispatch.invoke(TextOptionUpdate(option, 3))
// pending: image-editor |                             DuplicateTextOption -> {
// pending: image-editor |                                 val selected = editor.currentState().selectedText
// pending: image-editor |                                 if (selected != null) {
// pending: image-editor |                                     // Offset the copy slightly so it does not cover the original
// pending: image-editor |                                     val duplicate = selected.copy(
// pending: image-editor |                                         id = System.currentTimeMillis(),
// pending: image-editor |                                         centerX = selected.centerX + 0.05f,
// pending: image-editor |                                         centerY = selected.centerY + 0.05f
// pending: image-editor |                                     )
// pending: image-editor |                                     viewModel._uiState.update { value ->
// pending: image-editor |                                         value.copy(textItems = value.textItems + duplicate, selectedTextId = duplicate.id)
// pending: image-editor |                                     }
// pending: image-editor |                                 }
// pending: image-editor |                             }
// pending: image-editor |                             is RemoveTextOption -> {
// pending: image-editor |                                 val id = option.id
// pending: image-editor |                                 dispatch.invoke(IdEditorEvent(id, 15))
// pending: image-editor |                             }
// pending: image-editor |                             else -> throw NoWhenBranchMatchedException()
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw NoWhenBranchMatchedException()
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             is TextStyleAction -> {
// pending: image-editor |                 if (action != ResetTextStyle) {
// pending: image-editor |                     when (action) {
// pending: image-editor |                         is SelectTextStylePreset -> editor.selectStyle(action.selection)
// pending: image-editor |                         ShowMoreStyles -> dispatch.invoke(SimpleEditorEvent(22))
// pending: image-editor |                         is ApplyTextStyle -> {
// pending: image-editor |                             val style = action.style
// pending: image-editor |                             if (style.access is LockedAccess) {
// pending: image-editor |                                 dispatch.invoke(EditorLambda(style, 15))
// pending: image-editor |                                 return
// pending: image-editor |                             }
// pending: image-editor |                             val selected = editor.currentState().selectedText
// pending: image-editor |                             val currentKey = selected?.styleKey
// pending: image-editor |                             val id = style.id
// pending: image-editor |                             val groupId = style.groupId
// pending: image-editor |                             val name = style.name
// pending: image-editor |                             val reapply: Boolean
// pending: image-editor |                             // reapply is false only when the selected text's styleKey differs from
// pending: image-editor |                             // both the requested key and its own style's key. With no selection,
// pending: image-editor |                             // both keys are null and reapply is true.
// pending: image-editor |                             if (currentKey != action.key) {
// pending: image-editor |                                 var styleKey: Any? = null
// pending: image-editor |                                 if (selected != null) {
// pending: image-editor |                                     val info = selected.style
// pending: image-editor |                                     if (info != null) {
// pending: image-editor |                                         styleKey = info.key
// pending: image-editor |                                     }
// pending: image-editor |                                 }
// pending: image-editor |                                 reapply = currentKey == styleKey
// pending: image-editor |                             } else {
// pending: image-editor |                                 reapply = true
// pending: image-editor |                             }
// pending: image-editor |                             editor.applyStyle(id, groupId, name, reapply)
// pending: image-editor |                         }
// pending: image-editor |                         RefreshStyles -> dispatch.invoke(SimpleEditorEvent(23))
// pending: image-editor |                         is LoadMoreStyles -> {
// pending: image-editor |                             scope.launch(block = PairTask(editor, action, null, 24))
// pending: image-editor |                         }
// pending: image-editor |                         else -> throw NoWhenBranchMatchedException()
// pending: image-editor |                     }
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 val selected = editor.currentState().selectedText
// pending: image-editor |                 if (selected?.style != null) {
// pending: image-editor |                     editor.styleJob?.cancel(null)
// pending: image-editor |                     val blank = TextItem()
// pending: image-editor |                     editor.updateSelectedText(TextResetUpdate(blank, 0))
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             is TextColorAction -> {
// pending: image-editor |                 when (action) {
// pending: image-editor |                     is SelectColorSwatch -> {
// pending: image-editor |                         val swatch = action.swatch
// pending: image-editor |                         val argb = swatch.color.toArgb()
// pending: image-editor |                         val selected = editor.currentState().selectedText
// pending: image-editor |                         // The color is written only when it differs from the selected text's
// pending: image-editor |                         // color, or when nothing is selected.
// pending: image-editor |                         if (selected == null || argb != selected.color) {
// pending: image-editor |                             editor.updateSelectedText(IntTextUpdate(argb, 6))
// pending: image-editor |                             dispatch.invoke(EditorLambda(swatch, 19))
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     is SelectCustomColor -> {
// pending: image-editor |                         val color = action.color
// pending: image-editor |                         val argb = color.toArgb()
// pending: image-editor |                         val selected = editor.currentState().selectedText
// pending: image-editor |                         if (selected == null || argb != selected.color) {
// pending: image-editor |                             editor.updateSelectedText(IntTextUpdate(argb, 7))
// pending: image-editor |                         }
// pending: image-editor |                         val entry: RecentColor
// pending: image-editor |                         // When addNew is false and recent colors exist, the head entry is replaced
// pending: image-editor |                         // and keeps its id. Otherwise a new entry with a time-based id goes to the
// pending: image-editor |                         // front.
// pending: image-editor |                         if (!action.addNew && !editor.recentColors().isEmpty()) {
// pending: image-editor |                             val id = editor.recentColors()[0].id
// pending: image-editor |                             entry = RecentColor(id, color)
// pending: image-editor |                             editor.recentColors()[0] = entry
// pending: image-editor |                         } else {
// pending: image-editor |                             // Keep at most ten recent colors
// pending: image-editor |                             if (editor.recentColors().size >= 10) {
// pending: image-editor |                                 editor.recentColors().removeLast()
// pending: image-editor |                             }
// pending: image-editor |                             entry = RecentColor(System.currentTimeMillis(), color)
// pending: image-editor |                             editor.recentColors().add(0, entry)
// pending: image-editor |                         }
// pending: image-editor |                         dispatch.invoke(EditorLambda(entry, 20))
// pending: image-editor |                     }
// pending: image-editor |                     ShowColorPicker -> dispatch.invoke(SimpleEditorEvent(26))
// pending: image-editor |                     is ChangeTextSize -> {
// pending: image-editor |                         val size = action.size
// pending: image-editor |                         val selected = editor.currentState().selectedText
// pending: image-editor |                         var current: Float? = null
// pending: image-editor |                         if (selected != null) {
// pending: image-editor |                             current = selected.size
// pending: image-editor |                         }
// pending: image-editor |                         // With no selected text, current is null, so the comparison is always true
// pending: image-editor |                         // and the update is sent.
// pending: image-editor |                         if (size != current) {
// pending: image-editor |                             editor.updateSelectedText(FloatTextUpdate(size, 2))
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     is ChangeTextAlignment -> {
// pending: image-editor |                         val alignment = action.alignment
// pending: image-editor |                         val selected = editor.currentState().selectedText
// pending: image-editor |                         if (selected == null || alignment != selected.alignment) {
// pending: image-editor |                             editor.updateSelectedText(IntTextUpdate(alignment, 8))
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw NoWhenBranchMatchedException()
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             is TextFontAction -> {
// pending: image-editor |                 if (action != ResetTextFont) {
// pending: image-editor |                     when (action) {
// pending: image-editor |                         is SelectFontFromPicker -> editor.selectFont(action.font)
// pending: image-editor |                         ShowMoreFonts -> dispatch.invoke(SimpleEditorEvent(21))
// pending: image-editor |                         is ApplyFont -> {
// pending: image-editor |                             val font = action.font
// pending: image-editor |                             if (font.access is LockedAccess) {
// pending: image-editor |                                 dispatch.invoke(EditorLambda(font, 14))
// pending: image-editor |                                 return
// pending: image-editor |                             }
// pending: image-editor |                             val id = font.id
// pending: image-editor |                             val groupId = font.groupId
// pending: image-editor |                             val name = font.name
// pending: image-editor |                             dispatch.invoke(IdEditorEvent(id, 13))
// pending: image-editor |                             // The previous font load is cancelled so only the most recently
// pending: image-editor |                             // applied font finishes loading.
// pending: image-editor |                             editor.fontJob?.cancel(null)
// pending: image-editor |                             editor.fontJob = scope.launch(block = FontLoadTask(editor, id, groupId, name, null))
// pending: image-editor |                         }
// pending: image-editor |                         is LoadMoreFonts -> {
// pending: image-editor |                             scope.launch(block = PairTask(editor, action, null, 23))
// pending: image-editor |                         }
// pending: image-editor |                         else -> throw NoWhenBranchMatchedException()
// pending: image-editor |                     }
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 val selected = editor.currentState().selectedText
// pending: image-editor |                 if (selected?.font != null) {
// pending: image-editor |                     editor.fontJob?.cancel(null)
// pending: image-editor |                     editor.updateSelectedText(SimpleEditorEvent(20))
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             else -> throw NoWhenBranchMatchedException()
// pending: image-editor |         }
// pending: image-editor |     }

    /**
     * The screen's actions (ImageUiState.onAction, ActionHandler kind 16): tool tabs, undo and
     * redo, the adjustment panel, and clearing a handled event.
     */
    fun onAction(action: EditorEvent) {
        val state = _uiState
        when (action) {
            is ChangeTabAction -> selectTool(action.tab, null)
            is ClearEvent -> {
                // The crop page was opened on the picture: the editor goes back to the tool it
                // came from (previousTool is cleared first, as selectTool may set it again).
                val tool = previousTool
                if (action.event is OpenImageEvent && tool != null) {
                    previousTool = null
                    selectTool(tool, null)
                }
                state.update { it.copy(events = it.events - action.event) }
            }
            Undo -> {
                // The position moves first, because history is then read at the updated index.
                // canUndo in the current state guards the lower bound.
                if (state.value.canUndo) {
                    updateHistoryIndex(currentHistoryIndex - 1)
                    restoreEditState(historyStack[currentHistoryIndex])
                }
            }
            Redo -> {
                if (state.value.canRedo) {
                    updateHistoryIndex(currentHistoryIndex + 1)
                    restoreEditState(historyStack[currentHistoryIndex])
                }
            }
            is ClickItem -> {
                val clicked = action.defaultValue
                val panel = state.value.adjustmentPanel
                if (panel != null && panel.selected != clicked) {
                    state.update { it.copy(adjustmentPanel = it.adjustmentPanel?.copy(selected = clicked, scrollTarget = clicked)) }
                }
            }
            is ChangeNormalizedIntensity -> {
                val panel = state.value.adjustmentPanel ?: return
                val selected = panel.selected
                // The stored item of the same kind as the selected one; the exact class matches.
                val index = adjustments.indexOfFirst { it.javaClass == selected.javaClass }
                val intensity = action.normalizedIntensity
                val updated = if (selected is LevelsAdjustment) {
                    // The toggle says which level the slider moves; the other is kept.
                    val levels = if (index != -1) adjustments[index] as LevelsAdjustment else selected
                    if (panel.isWhiteLevel) levels.copy(white = intensity) else levels.copy(black = intensity)
                } else {
                    selected.withValue(intensity)
                }
                // Items at their default value are not kept in the list.
                if (index != -1) {
                    if (updated.isDefault()) adjustments.removeAt(index) else adjustments[index] = updated
                } else {
                    if (updated.isDefault()) return
                    adjustments.add(updated)
                }
                state.update { value ->
                    val presetPanel = value.presetPanel
                    value.copy(
                        appliedEdits = editEntriesOf(value.editState),
                        presetPanel = if (presetPanel != null && presetPanel.appliedEditState != value.editState) {
                            presetPanel.copy(appliedPreset = null, appliedEditState = null)
                        } else {
                            presetPanel
                        }
                    )
                }
                renderPreview()
            }
            is SetInverted -> {
                val panel = state.value.adjustmentPanel
                if (panel != null && action.inverted != panel.isWhiteLevel) {
                    state.update { it.copy(adjustmentPanel = it.adjustmentPanel?.copy(isWhiteLevel = action.inverted)) }
                }
            }
            FinishValueChange -> addState()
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
        val hsl = editState.hsl as FilterState2?
        if (hsl != null) {
            val pickerValues = hsl.pointValues
            val channels = hsl.rangeValues
            // Each check covers a run of channel values and logs its label at most once if any
            // value in it is non-zero. The first check also counts a non-zero masterValue. The
            // labels are fixed strings sent as they are.
            if (hsl.masterValue != 0.0f || channels[4] != 0.0f || channels[5] != 0.0f) {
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
        val store = dataStore
        val key = stringSetPreferencesKey("image_crop_events")
        val data = store.context.dataStore.data
        // first() reads the stored set once. A null set means no crop events were recorded, and
        // nothing is logged.
        val cropEvents = PreferenceKeyFlow(data, key, 4).first() as Set<*>?
        if (cropEvents != null) {
            for (event in cropEvents) {
                Analytics.logEvent("picedit_save_crop", event as String)
            }
        }
        // The preset color list is built only on first use, so it is never computed when there are
        // no text items.
        // TextColorsInitializer (not in the tree) reads the text panel's preset colours.
        val presetColors: Lazy<List<Color>> = lazy { TextEditorController.PRESET_COLORS }
        for (item in state.textItems) {
            val text = item as ImageTextStickerEntity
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
            val colorName = if (colors.any { it == color }) {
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
                val neutral = adjustment.withValue(if (adjustment is MidpointAdjustment) 0.5f else 0.0f)
                add(AdjustmentEditEntry(neutral))
            }
            if (editState.hsl != null) {
                add(HslEditEntry)
            }
        }
    }
}
