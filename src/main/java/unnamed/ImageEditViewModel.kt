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
// pending: image-editor |     val repository: AccountViewModelContract,
// pending: image-editor |     val dataStore: SettingsStore2,
    val analytics: DefaultArgsBridge,
// pending: image-editor |     val presetRepository: ImageResourceRepository,
// pending: image-editor |     val imageRepository: DeviceEnvironmentChecker,
// pending: image-editor |     val settingsRepository: GalleryStore,
// pending: image-editor |     val cropRepository: ResourceProvider,
// pending: image-editor |     val exporter: CameraRepository2,
// pending: image-editor |     val colorRepository: WhiteBalanceRepository,
// pending: image-editor |     val logger: AdsManager
    // Stands in for colorRepository.loadWork (pending: image-editor) to find a saved work's file.
    val workRepository: WorkRepository,
) : ViewModel() {
    // Tool to return to once a temporary tool (text, HSL, image) is closed
// pending: image-editor |     var previousTool: EditorTool? = null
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
// pending: image-editor |     val adjustments: SnapshotStateList<Adjustment> = mutableStateListOf()
    val _uiState: MutableStateFlow<ImageUiState>
    val uiState: StateFlow<ImageUiState>
// pending: image-editor |     val overlayEditor: Lazy<Any?>
// pending: image-editor |     val historyStack: ArrayList<EditState>
// pending: image-editor |     var currentHistoryIndex: Int
// pending: image-editor |     val textEditor: Lazy<Any?>
    val filterIntensities: MutableLongFloatMap
    val referenceOffsets: MutableScatterMap<List<*>, Offset>
    val filterOffsets: MutableLongObjectMap<Offset>

    init {
// pending: image-editor |         val onAction = ActionFunctionReference(
// pending: image-editor |             1, this, ImageEditViewModel::class.java, "onAction",
// pending: image-editor |             "onAction(Lcom/mellarel/lumefilm/feature/image/presentation/ImageViewModel\$Action;)V", 0, 16
// pending: image-editor |         )
// pending: image-editor |         // This assumes the concrete repository type and reads the settings value as it stands at
// pending: image-editor |         // construction.
// pending: image-editor |         val settings = (repository as AccountViewModelContractImpl).settingsHolder.state.value as AppSettings
// pending: image-editor |         val editState = EditState(adjustments = adjustments)
// pending: image-editor |         val adjustmentTypes = ImageEditDefaults.adjustmentTypes
// pending: image-editor |         val pagerState = PagerState(pageCount = PageCounter(adjustmentTypes, 3))
// pending: image-editor |         val brightness = BrightnessAdjustment(0.0f)
// pending: image-editor |         val adjustmentPanel = AdjustmentPanelState(adjustmentTypes, pagerState, brightness, null, false)
// pending: image-editor |         val canvasSize = CanvasSize.Unspecified
// pending: image-editor |         val mode = MediaMode.Image
// pending: image-editor |         val empty = emptyList<Nothing>()
// pending: image-editor |         val tool = EditorTool.Filter
// pending: image-editor |         _uiState = MutableStateFlow(
// pending: image-editor |             ImageUiState(
// pending: image-editor |                 onAction, settings, mode, null, null, editState, empty, false, false, empty, tool,
// pending: image-editor |                 adjustmentPanel, null, null, null, null, null, null, false, null, canvasSize, false, empty
// pending: image-editor |             )
// pending: image-editor |         )
        // The state holds the loaded picture until the editor's panels join (pending: image-editor).
        _uiState = MutableStateFlow(ImageUiState())
        uiState = _uiState.asStateFlow()
// pending: image-editor |         // The overlay and text editors are built only on first access to their lazies.
// pending: image-editor |         overlayEditor = lazy(EditorInitializer(this, 0))
// pending: image-editor |         // The stack starts with one default EditState as its base. An index of -1 guarantees the
// pending: image-editor |         // first addState sees a change and publishes the undo and redo flags.
// pending: image-editor |         historyStack = arrayListOf(EditState())
// pending: image-editor |         currentHistoryIndex = -1
// pending: image-editor |         textEditor = lazy(EditorInitializer(this, 1))
        filterIntensities = mutableLongFloatMapOf()
        referenceOffsets = mutableScatterMapOf()
        filterOffsets = mutableLongObjectMapOf()
    }

// pending: image-editor |     fun renderPreview() {
// pending: image-editor |         val bitmap = originalBitmap?.asAndroidBitmap() ?: return
// pending: image-editor |         val job = filterJob
// pending: image-editor |         // Only one render job runs at a time. A request that arrives while one is active just sets
// pending: image-editor |         // applyEditRequest instead of starting a second job.
// pending: image-editor |         if (job != null && job.isActive) {
// pending: image-editor |             // A render is running; remember to render again afterwards
// pending: image-editor |             applyEditRequest = true
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         // The snapshot copies the adjustment list, so edits made while this render runs do not
// pending: image-editor |         // leak into it.
// pending: image-editor |         val editState = snapshotEditState(_uiState.value)
// pending: image-editor |         filterJob = viewModelScope.launch(block = RenderPreviewTask(editState, this, bitmap, null))
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun setFilterAdjusting(adjusting: Boolean) {
// pending: image-editor |         val value = _uiState.value
// pending: image-editor |         val panel = value.filterPanel
// pending: image-editor |         if (panel != null && adjusting == panel.adjusting) {
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         viewModelScope.launch(block = FlagTask(adjusting, value, this, null, 1))
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun selectTool(tool: EditorTool, textPreset: TextPreset?) {
// pending: image-editor |         val state = _uiState
// pending: image-editor |         val current = state.value.selectedTool
// pending: image-editor |         if (tool != current) {
// pending: image-editor |             state.update { it.copy(selectedTool = tool) }
// pending: image-editor |             // Branches are chosen by EditorTool ordinal, so reordering the enum constants changes
// pending: image-editor |             // which branch runs. selectedTool is already updated before any branch executes.
// pending: image-editor |             when (tool.ordinal) {
// pending: image-editor |                 0 -> {
// pending: image-editor |                     loadPresetCategories()
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 1 -> {
// pending: image-editor |                     loadFilterCategories()
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 2 -> {}
// pending: image-editor |                 3 -> {
// pending: image-editor |                     if (state.value.secondaryFilterPanel == null) {
// pending: image-editor |                         state.update { it.copy(secondaryFilterPanel = FilterPanelState()) }
// pending: image-editor |                         viewModelScope.launch(block = ViewModelTask(this, null, 6))
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 4 -> {
// pending: image-editor |                     if (current != EditorTool.Text) {
// pending: image-editor |                         // previousTool is what TextEditDone in onTextAction switches back to.
// pending: image-editor |                         previousTool = current
// pending: image-editor |                         return
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 5 -> {
// pending: image-editor |                     val editor = textEditor.value as TextEditorController
// pending: image-editor |                     val textPanel = (editor.stateProvider.invoke() as ImageUiState).textPanel
// pending: image-editor |                     val tab = TextPanelTab.Style
// pending: image-editor |                     if (textPanel == null) {
// pending: image-editor |                         // This assumes the editor dispatches to this view model; any other
// pending: image-editor |                         // receiver fails the cast.
// pending: image-editor |                         val editorState = (editor.dispatch.receiver as ImageEditViewModel)._uiState
// pending: image-editor |                         editorState.update { it.copy(textPanel = TextPanelState(tab, null, null, null)) }
// pending: image-editor |                         editor.onPanelOpened()
// pending: image-editor |                     } else {
// pending: image-editor |                         editor.selectTab(tab)
// pending: image-editor |                     }
// pending: image-editor |                     // A given text preset selects its style and loads it on the editor's scope.
// pending: image-editor |                     // Without one, a text item is added only when none is selected, so the panel
// pending: image-editor |                     // has something to edit.
// pending: image-editor |                     if (textPreset != null) {
// pending: image-editor |                         val id = textPreset.id
// pending: image-editor |                         editor.selectStyle(TextPresetSelection(id))
// pending: image-editor |                         editor.scope.launch(block = PairTask(editor, textPreset, null, 22))
// pending: image-editor |                     } else if (editor.currentState().selectedTextId == null) {
// pending: image-editor |                         editor.addText()
// pending: image-editor |                     }
// pending: image-editor |                     if (current != EditorTool.Hsl) {
// pending: image-editor |                         previousTool = current
// pending: image-editor |                         return
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 6 -> {
// pending: image-editor |                     val path = asset
// pending: image-editor |                     // With no usable asset path, the previous tool is selected again, which puts
// pending: image-editor |                     // selectedTool back to current.
// pending: image-editor |                     if (path != null && !path.isBlank()) {
// pending: image-editor |                         val openPath = asset
// pending: image-editor |                         if (openPath != null) {
// pending: image-editor |                             // The current tool is remembered before the open-image event is
// pending: image-editor |                             // queued, so the editor can come back to it.
// pending: image-editor |                             previousTool = current
// pending: image-editor |                             state.update { it.copy(events = it.events + OpenImageEvent(openPath)) }
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         selectTool(current, null)
// pending: image-editor |                         return
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 else -> throw NoWhenBranchMatchedException()
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun resetEdits() {
// pending: image-editor |         filterSelectJob?.cancel(null)
// pending: image-editor |         _uiState.update { current ->
// pending: image-editor |             val presetPanel = current.presetPanel
// pending: image-editor |             val editState = current.editState.copy(filter = null, referenceColor = null)
// pending: image-editor |             val entries = editEntriesOf(editState)
// pending: image-editor |             val filterPanel = current.filterPanel
// pending: image-editor |             current.copy(
// pending: image-editor |                 editState = editState,
// pending: image-editor |                 appliedEdits = entries,
// pending: image-editor |                 filterPanel = filterPanel?.copy(selectedFilter = null),
// pending: image-editor |                 presetPanel = if (presetPanel != null && presetPanel.appliedEditState != editState) {
// pending: image-editor |                     presetPanel.copy(appliedPreset = null, appliedEditState = null)
// pending: image-editor |                 } else {
// pending: image-editor |                     presetPanel
// pending: image-editor |                 },
// pending: image-editor |                 referenceImageUri = null
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |         // The state update must come before addState, because addState snapshots the current
// pending: image-editor |         // _uiState value.
// pending: image-editor |         renderPreview()
// pending: image-editor |         addState()
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun commitFilterEdit() {
// pending: image-editor |         val editState = _uiState.value.editState
// pending: image-editor |         val filter = editState.filter
// pending: image-editor |         if (filter != null) {
// pending: image-editor |             val id = filter.id
// pending: image-editor |             // Intensity and offset are remembered per filter id, so the last values can be looked
// pending: image-editor |             // up when that filter is chosen again.
// pending: image-editor |             filterIntensities[id] = editState.filterIntensity
// pending: image-editor |             filterOffsets[id] = Offset(editState.filterOffsetX, editState.filterOffsetY)
// pending: image-editor |         }
// pending: image-editor |         val reference = editState.referenceColor
// pending: image-editor |         if (reference != null) {
// pending: image-editor |             // Palettes are List keys, and lists compare by content. An equal palette held in a
// pending: image-editor |             // different list instance therefore updates the same entry.
// pending: image-editor |             referenceOffsets[reference.palette] = Offset(reference.colorWeight, reference.lightWeight)
// pending: image-editor |         }
// pending: image-editor |         // Every commit appends a history entry, even when nothing changed since the last one.
// pending: image-editor |         addState()
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     /**
// pending: image-editor |      * offset is a fraction of the image size. For example, x of 0.9996 on a width of 1000 rounds
// pending: image-editor |      * to 1000 and is clamped to 999. Negative values clamp to 0. With no bitmap at all, the result
// pending: image-editor |      * is black.
// pending: image-editor |      */
// pending: image-editor |     fun extractColor(offset: Offset): Color {
// pending: image-editor |         // The rendered bitmap is preferred, so the sampled color includes the current edits.
// pending: image-editor |         val image = renderedBitmap ?: originalBitmap
// pending: image-editor |         if (image != null) {
// pending: image-editor |             val bitmap = image.asAndroidBitmap()
// pending: image-editor |             val width = bitmap.width
// pending: image-editor |             val height = bitmap.height
// pending: image-editor |             return Color(
// pending: image-editor |                 bitmap.getPixel(
// pending: image-editor |                     (offset.x * width).roundToInt().coerceIn(0, width - 1),
// pending: image-editor |                     (offset.y * height).roundToInt().coerceIn(0, height - 1)
// pending: image-editor |                 )
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |         return Color.Black
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     suspend fun captureImage(): Bitmap? {
// pending: image-editor |         val image = renderedBitmap ?: originalBitmap ?: return null
// pending: image-editor |         val bitmap = image.asAndroidBitmap()
// pending: image-editor |         val value = _uiState.value
// pending: image-editor |         val canvasSize = value.canvasSize
// pending: image-editor |         val texts = value.textItems
// pending: image-editor |         // Text is drawn only when there are text items and the canvas size is known. Otherwise the
// pending: image-editor |         // bitmap is returned without an overlay.
// pending: image-editor |         val overlay = if (!texts.isEmpty() && canvasSize != CanvasSize.Unspecified) TextOverlay(canvasSize, texts) else null
// pending: image-editor |         if (overlay == null) {
// pending: image-editor |             return bitmap
// pending: image-editor |         }
// pending: image-editor |         return try {
// pending: image-editor |             exporter.render(bitmap, emptyList(), overlay)
// pending: image-editor |         } catch (e: Throwable) {
// pending: image-editor |             ErrorLog.error("Image screenshot", e)
// pending: image-editor |             bitmap
// pending: image-editor |         }
// pending: image-editor |     }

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
        val image = renderedBitmap ?: originalBitmap ?: return null
        val files = ArrayList<File>()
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
                FileOutputStream(result).use { image.asAndroidBitmap().compress(Bitmap.CompressFormat.JPEG, 95, it) }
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

// pending: image-editor |     fun selectFilter(selection: FilterSelection) {
// pending: image-editor |         if (selection is FilterIdSelection) {
// pending: image-editor |             val id = selection.id
// pending: image-editor |             val state = _uiState
// pending: image-editor |             val current = state.value.editState.filter
// pending: image-editor |             // Choosing the filter that is already applied does nothing.
// pending: image-editor |             if (current != null && id == current.id) {
// pending: image-editor |                 return
// pending: image-editor |             }
// pending: image-editor |             filterSelectJob?.cancel(null)
// pending: image-editor |             // loadingFilter and selectedFilter are set before the job starts, so the panel
// pending: image-editor |             // reflects the choice at once.
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(filterPanel = value.filterPanel?.copy(loadingFilter = selection, selectedFilter = selection))
// pending: image-editor |             }
// pending: image-editor |             filterSelectJob = viewModelScope.launch(block = IdTask(3, id, null, this, selection))
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         // Imported selections skip the same-filter check and always start a new job.
// pending: image-editor |         if (selection is ImportedFilterSelection) {
// pending: image-editor |             filterSelectJob?.cancel(null)
// pending: image-editor |             filterSelectJob = viewModelScope.launch(block = ActionTask(selection, this, null, 24))
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         throw NoWhenBranchMatchedException()
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun selectFilterCategory(category: FilterCategory) {
// pending: image-editor |         val state = _uiState
// pending: image-editor |         val panel = state.value.filterPanel
// pending: image-editor |         // Re-selecting the current category is a no-op. With no filter panel, the comparison is
// pending: image-editor |         // false and the work still proceeds.
// pending: image-editor |         if (category == panel?.selectedCategory) {
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         // Cancelling the earlier category job stops its collection, so only one category feeds the
// pending: image-editor |         // panel at a time.
// pending: image-editor |         filterCategoryJob?.cancel(null)
// pending: image-editor |         val isFavorites = category == FavoritesFilterCategory
// pending: image-editor |         val repo = presetRepository
// pending: image-editor |         val job: Job
// pending: image-editor |         if (isFavorites) {
// pending: image-editor |             val source = repo.favoriteFilterSource(viewModelScope)
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(
// pending: image-editor |                     filterPanel = value.filterPanel?.copy(
// pending: image-editor |                         selectedCategory = category,
// pending: image-editor |                         expandedCategory = category,
// pending: image-editor |                         filterError = null,
// pending: image-editor |                         filters = PagingPlaceholder(29),
// pending: image-editor |                         scrollTarget = null
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             job = viewModelScope.launch(block = PagedSourceTask(source, this, null, 0))
// pending: image-editor |         } else if (category is RemoteFilterCategory) {
// pending: image-editor |             val id = category.id
// pending: image-editor |             val source = repo.filterSource(viewModelScope, id)
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(
// pending: image-editor |                     filterPanel = value.filterPanel?.copy(
// pending: image-editor |                         selectedCategory = category,
// pending: image-editor |                         expandedCategory = category,
// pending: image-editor |                         filterError = null,
// pending: image-editor |                         filters = source.items,
// pending: image-editor |                         scrollTarget = null
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             job = viewModelScope.launch(block = PagedSourceTask(source, this, null, 1))
// pending: image-editor |         } else {
// pending: image-editor |             if (category != LocalFilterCategory) {
// pending: image-editor |                 throw NoWhenBranchMatchedException()
// pending: image-editor |             }
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(
// pending: image-editor |                     filterPanel = value.filterPanel?.copy(
// pending: image-editor |                         selectedCategory = category,
// pending: image-editor |                         expandedCategory = category,
// pending: image-editor |                         filterError = null,
// pending: image-editor |                         filters = EmptyItemsFactory(0),
// pending: image-editor |                         scrollTarget = null
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             job = viewModelScope.launch(block = ViewModelTask(this, null, 1))
// pending: image-editor |         }
// pending: image-editor |         // The job is stored so the next category switch can cancel it.
// pending: image-editor |         filterCategoryJob = job
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun loadFilterCategories() {
// pending: image-editor |         val state = _uiState
// pending: image-editor |         // Categories load only once; while a filter panel exists this returns at once.
// pending: image-editor |         if (state.value.filterPanel != null) {
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         val scope = viewModelScope
// pending: image-editor |         val source = presetRepository.filterCategorySource(scope)
// pending: image-editor |         // The panel is created with the source's items before collection starts.
// pending: image-editor |         state.update { it.copy(filterPanel = FilterPanelState(categories = source.items)) }
// pending: image-editor |         viewModelScope.launch(block = PagedSourceTask(source, this, null, 2))
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun applyPreset(preset: PresetId) {
// pending: image-editor |         _uiState.update { value ->
// pending: image-editor |             value.copy(
// pending: image-editor |                 presetPanel = value.presetPanel?.copy(
// pending: image-editor |                     appliedPreset = preset,
// pending: image-editor |                     loadingPreset = preset,
// pending: image-editor |                     selectedPreset = preset
// pending: image-editor |                 )
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |         // The earlier apply job is cancelled, so only the most recently tapped preset finishes
// pending: image-editor |         // applying.
// pending: image-editor |         presetApplyJob?.cancel(null)
// pending: image-editor |         presetApplyJob = viewModelScope.launch(block = PairTask(preset, this, null, 26))
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun selectPresetCategory(category: PresetCategory) {
// pending: image-editor |         val state = _uiState
// pending: image-editor |         val panel = state.value.presetPanel
// pending: image-editor |         if (category == panel?.selectedCategory) {
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         // Only one preset category job is kept; switching categories cancels the previous one.
// pending: image-editor |         presetCategoryJob?.cancel(null)
// pending: image-editor |         val isFavorites = category == FavoritesPresetCategory
// pending: image-editor |         val repo = presetRepository
// pending: image-editor |         if (isFavorites) {
// pending: image-editor |             val source = repo.favoritePresetSource(viewModelScope)
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(
// pending: image-editor |                     presetPanel = value.presetPanel?.copy(
// pending: image-editor |                         selectedCategory = category,
// pending: image-editor |                         expandedCategory = category,
// pending: image-editor |                         presetError = null,
// pending: image-editor |                         presets = PagingPlaceholder(27),
// pending: image-editor |                         refreshing = false
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             presetCategoryJob = viewModelScope.launch(block = PagedSourceTask(source, this, null, 3))
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         if (category == LocalPresetCategory) {
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(
// pending: image-editor |                     presetPanel = value.presetPanel?.copy(
// pending: image-editor |                         selectedCategory = category,
// pending: image-editor |                         expandedCategory = category,
// pending: image-editor |                         presetError = null,
// pending: image-editor |                         presets = PagingPlaceholder(28),
// pending: image-editor |                         scrollTarget = null
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             presetCategoryJob = viewModelScope.launch(block = ViewModelTask(this, null, 5))
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         if (category is RemotePresetCategory) {
// pending: image-editor |             val scope = viewModelScope
// pending: image-editor |             val id = category.id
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
// pending: image-editor |             state.update { value ->
// pending: image-editor |                 value.copy(
// pending: image-editor |                     presetPanel = value.presetPanel?.copy(
// pending: image-editor |                         selectedCategory = category,
// pending: image-editor |                         expandedCategory = category,
// pending: image-editor |                         presetError = null,
// pending: image-editor |                         presets = source.items,
// pending: image-editor |                         scrollTarget = null,
// pending: image-editor |                         refreshing = false
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             presetCategoryJob = viewModelScope.launch(block = PagedSourceTask(source, this, null, 4))
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         throw NoWhenBranchMatchedException()
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun loadPresetCategories() {
// pending: image-editor |         val state = _uiState
// pending: image-editor |         // Preset categories load only once; while a preset panel exists this returns at once.
// pending: image-editor |         if (state.value.presetPanel != null) {
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         val scope = viewModelScope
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
// pending: image-editor |         state.update { value ->
// pending: image-editor |             value.copy(
// pending: image-editor |                 presetPanel = PresetPanelState(
// pending: image-editor |                     LazyListState(), emptyList(), source.items, null, null, LazyListState(), null,
// pending: image-editor |                     EmptyItemsFactory(3), null, null, null, null, null, false
// pending: image-editor |                 )
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |         viewModelScope.launch(block = PagedSourceTask(source, this, null, 5))
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun onFilterAction(action: FilterAction) {
// pending: image-editor |         // Reset, category selection and collapse are handled before the when, so it never sees
// pending: image-editor |         // them.
// pending: image-editor |         if (action == ResetFilterEdits) {
// pending: image-editor |             resetEdits()
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         if (action is SelectFilterCategory) {
// pending: image-editor |             selectFilterCategory(action.category)
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         val isCollapse = action == CollapseFilterCategory
// pending: image-editor |         val state = _uiState
// pending: image-editor |         if (isCollapse) {
// pending: image-editor |             state.update { value -> value.copy(filterPanel = value.filterPanel?.copy(expandedCategory = null)) }
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         when (action) {
// pending: image-editor |             is ClickFilterItem -> {
// pending: image-editor |                 val item = action.item
// pending: image-editor |                 if (item is FilterEntityItem) {
// pending: image-editor |                     val entity = item.entity
// pending: image-editor |                     // A locked filter emits an unlock request instead of being selected.
// pending: image-editor |                     if (entity.access is LockedAccess) {
// pending: image-editor |                         state.update { value ->
// pending: image-editor |                             value.copy(events = value.events + UnlockRequestEvent(LockedFilterTarget(entity)))
// pending: image-editor |                         }
// pending: image-editor |                         return
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 val filter = state.value.editState.filter
// pending: image-editor |                 val selection = item.toSelection()
// pending: image-editor |                 // Tapping the filter that is already applied opens its adjustments
// pending: image-editor |                 if (filter != null && selection == FilterIdSelection(filter.id, filter.groupId)) {
// pending: image-editor |                     setFilterAdjusting(true)
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 selectFilter(selection)
// pending: image-editor |             }
// pending: image-editor |             is LongClickFilterItem -> {
// pending: image-editor |                 val item = action.item
// pending: image-editor |                 if (item is FilterEntityItem) {
// pending: image-editor |                     viewModelScope.launch(block = PairTask(this, item, null, 28))
// pending: image-editor |                 } else if (item !is ImportFilterItem) {
// pending: image-editor |                     throw NoWhenBranchMatchedException()
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             is ChangeFilterIntensity -> {
// pending: image-editor |                 val intensity = action.value
// pending: image-editor |                 state.update { value ->
// pending: image-editor |                     val editState = value.editState
// pending: image-editor |                     val presetPanel = value.presetPanel
// pending: image-editor |                     val newEditState: EditState
// pending: image-editor |                     if (editState.filter != null) {
// pending: image-editor |                         newEditState = editState.copy(filterIntensity = intensity)
// pending: image-editor |                     } else {
// pending: image-editor |                         // update is inline, so this return leaves onFilterAction entirely. The
// pending: image-editor |                         // state stays untouched and renderPreview is skipped when there is neither
// pending: image-editor |                         // a filter nor a reference color, or when the tab is not 0 or 1.
// pending: image-editor |                         val reference = editState.referenceColor ?: return
// pending: image-editor |                         val tab: Int? = value.filterPanel?.tab
// pending: image-editor |                         val newReference: ReferenceColor
// pending: image-editor |                         // Filter tab 0 drives the reference color's colorWeight and colorLevel,
// pending: image-editor |                         // and tab 1 drives lightWeight and lightLevel. Both fields of the pair
// pending: image-editor |                         // receive the same intensity. Any other tab ignores the change.
// pending: image-editor |                         if (tab == null || tab != 0) {
// pending: image-editor |                             if (tab == null || tab != 1) {
// pending: image-editor |                                 return
// pending: image-editor |                             }
// pending: image-editor |                             newReference = reference.copy(lightWeight = intensity, lightLevel = intensity)
// pending: image-editor |                         } else {
// pending: image-editor |                             newReference = reference.copy(colorWeight = intensity, colorLevel = intensity)
// pending: image-editor |                         }
// pending: image-editor |                         newEditState = editState.copy(referenceColor = newReference)
// pending: image-editor |                     }
// pending: image-editor |                     value.copy(
// pending: image-editor |                         editState = newEditState,
// pending: image-editor |                         presetPanel = if (presetPanel != null && presetPanel.appliedEditState != newEditState) {
// pending: image-editor |                             presetPanel.copy(appliedPreset = null, appliedEditState = null)
// pending: image-editor |                         } else {
// pending: image-editor |                             presetPanel
// pending: image-editor |                         }
// pending: image-editor |                     )
// pending: image-editor |                 }
// pending: image-editor |                 renderPreview()
// pending: image-editor |             }
// pending: image-editor |             ClearLoadingFilter -> {
// pending: image-editor |                 state.update { value -> value.copy(filterPanel = value.filterPanel?.copy(loadingFilter = null)) }
// pending: image-editor |             }
// pending: image-editor |             CommitFilterEdit -> commitFilterEdit()
// pending: image-editor |             is ImportReferenceImage -> {
// pending: image-editor |                 viewModelScope.launch(block = PairTask(this, action, null, 29))
// pending: image-editor |             }
// pending: image-editor |             ClearReferenceImage -> {
// pending: image-editor |                 state.update { it.copy(referenceImageUri = null) }
// pending: image-editor |             }
// pending: image-editor |             is SelectFilterTab -> {
// pending: image-editor |                 val tab = action.tab
// pending: image-editor |                 val filterPanel = state.value.filterPanel
// pending: image-editor |                 // The update is skipped only when both panels already show this tab. A missing
// pending: image-editor |                 // secondary panel never blocks it.
// pending: image-editor |                 if (filterPanel != null && tab == filterPanel.tab) {
// pending: image-editor |                     val secondaryPanel = state.value.secondaryFilterPanel
// pending: image-editor |                     if (secondaryPanel != null && tab == secondaryPanel.tab) {
// pending: image-editor |                         return
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 state.update { value ->
// pending: image-editor |                     value.copy(
// pending: image-editor |                         filterPanel = value.filterPanel?.copy(tab = tab),
// pending: image-editor |                         secondaryFilterPanel = value.secondaryFilterPanel?.copy(tab = tab)
// pending: image-editor |                     )
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             is RequestFilterImport -> {
// pending: image-editor |                 viewModelScope.launch(block = ActionTask(action, this, null, 25))
// pending: image-editor |             }
// pending: image-editor |             is FilterAdjustAction -> {
// pending: image-editor |                 when (action) {
// pending: image-editor |                     is SetFilterAdjusting -> setFilterAdjusting(action.enabled)
// pending: image-editor |                     is MoveFilterOffset -> {
// pending: image-editor |                         state.update { value ->
// pending: image-editor |                             value.copy(editState = value.editState.copy(filterOffsetX = action.x, filterOffsetY = action.y))
// pending: image-editor |                         }
// pending: image-editor |                         renderPreview()
// pending: image-editor |                     }
// pending: image-editor |                     ResetFilterAdjustments -> {
// pending: image-editor |                         state.update { value ->
// pending: image-editor |                             val editState = value.editState
// pending: image-editor |                             val filter = editState.filter
// pending: image-editor |                             // Intensity falls back to the filter's default. Offsets use the
// pending: image-editor |                             // filter's defaults when present and otherwise keep their current
// pending: image-editor |                             // values. Reference weights go back to 0.5 for color and 0.8 for
// pending: image-editor |                             // light.
// pending: image-editor |                             val intensity = if (filter != null) filter.defaultIntensity else editState.filterIntensity
// pending: image-editor |                             val offsetX = filter?.defaults?.offsetX ?: editState.filterOffsetX
// pending: image-editor |                             val offsetY = filter?.defaults?.offsetY ?: editState.filterOffsetY
// pending: image-editor |                             val reference = editState.referenceColor
// pending: image-editor |                             value.copy(
// pending: image-editor |                                 editState = editState.copy(
// pending: image-editor |                                     filterIntensity = intensity,
// pending: image-editor |                                     referenceColor = reference?.copy(
// pending: image-editor |                                         colorWeight = 0.5f,
// pending: image-editor |                                         lightWeight = 0.8f,
// pending: image-editor |                                         lightLevel = 0.8f,
// pending: image-editor |                                         colorLevel = 0.5f
// pending: image-editor |                                     ),
// pending: image-editor |                                     filterOffsetX = offsetX,
// pending: image-editor |                                     filterOffsetY = offsetY
// pending: image-editor |                                 )
// pending: image-editor |                             )
// pending: image-editor |                         }
// pending: image-editor |                         // The reset values are remembered and added to history through the normal
// pending: image-editor |                         // commit path.
// pending: image-editor |                         commitFilterEdit()
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw NoWhenBranchMatchedException()
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             else -> throw NoWhenBranchMatchedException()
// pending: image-editor |         }
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun onPresetAction(action: PresetAction) {
// pending: image-editor |         val isReset = action == ResetPreset
// pending: image-editor |         val state = _uiState
// pending: image-editor |         if (isReset) {
// pending: image-editor |             val panel = state.value.presetPanel
// pending: image-editor |             // Reset acts only when a preset is applied. Restoring a blank EditState also empties
// pending: image-editor |             // the adjustments and re-renders.
// pending: image-editor |             if (panel?.appliedPreset != null) {
// pending: image-editor |                 presetApplyJob?.cancel(null)
// pending: image-editor |                 state.update { value ->
// pending: image-editor |                     value.copy(
// pending: image-editor |                         presetPanel = value.presetPanel?.copy(
// pending: image-editor |                             appliedPreset = null,
// pending: image-editor |                             appliedEditState = null,
// pending: image-editor |                             selectedPreset = null
// pending: image-editor |                         )
// pending: image-editor |                     )
// pending: image-editor |                 }
// pending: image-editor |                 restoreEditState(EditState())
// pending: image-editor |             }
// pending: image-editor |             return
// pending: image-editor |         }
// pending: image-editor |         when (action) {
// pending: image-editor |             is SelectPresetCategory -> selectPresetCategory(action.category)
// pending: image-editor |             CollapsePresetCategory -> {
// pending: image-editor |                 state.update { value -> value.copy(presetPanel = value.presetPanel?.copy(expandedCategory = null)) }
// pending: image-editor |             }
// pending: image-editor |             is ClickPreset -> {
// pending: image-editor |                 val item = action.item
// pending: image-editor |                 if (item.accessState() !is LockedAccess) {
// pending: image-editor |                     applyPreset(item.id)
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 // Only a PresetEntityItem may report LockedAccess here; any other locked item
// pending: image-editor |                 // fails the cast.
// pending: image-editor |                 state.update { value ->
// pending: image-editor |                     val entity = (item as PresetEntityItem).entity
// pending: image-editor |                     value.copy(events = value.events + UnlockRequestEvent(LockedPresetTarget(entity)))
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |             ClearLoadingPreset -> {
// pending: image-editor |                 state.update { value -> value.copy(presetPanel = value.presetPanel?.copy(loadingPreset = null)) }
// pending: image-editor |             }
// pending: image-editor |             is LongClickPreset -> {
// pending: image-editor |                 val item = action.item
// pending: image-editor |                 if (item is PresetEntityItem) {
// pending: image-editor |                     viewModelScope.launch(block = PresetItemTask(this, item, null, 0))
// pending: image-editor |                     return
// pending: image-editor |                 }
// pending: image-editor |                 if (item !is CustomPresetItem) {
// pending: image-editor |                     throw NoWhenBranchMatchedException()
// pending: image-editor |                 }
// pending: image-editor |                 state.update { value -> value.copy(events = value.events + CustomPresetLongClickEvent) }
// pending: image-editor |             }
// pending: image-editor |             else -> throw NoWhenBranchMatchedException()
// pending: image-editor |         }
// pending: image-editor |     }
// pending: image-editor | 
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
// pending: image-editor | 
// pending: image-editor |     fun restoreEditState(editState: EditState) {
// pending: image-editor |         // The shared list is cleared and refilled in place rather than replaced. The state built
// pending: image-editor |         // below keeps pointing at this same instance.
// pending: image-editor |         val adjustments = this.adjustments
// pending: image-editor |         adjustments.clear()
// pending: image-editor |         adjustments.addAll(editState.adjustments)
// pending: image-editor |         _uiState.update { value ->
// pending: image-editor |             val restored = editState.copy(adjustments = this.adjustments)
// pending: image-editor |             val entries = editEntriesOf(restored)
// pending: image-editor |             val texts = editState.textItems
// pending: image-editor |             val filter = restored.filter
// pending: image-editor |             var referenceUri: String? = null
// pending: image-editor |             val panel = value.filterPanel
// pending: image-editor |             // Close the adjust view when the restored filter has nothing to adjust
// pending: image-editor |             val filterPanel = if (filter?.defaults == null && panel != null && panel.adjusting) {
// pending: image-editor |                 panel.copy(adjusting = false)
// pending: image-editor |             } else {
// pending: image-editor |                 value.filterPanel
// pending: image-editor |             }
// pending: image-editor |             // referenceImageUri survives only if the restored state still has a reference color.
// pending: image-editor |             // Otherwise it is cleared.
// pending: image-editor |             if (restored.referenceColor != null) {
// pending: image-editor |                 referenceUri = value.referenceImageUri
// pending: image-editor |             }
// pending: image-editor |             value.copy(
// pending: image-editor |                 editState = restored,
// pending: image-editor |                 textItems = texts,
// pending: image-editor |                 appliedEdits = entries,
// pending: image-editor |                 filterPanel = filterPanel,
// pending: image-editor |                 referenceImageUri = referenceUri
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |         renderPreview()
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     fun updateHistoryIndex(index: Int) {
// pending: image-editor |         if (index != currentHistoryIndex) {
// pending: image-editor |             currentHistoryIndex = index
// pending: image-editor |             _uiState.update { value ->
// pending: image-editor |                 val list = historyStack
// pending: image-editor |                 // Entry 0 is the base state, so undo is offered only above index 0. Redo is
// pending: image-editor |                 // offered only while the index is below the last entry.
// pending: image-editor |                 value.copy(canUndo = index > 0, canRedo = !list.isEmpty() && index < list.lastIndex)
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     /**
// pending: image-editor |      * Redo entries are dropped before the new snapshot is appended. For example, with 5 entries
// pending: image-editor |      * and index 2, two entries are removed, the snapshot makes 4 entries, and the index becomes 3.
// pending: image-editor |      */
// pending: image-editor |     fun addState() {
// pending: image-editor |         val value = _uiState.value
// pending: image-editor |         val canRedo = value.canRedo
// pending: image-editor |         val list = historyStack
// pending: image-editor |         // This relies on canRedo in the UI state, which only updateHistoryIndex sets, rather than
// pending: image-editor |         // comparing indices directly.
// pending: image-editor |         if (canRedo) {
// pending: image-editor |             // Drop the states that could have been redone
// pending: image-editor |             val count = list.lastIndex - currentHistoryIndex
// pending: image-editor |             for (i in 0 until count) {
// pending: image-editor |                 list.removeLast()
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |         list.add(snapshotEditState(value))
// pending: image-editor |         updateHistoryIndex(list.lastIndex)
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     suspend fun logSaveEvents() {
// pending: image-editor |         val state = _uiState.value
// pending: image-editor |         // Mode ordinal 0 logs picture and 1 logs live. Any other ordinal throws, so a new
// pending: image-editor |         // MediaMode needs a branch here.
// pending: image-editor |         val type = when (state.mode.ordinal) {
// pending: image-editor |             0 -> "picture"
// pending: image-editor |             1 -> "live"
// pending: image-editor |             else -> throw NoWhenBranchMatchedException()
// pending: image-editor |         }
// pending: image-editor |         Analytics.logEvent("picedit_save_type", type)
// pending: image-editor |         val appliedPreset = state.presetPanel?.appliedPreset
// pending: image-editor |         val editState = state.editState
// pending: image-editor |         val filter = editState.filter
// pending: image-editor |         if (filter != null) {
// pending: image-editor |             Analytics.logEvent("picedit_save_filter", filter.id.toString())
// pending: image-editor |         }
// pending: image-editor |         if (editState.usesPalette()) {
// pending: image-editor |             Analytics.logEvent("picedit_save_filter", "palette")
// pending: image-editor |         }
// pending: image-editor |         if (editState.referenceColor != null) {
// pending: image-editor |             Analytics.logEvent("picedit_save_imitation_color_filter", "import_reference_image")
// pending: image-editor |         }
// pending: image-editor |         for (adjustment in editState.adjustments) {
// pending: image-editor |             val name = when (adjustment) {
// pending: image-editor |                 is BrightnessAdjustment -> "brightness"
// pending: image-editor |                 is ContrastAdjustment -> "contrast"
// pending: image-editor |                 is SaturationAdjustment -> "saturation"
// pending: image-editor |                 is SharpnessAdjustment -> "sharpness"
// pending: image-editor |                 is HighlightAdjustment -> "highlight"
// pending: image-editor |                 is HazeAdjustment -> "haze"
// pending: image-editor |                 is TemperatureAdjustment -> "temperature"
// pending: image-editor |                 is BlurAdjustment -> "blur"
// pending: image-editor |                 is GrainAdjustment -> "grain"
// pending: image-editor |                 is AberrationAdjustment -> "aberration"
// pending: image-editor |                 is DispersionAdjustment -> "dispersion"
// pending: image-editor |                 is VignetteAdjustment -> "vignette"
// pending: image-editor |                 is SoftLightAdjustment -> "softlight"
// pending: image-editor |                 is BlackSoftAdjustment -> "blacksoft"
// pending: image-editor |                 is RadialBlurAdjustment -> "radialBlur"
// pending: image-editor |                 is MotionBlurAdjustment -> "motionBlur"
// pending: image-editor |                 is BokehAdjustment -> "bokeh"
// pending: image-editor |                 is ExposureAdjustment -> "exposure"
// pending: image-editor |                 is ToneAdjustment -> "tone"
// pending: image-editor |                 is LevelsAdjustment -> {
// pending: image-editor |                     // For levels, a non-zero black logs only blackLevels, even if white is also
// pending: image-editor |                     // non-zero. Black at zero with a non-zero white logs whiteLevels, and both at
// pending: image-editor |                     // zero log nothing. Each path continues past the generic log below.
// pending: image-editor |                     if (adjustment.black == 0.0f) {
// pending: image-editor |                         if (adjustment.white == 0.0f) {
// pending: image-editor |                             continue
// pending: image-editor |                         }
// pending: image-editor |                         Analytics.logEvent("picedit_save_adjustment", "whiteLevels")
// pending: image-editor |                         continue
// pending: image-editor |                     }
// pending: image-editor |                     Analytics.logEvent("picedit_save_adjustment", "blackLevels")
// pending: image-editor |                     continue
// pending: image-editor |                 }
// pending: image-editor |                 else -> throw NoWhenBranchMatchedException()
// pending: image-editor |             }
// pending: image-editor |             Analytics.logEvent("picedit_save_adjustment", name)
// pending: image-editor |         }
// pending: image-editor |         val hsl = editState.hsl
// pending: image-editor |         if (hsl != null) {
// pending: image-editor |             val pickerValues = hsl.pickerValues
// pending: image-editor |             val channels = hsl.channels
// pending: image-editor |             // Each check covers a run of channel values and logs its label at most once if any
// pending: image-editor |             // value in it is non-zero. The first check also counts a non-zero globalShift. The
// pending: image-editor |             // labels are fixed strings sent as they are.
// pending: image-editor |             if (hsl.globalShift != 0.0f || channels[4] != 0.0f || channels[5] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "F4C09D")
// pending: image-editor |             }
// pending: image-editor |             var index = 0
// pending: image-editor |             if (channels[0] != 0.0f || channels[1] != 0.0f || channels[2] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "FF6162")
// pending: image-editor |             }
// pending: image-editor |             if (channels[6] != 0.0f || channels[7] != 0.0f || channels[8] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "FF9A39")
// pending: image-editor |             }
// pending: image-editor |             if (channels[9] != 0.0f || channels[10] != 0.0f || channels[11] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "FFE33A")
// pending: image-editor |             }
// pending: image-editor |             if (channels[12] != 0.0f || channels[13] != 0.0f || channels[14] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "6DDE4E")
// pending: image-editor |             }
// pending: image-editor |             if (channels[18] != 0.0f || channels[19] != 0.0f || channels[20] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "4F6ADE")
// pending: image-editor |             }
// pending: image-editor |             if (channels[24] != 0.0f || channels[25] != 0.0f || channels[26] != 0.0f) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "E753C9")
// pending: image-editor |             }
// pending: image-editor |             // Ten picked colors, four values each; any non-zero shift counts as use of the picker
// pending: image-editor |             while (index < 10) {
// pending: image-editor |                 // Only the first three values of each group of four are tested. For example, index
// pending: image-editor |                 // 3 checks pickerValues[12], [13] and [14]. The first hit logs once and ends the
// pending: image-editor |                 // loop, so the event is sent at most once per save.
// pending: image-editor |                 var offset = index * 4
// pending: image-editor |                 if (pickerValues[offset] == 0.0f && pickerValues[offset + 1] == 0.0f) {
// pending: image-editor |                     offset += 2
// pending: image-editor |                     if (pickerValues[offset] == 0.0f) {
// pending: image-editor |                         index++
// pending: image-editor |                         continue
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 Analytics.logEvent("picedit_save_hsl", "colorPicker")
// pending: image-editor |                 break
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |         if (appliedPreset != null) {
// pending: image-editor |             if (appliedPreset is OfficialPresetId) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_presets", appliedPreset.id.toString())
// pending: image-editor |                 Analytics.logEvent("picedit_save_presets_origin", "official")
// pending: image-editor |             } else {
// pending: image-editor |                 if (appliedPreset !is CustomPresetId) {
// pending: image-editor |                     throw NoWhenBranchMatchedException()
// pending: image-editor |                 }
// pending: image-editor |                 Analytics.logEvent("picedit_save_presets_origin", "custom")
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |         val store = dataStore as SettingsStore2Impl
// pending: image-editor |         val key = stringSetKey("image_crop_events")
// pending: image-editor |         val data = PreferenceDataStores.dataStore(store.context).data
// pending: image-editor |         // first() reads the stored set once. A null set means no crop events were recorded, and
// pending: image-editor |         // nothing is logged.
// pending: image-editor |         val cropEvents = PreferenceKeyFlow(data, key, 4).first()
// pending: image-editor |         if (cropEvents != null) {
// pending: image-editor |             for (event in cropEvents) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_crop", event)
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |         // The preset color list is built only on first use, so it is never computed when there are
// pending: image-editor |         // no text items.
// pending: image-editor |         val presetColors: Lazy<List<PresetColor>> = lazy(TextColorsInitializer(state, 1))
// pending: image-editor |         for (text in state.textItems) {
// pending: image-editor |             val style = text.style
// pending: image-editor |             if (style != null) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_text_style", style.id.toString())
// pending: image-editor |             }
// pending: image-editor |             val font = text.font
// pending: image-editor |             if (font != null) {
// pending: image-editor |                 Analytics.logEvent("picedit_save_text_font", font.id.toString())
// pending: image-editor |             }
// pending: image-editor |             val argb = text.color
// pending: image-editor |             val color = Color(argb)
// pending: image-editor |             val colors = presetColors.value
// pending: image-editor |             // A color matching one of the preset colors is logged as six hex digits from the low
// pending: image-editor |             // 24 bits, with alpha dropped. For example, 0xFF12AB34 gives "#12AB34". Any other
// pending: image-editor |             // color is logged as colorPicker.
// pending: image-editor |             val colorName = if (colors.any { it.color == color }) {
// pending: image-editor |                 String.format("#%06X", argb and 0xffffff)
// pending: image-editor |             } else {
// pending: image-editor |                 "colorPicker"
// pending: image-editor |             }
// pending: image-editor |             Analytics.logEvent("picedit_save_text_color", colorName)
// pending: image-editor |             val alignment = text.alignment
// pending: image-editor |             Analytics.logEvent(
// pending: image-editor |                 "picedit_save_text_alignment",
// pending: image-editor |                 if (alignment != 1) (if (alignment != 2) "left" else "right") else "center"
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |     }
// pending: image-editor | 
// pending: image-editor |     companion object {
// pending: image-editor |         @JvmStatic
// pending: image-editor |         fun snapshotEditState(state: ImageUiState): EditState {
// pending: image-editor |             val editState = state.editState
// pending: image-editor |             // adjustments in the live state is the shared SnapshotStateList. toList() copies it so
// pending: image-editor |             // history entries and render snapshots do not change when that list is edited later.
// pending: image-editor |             return editState.copy(adjustments = editState.adjustments.toList())
// pending: image-editor |         }
// pending: image-editor | 
// pending: image-editor |         @JvmStatic
// pending: image-editor |         fun editEntriesOf(editState: EditState): List<EditEntry> = buildList {
// pending: image-editor |             // A single filter entry stands for either a filter or a reference color.
// pending: image-editor |             if (editState.filter != null || editState.referenceColor != null) {
// pending: image-editor |                 add(FilterEditEntry)
// pending: image-editor |             }
// pending: image-editor |             for (adjustment in editState.adjustments) {
// pending: image-editor |                 // Entries carry the adjustment reset to its neutral value
// pending: image-editor |                 val neutral = adjustment.withValue(if (adjustment is MidpointAdjustment) 0.5f else 0.0f) as Adjustment
// pending: image-editor |                 add(AdjustmentEditEntry(neutral))
// pending: image-editor |             }
// pending: image-editor |             if (editState.hsl != null) {
// pending: image-editor |                 add(HslEditEntry)
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |     }
}
