/*
 * Drives the photo editing screen by holding one `ImageUiState` in a `MutableStateFlow` that every
 * handler rewrites through `update` with `copy`, while `state` exposes it read-only. UI events
 * come in through the `on…`/`handle…` methods, which change filter, preset, HSL and text state,
 * then call `requestRender` to start a background render from the original bitmap and
 * `pushHistory` to record an undo step. Background work runs as coroutines in `viewModelScope`,
 * and each kind keeps its own `Job` field, so a new request cancels the one before it.
 * `adjustmentList` is shared by reference with the edit state shown in the UI. `pendingEditMode`
 * remembers a mode to return to once an HSL or text session closes. `saveEdits` reads the final
 * state and logs what was used, and `takeScreenshot` draws any text overlay onto the current
 * bitmap.
 */
package com.mellarel.lumefilm.feature.image.presentation

import android.graphics.Bitmap
import androidx.collection.MutableLongFloatMap
import androidx.collection.MutableScatterMap
import androidx.collection.mutableLongFloatMapOf
import androidx.collection.mutableScatterMapOf
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AberrationAdjustment
import unnamed.ActionReference
import unnamed.AddColorAction
import unnamed.AddColorPickerAction
import unnamed.AddRecentColorAction
import unnamed.Adjustment
import unnamed.AdjustmentItem
import unnamed.Analytics
import unnamed.ApplyAction
import unnamed.ApplyActionWrapper
import unnamed.BlacksoftAdjustment
import unnamed.BlurAdjustment
import unnamed.BokehAdjustment
import unnamed.BrightnessAdjustment
import unnamed.CapturingCallback
import unnamed.CategoryQuery
import unnamed.CategoryRequest
import unnamed.ChangeTextAction
import unnamed.ClearCategoryTask
import unnamed.ClearFontAction
import unnamed.CollectPagingTask
import unnamed.ContrastAdjustment
import unnamed.CrashReporter
import unnamed.CropAction
import unnamed.CropClearAction
import unnamed.CropEvent
import unnamed.CropState
import unnamed.CustomPreset
import unnamed.CustomPresetEvent
import unnamed.CustomPresetItem
import unnamed.DismissAction
import unnamed.DispatchTextAction
import unnamed.DispersionAdjustment
import unnamed.DuplicateTextAction
import unnamed.EditAction
import unnamed.EditActionType
import unnamed.EditActionWrapper
import unnamed.EditActionWrapperColor
import unnamed.EditActionWrapperText
import unnamed.EditEvent
import unnamed.EditItem
import unnamed.EditSizeEvent
import unnamed.EditState
import unnamed.EditorState
import unnamed.EmptyPresetCategory
import unnamed.ErrorLogger
import unnamed.ExposureAdjustment
import unnamed.FilterEvent
import unnamed.FilterEventTask
import unnamed.FilterItem
import unnamed.FilterRepository
import unnamed.FilterSelectAction
import unnamed.FilterSelectTask
import unnamed.FlagHolder
import unnamed.FloatAction
import unnamed.FontAction
import unnamed.FontCategoryAction
import unnamed.FontLongClickAction
import unnamed.FontMoreAction
import unnamed.FontProFeature
import unnamed.GrainAdjustment
import unnamed.HazeAdjustment
import unnamed.HighlightAdjustment
import unnamed.HslItem
import unnamed.HslProFeature
import unnamed.IdleLoadState
import unnamed.ImageEditMode
import unnamed.ImageExporter
import unnamed.ImagePathEvent
import unnamed.ImagePresetDaoImpl
import unnamed.ImageProcessor
import unnamed.ImageUiState
import unnamed.IndexedAction
import unnamed.InitialLoadAction
import unnamed.IntAction
import unnamed.LayerCancelEvent
import unnamed.LayerChangeEvent
import unnamed.LayerEventHandler
import unnamed.LayerNoneSelect
import unnamed.LevelsAdjustment
import unnamed.LoadFontTask
import unnamed.LoadImageTask
import unnamed.LoadLock
import unnamed.LoadState
import unnamed.LoaderAttachAction
import unnamed.LongAction
import unnamed.MappedFlow
import unnamed.MotionBlurAdjustment
import unnamed.NoneAction
import unnamed.NoneCategoryAction
import unnamed.NoneCropAction
import unnamed.NoneEditAction
import unnamed.NoneFilterAction
import unnamed.NoneLayerEvent
import unnamed.NoneTextEvent
import unnamed.ObjectAction
import unnamed.OfficialPreset
import unnamed.OfficialPresetItem
import unnamed.PageCountProvider
import unnamed.PageLoader
import unnamed.PagedList
import unnamed.PagingFactory
import unnamed.PairAction
import unnamed.PlaceholderAction
import unnamed.PreferenceValueFlow
import unnamed.PreferencesStore
import unnamed.PreferencesStoreImpl
import unnamed.PresetCategoryEvent
import unnamed.PresetCategoryEventRaw
import unnamed.PresetClickEvent
import unnamed.PresetIdAction
import unnamed.PresetMenuEvent
import unnamed.PresetPageRequest
import unnamed.PresetProFeature
import unnamed.PresetQuery
import unnamed.PresetRef
import unnamed.PresetRepository
import unnamed.PresetScrolledEvent
import unnamed.PresetState
import unnamed.ProOnly
import unnamed.RadialBlurAdjustment
import unnamed.RecentColor
import unnamed.RefreshAction
import unnamed.RenderTask
import unnamed.ResetEditEvent
import unnamed.ResetFilterAction
import unnamed.SaturationAdjustment
import unnamed.ScreenshotTaker
import unnamed.SelectCategoryEvent
import unnamed.SelectFilter
import unnamed.SelectFontAction
import unnamed.SelectTextAction
import unnamed.SelectTextStyleAction
import unnamed.SharpnessAdjustment
import unnamed.ShowProDialog
import unnamed.SoftlightAdjustment
import unnamed.StyleCategoryKey
import unnamed.StyleState
import unnamed.TemperatureAdjustment
import unnamed.TextAddAction
import unnamed.TextAlignmentAction
import unnamed.TextEditTab
import unnamed.TextEditingState
import unnamed.TextEditor
import unnamed.TextEditorInitializer
import unnamed.TextIdAction
import unnamed.TextLayer
import unnamed.TextLayerAction
import unnamed.TextOverlay
import unnamed.TextPaletteInitializer
import unnamed.TextRepository
import unnamed.TextShortcut
import unnamed.TextSizeAction
import unnamed.TextStyleLongClickAction
import unnamed.TextStyleMoreAction
import unnamed.TextStyleProFeature
import unnamed.TextUpdateAction
import unnamed.ToneAdjustment
import unnamed.TransformedFlow
import unnamed.TwoArgTask
import unnamed.UpdateTextAction
import unnamed.UpdateTextWithEditorAction
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.VignetteAdjustment
import unnamed.dataStore

class ImageViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val preferencesStore: PreferencesStore,
    val imageExporter: ImageExporter,
    val presetRepository: PresetRepository,
    val textRepository: TextRepository,
    val filterRepository: FilterRepository,
    val processor: ImageProcessor,
    val screenshotTaker: ScreenshotTaker,
    val crashlytics: CrashReporter,
) : ViewModel() {
    /**
     * Job of the current filter selection or filter-clearing task; cancelled before a new one
     * starts so only the latest filter choice is applied.
     */
    var scheduleCropJob: Job? = null
    /**
     * Job that collects the list for the selected preset category; replaced every time
     * `handlePresetCategory` switches category.
     */
    var schedulePresetJob: Job? = null
    /**
     * Job started by `selectPreset`; it is cancelled when another preset is chosen or the
     * selection is cleared, so an older preset cannot finish after a newer one.
     */
    var presetApplyJob: Job? = null
    var imagePath: String? = null
    /**
     * Job of the current `LoadImageTask` started by `scheduleCrop`.
     */
    var scheduleLoadJob: Job? = null
    /**
     * Job of the render now running; `requestRender` starts no second render while it is active.
     */
    var scheduleRenderJob: Job? = null
    /**
     * Set to true when a render is requested while another is running, so that request is recorded
     * instead of starting a second job.
     */
    var pendingRenderRequest = false
    var originalBitmap: ImageBitmap? = null
    var previewBitmap: ImageBitmap? = null
    var scheduleLayerJob: Job? = null
    /**
     * Mode to switch back to once an HSL or text session closes; it is set in `changeEditMode` and
     * used up by the reset, resize and `NoneEditAction` paths.
     */
    var pendingEditMode: ImageEditMode? = null
    var scheduleCategoryJob: Job? = null

    /**
     * Stays `IntSize.Zero` until a real size is known; `scheduleCrop` does nothing while it is
     * zero.
     */
    var imageSize: IntSize = IntSize.Zero

    /**
     * Snapshot-aware list of adjustments that is placed directly into the UI edit state, so
     * changes to it show up in Compose without a new `copy` of the state.
     */
    val adjustmentList: SnapshotStateList<Adjustment> = mutableStateListOf()

    /**
     * Builds the first screen state: the current user from the session, an edit state backed by
     * `adjustmentList`, a pager over twenty zero-valued adjustments, `Filter` as the starting mode
     * and no text style.
     */
    val _state: MutableStateFlow<ImageUiState> = run {
        val onAction = ActionReference(
            1, this, ImageViewModel::class.java, "onAction",
            "onAction(Lcom/mellarel/lumefilm/feature/image/presentation/ImageViewModel\$Action;)V", 0, 13
        )
        // Reads the session's current user once, while the state is being built; later session
        // changes are not picked up by this initializer.
        val themeState = (userRepository as UserRepositoryImpl).session.user.value
        val editState = EditState(adjustments = adjustmentList)
        // Every adjustment type appears here once at value 0; this list feeds the editor's pager
        // and gives its starting choices, not the applied edits.
        val adjustments = listOf<Adjustment>(
            BrightnessAdjustment(0f), ExposureAdjustment(0f), ContrastAdjustment(0f), HighlightAdjustment(0f),
            HazeAdjustment(0f), LevelsAdjustment(0f, 0f), SaturationAdjustment(0f), TemperatureAdjustment(0f),
            ToneAdjustment(0f), SharpnessAdjustment(0f), BlurAdjustment(0f), BokehAdjustment(0f),
            GrainAdjustment(0f), VignetteAdjustment(0f), SoftlightAdjustment(0f), BlacksoftAdjustment(0f),
            DispersionAdjustment(0f), AberrationAdjustment(0f), MotionBlurAdjustment(0f), RadialBlurAdjustment(0f),
        )
        val pagerState = PagerState(pageCount = PageCountProvider(adjustments, 4))
        val editorState = EditorState(adjustments, pagerState, BrightnessAdjustment(0f), null, false)
        MutableStateFlow(
            ImageUiState(
                onAction, themeState, null, editState, emptyList(), false, false, emptyList(),
                ImageEditMode.Filter, editorState, null, null, null, null, null, false, null,
                StyleState.None, false, emptyList()
            )
        )
    }
    /**
     * Read-only view of `_state` for the UI; all writes go through `_state.update` in this class.
     */
    val state = _state.asStateFlow()

    /**
     * Undo stack of edit snapshots, starting with one empty `EditState` at index 0.
     */
    val historyEditStack: ArrayList<EditState> = arrayListOf(EditState())
    /**
     * Position in `historyEditStack` of the state now shown; it starts at -1, before the first
     * `pushHistory` sets it.
     */
    var historyIndex = -1

    /**
     * Created on first use, so screens that never touch text do not build the editor.
     */
    val textEditor: TextEditor by lazy(TextEditorInitializer(this, 0))

    val colorCache: MutableLongFloatMap = mutableLongFloatMapOf()
    val presetCache: MutableScatterMap<String, String> = mutableScatterMapOf()

    /**
     * Returns the bitmap the user sees, with text layers drawn on top when a style is chosen; it
     * returns null only when no image has been loaded yet.
     */
    suspend fun takeScreenshot(): Bitmap? {
        // The edited preview is preferred; the original is used before the first render finishes.
        val image = previewBitmap ?: originalBitmap ?: return null
        val bitmap = image.asAndroidBitmap()

        val uiState = _state.value
        val chosenStyle = uiState.style
        val texts = uiState.texts

        // An overlay is needed only when there is text and a style other than `None`; otherwise
        // the bitmap is returned without processing.
        val overlay = if (texts.isNotEmpty() && chosenStyle != StyleState.None) {
            TextOverlay(chosenStyle, texts)
        } else null

        if (overlay == null) return bitmap

        // Runs the processor with no adjustments, so only the text overlay is drawn; on any error
        // it logs and falls back to the bitmap without text.
        return try {
            processor.process(bitmap, emptyList(), overlay)
        } catch (t: Throwable) {
            ErrorLogger.log("Image screenshot", t)
            bitmap
        }
    }

    /**
     * Logs analytics for what the saved image used: the filter, reference, adjustments and HSL
     * when no preset is selected, otherwise the preset origin, and in every case the stored crop
     * events and each text's style, font, colour and alignment.
     */
    suspend fun saveEdits() {
        val uiState = _state.value
        val selectedPreset = uiState.presetState?.selectedPreset
        val editState = uiState.editState
        // When a preset is selected, its own edits are not broken down; only the preset id
        // (official presets only) and its origin are logged.
        when (selectedPreset) {
            null -> {
                val filter = editState.filter
                if (filter != null) {
                    Analytics.logEvent("picedit_save_filter", filter.id.toString())
                }
                if (editState.reference != null) {
                    Analytics.logEvent("picedit_save_imitation_color_filter", "import_reference_image")
                }
                // Logs one event per adjustment in the edit state under a fixed name.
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
                        is SoftlightAdjustment -> "softlight"
                        is BlacksoftAdjustment -> "blacksoft"
                        is RadialBlurAdjustment -> "radialBlur"
                        is MotionBlurAdjustment -> "motionBlur"
                        is BokehAdjustment -> "bokeh"
                        is ExposureAdjustment -> "exposure"
                        is ToneAdjustment -> "tone"
                        is LevelsAdjustment -> {
                            // Levels logs at most one event: black when black is nonzero,
                            // otherwise white when white is nonzero, and nothing when both are 0;
                            // `continue` skips the shared log call below.
                            if (adjustment.black != 0f) {
                                Analytics.logEvent("picedit_save_adjustment", "blackLevels")
                            } else if (adjustment.white != 0f) {
                                Analytics.logEvent("picedit_save_adjustment", "whiteLevels")
                            }
                            continue
                        }
                    }
                    Analytics.logEvent("picedit_save_adjustment", name)
                }
                // For each colour group, an event is logged if any of its values is nonzero.
                val hsl = editState.hsl
                if (hsl != null) {
                    val pickerValues = hsl.pickerValues
                    val channelValues = hsl.channelValues
                    // Each colour group occupies three consecutive channel values
                    if (hsl.toneValue != 0f || channelValues[4] != 0f || channelValues[5] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "F4C09D")
                    }
                    if (channelValues[0] != 0f || channelValues[1] != 0f || channelValues[2] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "FF6162")
                    }
                    if (channelValues[6] != 0f || channelValues[7] != 0f || channelValues[8] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "FF9A39")
                    }
                    if (channelValues[9] != 0f || channelValues[10] != 0f || channelValues[11] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "FFE33A")
                    }
                    if (channelValues[12] != 0f || channelValues[13] != 0f || channelValues[14] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "6DDE4E")
                    }
                    if (channelValues[18] != 0f || channelValues[19] != 0f || channelValues[20] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "4F6ADE")
                    }
                    if (channelValues[24] != 0f || channelValues[25] != 0f || channelValues[26] != 0f) {
                        Analytics.logEvent("picedit_save_hsl", "E753C9")
                    }
                    // Ten picked colours, four values each; the first three hold the adjustment
                    for (i in 0 until 10) {
                        // Example: with `i = 2`, indices 8, 9 and 10 are checked; `break` means
                        // the `colorPicker` event is logged at most once however many picked
                        // colours were changed.
                        val base = i * 4
                        if (pickerValues[base] != 0f || pickerValues[base + 1] != 0f || pickerValues[base + 2] != 0f) {
                            Analytics.logEvent("picedit_save_hsl", "colorPicker")
                            break
                        }
                    }
                }
            }

            is OfficialPreset -> {
                Analytics.logEvent("picedit_save_presets", selectedPreset.id.toString())
                Analytics.logEvent("picedit_save_presets_origin", "official")
            }

            is CustomPreset -> {
                Analytics.logEvent("picedit_save_presets_origin", "custom")
            }
        }

        // Reads the string set stored under `image_crop_events` from DataStore once with
        // `first()`; when it is absent, no crop events are logged.
        val store = preferencesStore as PreferencesStoreImpl
        val key = stringSetKey("image_crop_events")
        val data = store.context.dataStore.data
        val cropEvents = PreferenceValueFlow(data, key, 4).first()
        if (cropEvents != null) {
            for (event in cropEvents) {
                Analytics.logEvent("picedit_save_crop", event)
            }
        }

        // The palette is built lazily, so with no text layers it is never built; when there is
        // text it is built once and reused for every layer.
        val palette = lazy(TextPaletteInitializer(uiState, 1))
        for (text in uiState.texts) {
            val style = text.style
            if (style != null) {
                Analytics.logEvent("picedit_save_text_style", style.id.toString())
            }
            val font = text.font
            if (font != null) {
                Analytics.logEvent("picedit_save_text_font", font.id.toString())
            }
            val colorInt = text.color
            val color = Color(colorInt)
            // Palette colours are logged as six-digit hex without alpha, so 0xFF112233 logs as
            // `#112233`; any colour not in the palette logs as `colorPicker`.
            val colorName = if (palette.value.any { it.color == color }) {
                "#%06X".format(colorInt and 0xffffff)
            } else {
                "colorPicker"
            }
            Analytics.logEvent("picedit_save_text_color", colorName)
            // Alignment 1 logs as center and 2 as right; any other value, 0 included, logs as
            // left.
            val alignment = text.alignment
            Analytics.logEvent(
                "picedit_save_text_alignment",
                when (alignment) {
                    1 -> "center"
                    2 -> "right"
                    else -> "left"
                }
            )
        }
    }

    /**
     * Starts a background render of the current edits from the original bitmap; it does nothing
     * before an image is loaded.
     */
    fun requestRender() {
        val bitmap = originalBitmap?.asAndroidBitmap() ?: return

        // While a render is active, the request is only recorded in `pendingRenderRequest`, so
        // renders never overlap.
        val job = scheduleRenderJob
        if (job != null && job.isActive) {
            pendingRenderRequest = true
            return
        }

        // The render gets a detached copy of the edit state, so later changes to `adjustmentList`
        // do not alter a render that is already running.
        val editState = snapshotEditState(_state.value)
        scheduleRenderJob = viewModelScope.launch(block = RenderTask(this, bitmap, editState, null, 15))
    }

    /**
     * Switches the editing mode and runs that mode's setup; choosing the mode already active does
     * nothing.
     */
    fun changeEditMode(editMode: ImageEditMode, shortcut: TextShortcut?) {
        val previousMode = _state.value.lastEditMode
        // The mode is stored before the setup below runs, so a recursive call from the setup sees
        // the new mode as the previous one.
        if (editMode == previousMode) return
        _state.update {
            it.copy(lastEditMode = editMode)
        }

        // Ordinals 0 and 1 load their lists on first entry only (both loaders return early once
        // their state exists), and ordinal 2 needs no setup.
        when (editMode.ordinal) {
            0 -> loadCategories()

            1 -> loadPresets()

            2 -> Unit

            // Remembers where to return, unless the user came from `Text`, which would make the
            // return trip end back in text mode.
            3 -> if (previousMode != ImageEditMode.Text) {
                pendingEditMode = previousMode
            }

            // Opens the text editor on the Style tab, or just selects that tab when a session is
            // already open, then applies a shortcut or adds a new text when no text is selected.
            4 -> {
                val editor = textEditor
                val textEditing = editor.stateProvider().textEditing
                val tab = TextEditTab.Style
                if (textEditing == null) {
                    val owner = editor.dispatcher.receiver as ImageViewModel
                    owner._state.update {
                        it.copy(textEditing = TextEditingState(tab, null, null, null))
                    }
                    editor.openEditor()
                } else {
                    editor.selectTab(tab)
                }

                // A shortcut jumps straight to its style category and hands the rest to a task in
                // the editor's scope; without one, a blank layer is added only when no text region
                // is selected.
                if (shortcut != null) {
                    editor.selectStyleCategory(StyleCategoryKey(shortcut.categoryId))
                    editor.scope.launch(block = TwoArgTask(editor, shortcut, null, 19))
                } else if (editor.currentState().editorRegion == null) {
                    editor.addText()
                }

                if (previousMode != ImageEditMode.Hsl) {
                    pendingEditMode = previousMode
                }
            }

            // This mode needs an image path; with none, it switches back to the previous mode and
            // emits no event.
            5 -> {
                val stripPath = imagePath
                // A blank path counts as missing, so `ImagePathEvent` is only ever emitted with a
                // path that is not blank.
                if (stripPath == null || stripPath.isBlank()) {
                    changeEditMode(previousMode, null)
                    return
                }
                imagePath?.let { path ->
                    pendingEditMode = previousMode
                    _state.update { s ->
                        s.copy(events = s.events + ImagePathEvent(path))
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Removes the filter and reference image, updates the item list and the crop selection, then
     * renders and records an undo step.
     */
    fun clearFilter() {
        // Cancels any filter task still running so it cannot put the filter back after it has been
        // cleared.
        scheduleCropJob?.cancel()
        _state.update { s ->
            val presetState = s.presetState
            val editState = s.editState.copy(filter = null, reference = null)
            val items = buildItems(editState)
            val cropState = s.cropState
            s.copy(
                editState = editState,
                items = items,
                cropState = cropState?.copy(appliedFilter = null),
                presetState = if (presetState != null && presetState.appliedEditState != editState) {
                    // The preset stays selected only if its applied edits still match exactly; any
                    // difference clears it, because the image no longer shows that preset alone.
                    presetState.copy(selectedPreset = null, appliedEditState = null)
                } else presetState,
                referenceInfo = null,
            )
        }
        // Render before pushing history; `pushHistory` reads the state just written, so both see
        // the same edits.
        requestRender()
        pushHistory()
    }

    /**
     * Returns the pixel colour at a normalised position, with two floats packed into `uv`: x in
     * the upper 32 bits and y in the lower 32. It returns black when there is no bitmap.
     */
    fun sampleColor(uv: Long): Color {
        val src = previewBitmap ?: originalBitmap ?: return Color.Black
        val bmp = src.asAndroidBitmap()
        val w = bmp.width
        val h = bmp.height

        // Example: x 0.5 on a 1000 px wide bitmap gives 500; x 1.0 gives 1000, which is clamped to
        // 999; a negative x is clamped to 0.
        val x = (Float.fromBits((uv shr 32).toInt()) * w)
            .roundToInt()
            .coerceIn(0, w - 1)

        val y = (Float.fromBits((uv and 0xFFFFFFFFL).toInt()) * h)
            .roundToInt()
            .coerceIn(0, h - 1)

        // The preview is preferred over the original, so the colour returned includes the current
        // edits once a render has finished.
        return Color(bmp.getPixel(x, y))
    }

    /**
     * Starts an image load for the current path and size; it needs both, and it cancels an earlier
     * load so only the latest size is loaded.
     */
    fun scheduleCrop() {
        val path = imagePath ?: return
        val size = imageSize
        if (size == IntSize.Zero) return

        scheduleLoadJob?.cancel()
        scheduleLoadJob = viewModelScope.launch(block = LoadImageTask(this, path, size, null))
    }

    /**
     * Handles a filter choice or clearing; each starts a task in `scheduleCropJob` after
     * cancelling the one before.
     */
    fun onFilterEvent(event: FilterEvent) {
        when (event) {
            is SelectFilter -> {
                val filterId = event.id
                val filter = _state.value.editState.filter
                // Choosing the filter already applied does nothing, so no render or history step
                // is repeated.
                if (filter != null && filterId == filter.id) return
                // The UI selection is marked at once, before the task finishes, so the list shows
                // the choice right away.
                scheduleCropJob?.cancel()
                _state.update {
                    it.copy(
                        cropState = it.cropState?.copy(selectedFilter = event, appliedFilter = event)
                    )
                }
                scheduleCropJob = viewModelScope.launch(block = FilterSelectTask(this, filterId, event, null, 1))
            }

            is NoneFilterAction -> {
                scheduleCropJob?.cancel()
                scheduleCropJob = viewModelScope.launch(block = FilterEventTask(event, this, null, 21))
            }
        }
    }

    /**
     * Switches the filter category shown in the crop state and starts collecting that category's
     * items; choosing the category already selected does nothing.
     */
    fun onCropEvent(event: CropEvent) {
        val crop = _state.value.cropState
        if (event == crop?.selectedCategory) return

        // Only one category collector runs at a time; the old one is cancelled before a new list
        // is set up.
        scheduleCategoryJob?.cancel()

        val repository = presetRepository
        // Each branch sets the selection, asks the list to scroll to it and clears the item scroll
        // and focus, then ends with the launched job, which becomes `scheduleCategoryJob`.
        val job = when (event) {
            NoneCropAction -> {
                // With no category chosen, every filter is listed; the placeholder load-more
                // action is used instead of one from the paging source.
                val paging = repository.allFilters(viewModelScope)
                _state.update {
                    it.copy(
                        cropState = it.cropState?.copy(
                            selectedCategory = event,
                            categoryToScroll = event,
                            itemToScroll = null,
                            loadMoreItems = PlaceholderAction(23),
                            focusedItem = null,
                        )
                    )
                }
                viewModelScope.launch(block = CollectPagingTask(paging, this, null, 0))
            }

            is PresetIdAction -> {
                // A specific category gets its own paged source, whose `loadMore` the UI calls to
                // fetch further pages.
                val paging = repository.filtersInCategory(viewModelScope, event.presetId)
                _state.update {
                    it.copy(
                        cropState = it.cropState?.copy(
                            selectedCategory = event,
                            categoryToScroll = event,
                            itemToScroll = null,
                            loadMoreItems = paging.loadMore,
                            focusedItem = null,
                        )
                    )
                }
                viewModelScope.launch(block = CollectPagingTask(paging, this, null, 1))
            }

            // Clearing starts a task rather than a paging collector, so no load-more action is
            // used.
            CropClearAction -> {
                _state.update {
                    it.copy(
                        cropState = it.cropState?.copy(
                            selectedCategory = event,
                            categoryToScroll = event,
                            itemToScroll = null,
                            loadMoreItems = PlaceholderAction(23),
                            focusedItem = null,
                        )
                    )
                }
                viewModelScope.launch(block = ClearCategoryTask(this, null, 1))
            }
        }
        scheduleCategoryJob = job
    }

    /**
     * Creates the crop state with the filter category list and starts collecting it; because of
     * the guard it runs once per view model.
     */
    fun loadPresets() {
        if (_state.value.cropState != null) return

        val viewModelScope = viewModelScope
        // The source is created before the state is written, so the state holds a valid `loadMore`
        // from the start.
        val paging = presetRepository.filterCategories(viewModelScope)
        _state.update {
            it.copy(
                cropState = CropState(
                    LazyListState(), emptyList(), paging.loadMore, null, null, LazyListState(), null,
                    PlaceholderAction(23), null, null, null, 0
                )
            )
        }

        this.viewModelScope.launch(block = CollectPagingTask(paging, this, null, 2))
    }

    /**
     * Marks the preset as selected, scrolled-to and highlighted, then applies it in a new task
     * after cancelling any earlier one.
     */
    fun selectPreset(preset: PresetRef) {
        _state.update { s ->
            s.copy(
                presetState = s.presetState?.copy(
                    selectedPreset = preset,
                    presetToScroll = preset,
                    highlightedPreset = preset,
                )
            )
        }
        presetApplyJob?.cancel()
        presetApplyJob = viewModelScope.launch(block = TwoArgTask(preset, this, null, 23))
    }

    /**
     * Switches the preset category and starts collecting its presets; choosing the category
     * already selected does nothing, and the earlier collector is cancelled.
     */
    fun handlePresetCategory(event: PresetCategoryEvent) {
        val presetState = _state.value.presetState
        if (event == presetState?.selectedCategory) return

        schedulePresetJob?.cancel()

        val repository = presetRepository
        when (event) {
            // With no category chosen, custom presets are listed and the management mode is turned
            // off.
            NoneCategoryAction -> {
                val paging = repository.customPresets(viewModelScope)
                _state.update {
                    it.copy(
                        presetState = it.presetState?.copy(
                            selectedCategory = event,
                            categoryToScroll = event,
                            itemToScroll = null,
                            loadMoreItems = PlaceholderAction(23),
                            isManaging = false,
                        )
                    )
                }
                schedulePresetJob = viewModelScope.launch(block = CollectPagingTask(paging, this, null, 3))
            }

            // This category gets no paged source; a clearing task runs and the placeholder
            // load-more is used.
            EmptyPresetCategory -> {
                _state.update {
                    it.copy(
                        presetState = it.presetState?.copy(
                            selectedCategory = event,
                            categoryToScroll = event,
                            itemToScroll = null,
                            loadMoreItems = PlaceholderAction(23),
                            focusedItem = null,
                        )
                    )
                }
                schedulePresetJob = viewModelScope.launch(block = ClearCategoryTask(this, null, 5))
            }

            is PresetCategoryEventRaw -> {
                // A category id gets a paged list assembled here: a Room flow on the `ImagePreset`
                // table as the local source, a page loader that fetches more from the repository,
                // and a refresh action that can reset them.
                val viewModelScope = viewModelScope
                val categoryId = event.categoryId
                val dispatcher = repository.dispatcher
                val preferences = repository.preferencesStore
                // The has-more flag is stored per category; for category id 7, the key is
                // `has_more_image_presets7`.
                val hasMoreKey = "has_more_image_presets$categoryId"
                val loadPage = PresetPageRequest(repository, categoryId, null, 2)
                val refreshPage = PresetPageRequest(repository, categoryId, null, 3)
                val clearPage = CategoryRequest(repository, null, 12)
                // Room's `createFlow` watches the `ImagePreset` table and runs the query again
                // when that table changes, so fetched pages appear in the list without manual
                // refresh.
                val presetsFlow = createFlow(
                    (repository.presetDao.get() as ImagePresetDaoImpl).db,
                    false,
                    arrayOf("ImagePreset"),
                    PresetQuery(categoryId, 22)
                )
                // Mapping runs on the repository dispatcher through `flowOn`, off the collector's
                // thread.
                val localPresets = MappedFlow(presetsFlow, 16).flowOn(dispatcher)
                // The load state, lock and busy flag are created per category and shared by the
                // loader and refresh action, so they coordinate with each other but not with other
                // categories.
                val loadState = MutableStateFlow<LoadState>(IdleLoadState)
                val lock = LoadLock()
                val isLoading = AtomicBoolean(false)
                val loader = PageLoader(
                    isLoading, viewModelScope, dispatcher, preferences, hasMoreKey, lock, loadPage, loadState,
                    refreshPage
                )
                val firstLoad = FlagHolder()
                val initialLoad = InitialLoadAction(loadPage, preferences, hasMoreKey, loadState, loader, null)
                // The local flow is wrapped twice: first so that collection starts the initial
                // page load, then so the loader is attached once, tracked by `firstLoad`.
                val withInitialLoad = TransformedFlow(initialLoad, localPresets)
                val attachLoader = LoaderAttachAction(firstLoad, loader, null, 10)
                val items = TransformedFlow(withInitialLoad, attachLoader, 3)
                val refresh = RefreshAction(
                    viewModelScope, dispatcher, isLoading, loadState, preferences, hasMoreKey, clearPage
                )
                // Bundles the items, load state, loader and refresh action; `paging.loadMore` is
                // what the UI calls at the end of the list.
                val paging = PagedList(items, loadState, loader, refresh)
                _state.update {
                    it.copy(
                        presetState = it.presetState?.copy(
                            selectedCategory = event,
                            categoryToScroll = event,
                            itemToScroll = null,
                            loadMoreItems = paging.loadMore,
                            focusedItem = null,
                            isManaging = false,
                        )
                    )
                }
                schedulePresetJob = this.viewModelScope.launch(block = CollectPagingTask(paging, this, null, 4))
            }
        }
    }

    /**
     * Creates the preset state with the category list and starts collecting it; it runs only while
     * no preset state exists.
     */
    fun loadCategories() {
        if (_state.value.presetState != null) return

        val viewModelScope = viewModelScope
        val repository = presetRepository
        val dispatcher = repository.dispatcher
        val preferences = repository.preferencesStore
        // Separate requests for loading more and refreshing; the same has-more key decides whether
        // more category pages exist.
        val loadPage = CategoryRequest(repository, null, 10)
        val refreshPage = CategoryRequest(repository, null, 11)
        // Room flow over the `ImagePresetCategory` table, so stored categories appear as soon as
        // they are written.
        val categoriesFlow = createFlow(
            (repository.presetDao.get() as ImagePresetDaoImpl).db,
            false,
            arrayOf("ImagePresetCategory"),
            CategoryQuery(11)
        )
        val paging = PagingFactory.create(
            viewModelScope, dispatcher, preferences, "has_more_image_preset_categories", loadPage, refreshPage,
            MappedFlow(categoriesFlow, 15).flowOn(repository.dispatcher)
        )
        _state.update {
            it.copy(
                presetState = PresetState(
                    LazyListState(), emptyList(), paging.loadMore, null, null, LazyListState(), null,
                    PlaceholderAction(23), null, null, null, null, null, false
                )
            )
        }

        this.viewModelScope.launch(block = CollectPagingTask(paging, this, null, 5))
    }

    /**
     * Applies HSL changes: a change that updates the items, a live update, a request blocked by
     * the paywall, or a reset.
     */
    fun handleEditEvent(event: EditEvent) {
        when (event) {
            is EditSizeEvent -> {
                // Stores the new HSL value, updates the item list and clears the preset when edits
                // no longer match it; no history step is pushed here.
                _state.update { s ->
                    val presetState = s.presetState
                    val editState = s.editState.copy(hsl = event.delta)
                    s.copy(
                        editState = editState,
                        items = buildItems(editState),
                        presetState = if (presetState != null && presetState.appliedEditState != editState) {
                            presetState.copy(selectedPreset = null, appliedEditState = null)
                        } else presetState,
                    )
                }
                requestRender()
                // After the HSL change is applied, returns to the mode the user came from, if one
                // was remembered, and clears it so it is used only once.
                pendingEditMode?.let {
                    pendingEditMode = null
                    changeEditMode(it, null)
                }
            }

            is LayerChangeEvent -> {
                // Live HSL update: only the edit state and preset selection change, with no item
                // update or history step, so frequent updates stay cheap.
                _state.update { s ->
                    val presetState = s.presetState
                    val editState = s.editState.copy(hsl = event.hsl)
                    s.copy(
                        editState = editState,
                        presetState = if (presetState != null && presetState.appliedEditState != editState) {
                            presetState.copy(selectedPreset = null, appliedEditState = null)
                        } else presetState,
                    )
                }
                requestRender()
            }

            // Adds a paywall event for the HSL feature instead of changing any edits.
            NoneLayerEvent -> {
                _state.update { s ->
                    s.copy(events = s.events + ShowProDialog(HslProFeature))
                }
            }

            ResetEditEvent -> {
                _state.update { s ->
                    val editState = s.editState
                    var presetState = s.presetState
                    val last = editState.hsl
                    // Keeps the current HSL only if `isValueEqual()` reports false; otherwise HSL
                    // is removed from the edit state and its item drops out of the list.
                    val newL = if (last != null && !last.isValueEqual()) last else null
                    val resetState = editState.copy(hsl = newL)
                    val items = buildItems(resetState)
                    if (presetState != null && presetState.appliedEditState != resetState) {
                        presetState = presetState.copy(selectedPreset = null, appliedEditState = null)
                    }
                    s.copy(
                        editState = resetState,
                        items = items,
                        presetState = presetState,
                    )
                }
                // Unlike the live update, a reset records an undo step, then returns to the
                // remembered mode.
                requestRender()
                pushHistory()
                pendingEditMode?.let {
                    pendingEditMode = null
                    changeEditMode(it, null)
                }
            }
        }
    }

    /**
     * Handles preset panel events: clearing the selection, switching category, scroll
     * acknowledgements, clicks and menu actions.
     */
    fun handleLayerEvent(event: LayerEventHandler) {
        when (event) {
            LayerNoneSelect -> {
                val presetState = _state.value.presetState
                // Clearing only acts when a preset is selected; it cancels the apply task, clears
                // every selection marker and resets edits to an empty `EditState`.
                if (presetState?.selectedPreset != null) {
                    presetApplyJob?.cancel()
                    _state.update {
                        it.copy(
                            presetState = it.presetState?.copy(
                                selectedPreset = null,
                                appliedEditState = null,
                                highlightedPreset = null,
                            )
                        )
                    }
                    // Resetting through `setEditState` also refills `adjustmentList` and starts a
                    // render, but pushes no history step.
                    setEditState(EditState())
                }
            }

            is SelectCategoryEvent -> handlePresetCategory(event.category)

            // The category scroll request is cleared, so the list does not scroll to it again on
            // the next change.
            LayerCancelEvent -> {
                _state.update {
                    it.copy(presetState = it.presetState?.copy(categoryToScroll = null))
                }
            }

            is PresetClickEvent -> {
                val preset = event.preset
                // Presets not marked `ProOnly` are applied at once; `ProOnly` ones only add a
                // paywall event.
                if (preset.lockStatus() !is ProOnly) {
                    selectPreset(preset.id)
                    return
                }
                _state.update { s ->
                    s.copy(
                        events = s.events + ShowProDialog(PresetProFeature((preset as OfficialPresetItem).preset))
                    )
                }
            }

            // Clears the preset scroll request once the list has scrolled, so it is not repeated.
            PresetScrolledEvent -> {
                _state.update {
                    it.copy(presetState = it.presetState?.copy(presetToScroll = null))
                }
            }

            is PresetMenuEvent -> {
                // Official presets start a task; custom presets emit an event for the UI to show
                // its own menu.
                when (val preset = event.preset) {
                    is OfficialPresetItem -> {
                        viewModelScope.launch(block = TwoArgTask(this, preset, null, 27))
                    }

                    is CustomPresetItem -> {
                        _state.update { s ->
                            s.copy(events = s.events + CustomPresetEvent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes text-editor actions to the `TextEditor`, its dispatcher or direct state updates;
     * `NoneEditAction` instead closes the editing session.
     */
    fun handleEditAction(action: EditAction) {
        // Closing restores the remembered mode before clearing the selected text region, and
        // returns before the lazy `textEditor` is touched.
        if (action == NoneEditAction) {
            pendingEditMode?.let {
                pendingEditMode = null
                changeEditMode(it, null)
            }

            if (_state.value.editorRegion != null) {
                _state.update {
                    it.copy(editorRegion = null)
                }
            }
            return
        }

        val editor = textEditor
        val dispatcher = editor.dispatcher
        val scope = editor.scope
        // The dispatcher's receiver is used as the owner, and state writes in the branches below
        // go through its `_state`.
        val owner = dispatcher.receiver as ImageViewModel

        when (action) {
            NoneEditAction -> throw IllegalStateException("Unsupported")

            is EditActionType -> editor.selectTab(action.tab)

            is EditActionWrapper -> when (action) {
                is ResetFilterAction -> editor.addText()

                NoneAction -> dispatcher.invoke(IndexedAction(9))

                is ApplyAction -> when (val toolbarAction = action.toolbarAction) {
                    ApplyActionWrapper -> owner._state.update {
                        it.copy(hlRange = true)
                    }

                    is CropAction -> editor.updateSelectedText(ObjectAction(toolbarAction, 0))

                    // Outside text mode, it asks the editor to enter text mode; already in text
                    // mode, it sets `hlRange` instead.
                    FilterSelectAction -> {
                        if (editor.currentState().lastEditMode != ImageEditMode.Text) {
                            editor.requestTextMode()
                        } else {
                            owner._state.update {
                                it.copy(hlRange = true)
                            }
                        }
                    }

                    DismissAction -> dispatcher.invoke(IndexedAction(12))

                    is SelectTextAction -> owner._state.update {
                        it.copy(editorRegion = toolbarAction.textId)
                    }

                    is UpdateTextAction -> editor.updateSelectedText(ObjectAction(toolbarAction, 1))

                    is UpdateTextWithEditorAction -> editor.updateSelectedText(PairAction(19, toolbarAction, editor))

                    is ChangeTextAction -> editor.updateSelectedText(ObjectAction(toolbarAction, 2))

                    is DispatchTextAction -> dispatcher.invoke(ObjectAction(toolbarAction, 3))

                    DuplicateTextAction -> {
                        val selected = editor.currentState().selectedText
                        if (selected != null) {
                            // The copy gets a new id and is shifted slightly from the original
                            val duplicate = selected.copy(
                                id = System.currentTimeMillis(),
                                x = selected.x + 0.05f,
                                y = selected.y + 0.05f,
                            )
                            owner._state.update { s ->
                                s.copy(
                                    texts = s.texts + duplicate,
                                    editorRegion = duplicate.id,
                                )
                            }
                        }
                    }

                    is TextIdAction -> dispatcher.invoke(LongAction(toolbarAction.id, 13))
                }
            }

            is EditActionWrapperText -> when (action) {
                // Removes the style from the selected text by applying an empty `TextLayer`, after
                // cancelling any style load still running; it does nothing when no style is set.
                NoneTextEvent -> {
                    val selected = editor.currentState().selectedText
                    if (selected?.style != null) {
                        editor.styleJob?.cancel()
                        val cleared = TextLayer()
                        editor.updateSelectedText(TextLayerAction(cleared, 0))
                    }
                }

                is TextUpdateAction -> editor.selectStyleCategory(action.category)

                TextAddAction -> dispatcher.invoke(IndexedAction(10))

                is SelectTextStyleAction -> {
                    // `ProOnly` styles emit a paywall event and return before anything is applied.
                    val style = action.style
                    if (style.status is ProOnly) {
                        owner._state.update { s ->
                            s.copy(events = s.events + ShowProDialog(TextStyleProFeature(style)))
                        }
                        return
                    }
                    val selected = editor.currentState().selectedText
                    val text = selected?.text
                    val styleId = style.id
                    val version = style.version
                    val url = style.url
                    // Replace the text only while it still holds a style's default text
                    var replaceText = true
                    // Example: with the selected text equal to the new style's default text, or to
                    // its current style's default text, it is replaced; with text the user typed,
                    // it is kept.
                    if (text != action.defaultText) {
                        if (text != selected?.style?.defaultText) {
                            replaceText = false
                        }
                    }
                    editor.applyStyle(styleId, version, url, replaceText)
                }

                TextStyleMoreAction -> dispatcher.invoke(IndexedAction(11))

                is TextStyleLongClickAction -> {
                    scope.launch(block = TwoArgTask(editor, action, null, 21))
                }
            }

            is EditActionWrapperColor -> when (action) {
                is AddColorAction -> {
                    // The colour is applied only when it differs from the selected text's colour
                    // or no text is selected, and the dispatcher is called only in that case.
                    val paletteColor = action.paletteColor
                    val argb = paletteColor.color.toArgb()
                    val selected = editor.currentState().selectedText
                    if (selected == null || argb != selected.color) {
                        editor.updateSelectedText(IntAction(argb, 6))
                        dispatcher.invoke(CapturingCallback(paletteColor, 14))
                    }
                }

                is AddRecentColorAction -> {
                    val color = action.color
                    val argb = color.toArgb()
                    val selected = editor.currentState().selectedText
                    if (selected == null || argb != selected.color) {
                        editor.updateSelectedText(IntAction(argb, 7))
                    }
                    val recentColor: RecentColor
                    // Recent colours hold at most ten entries: when `addNew` is false and the list
                    // is not empty, the first entry is overwritten and keeps its id; otherwise the
                    // oldest is dropped at ten and the new one is put first with a timestamp id.
                    if (!action.addNew && editor.recentColors().isNotEmpty()) {
                        val id = editor.recentColors()[0].id
                        recentColor = RecentColor(id, color)
                        editor.recentColors()[0] = recentColor
                    } else {
                        // Example: with ten entries, adding removes the tenth and inserts at the
                        // front, so the list stays at ten.
                        if (editor.recentColors().size >= 10) {
                            editor.recentColors().removeLast()
                        }
                        recentColor = RecentColor(System.currentTimeMillis(), color)
                        editor.recentColors().add(0, recentColor)
                    }
                    dispatcher.invoke(CapturingCallback(recentColor, 16))
                }

                AddColorPickerAction -> dispatcher.invoke(IndexedAction(13))

                is TextSizeAction -> {
                    // The size is compared with the selected text's size, which is null when
                    // nothing is selected, so any size is applied in that case.
                    val size = action.size
                    val current = editor.currentState().selectedText?.size
                    if (size != current) {
                        editor.updateSelectedText(FloatAction(size, 2))
                    }
                }

                is TextAlignmentAction -> {
                    // Alignment is applied only when it changes or no text is selected.
                    val alignment = action.alignment
                    val selected = editor.currentState().selectedText
                    if (selected == null || alignment != selected.alignment) {
                        editor.updateSelectedText(IntAction(alignment, 8))
                    }
                }
            }

            is FontAction -> when (action) {
                // Clears the font only when one is set, cancelling any font download first so it
                // cannot put the font back.
                ClearFontAction -> {
                    val selected = editor.currentState().selectedText
                    if (selected?.font != null) {
                        editor.fontJob?.cancel()
                        editor.updateSelectedText(IndexedAction(14))
                    }
                }

                is FontCategoryAction -> editor.selectFontCategory(action.category)

                FontMoreAction -> dispatcher.invoke(IndexedAction(15))

                is SelectFontAction -> {
                    val font = action.font
                    // `ProOnly` fonts emit a paywall event and return, so no download starts.
                    if (font.status is ProOnly) {
                        owner._state.update { s ->
                            s.copy(events = s.events + ShowProDialog(FontProFeature(font)))
                        }
                        return
                    }
                    val fontId = font.id
                    val version = font.version
                    val url = font.url
                    // The font selection is dispatched before the download starts, and the
                    // previous download is cancelled so only the latest font finishes loading.
                    dispatcher.invoke(LongAction(fontId, 11))
                    editor.fontJob?.cancel()
                    editor.fontJob = scope.launch(block = LoadFontTask(editor, fontId, version, url, null))
                }

                is FontLongClickAction -> {
                    scope.launch(block = TwoArgTask(editor, action, null, 20))
                }
            }
        }
    }

    /**
     * Replaces the whole edit state and text layers, then renders; no history step is pushed,
     * which lets undo and redo call it to restore a snapshot.
     */
    fun setEditState(ei: EditState) {
        // The contents of the shared snapshot list are replaced in place, so the UI state keeps
        // the same list object and sees the new values.
        adjustmentList.clear()
        adjustmentList.addAll(ei.adjustments)

        // `mergedEdit` holds the live `adjustmentList`, not the list passed in, so later
        // adjustment edits reach the UI state.
        _state.update { s ->
            val mergedEdit = ei.copy(adjustments = adjustmentList)
            s.copy(
                editState = mergedEdit,
                texts = ei.texts,
                items = buildItems(mergedEdit),
                referenceInfo = if (mergedEdit.reference == null) null else s.referenceInfo,
            )
        }
        // Renders after the state is written, so the snapshot taken for the render includes the
        // new adjustments.
        requestRender()
    }

    /**
     * Moves the undo cursor and sets the undo and redo buttons; setting the same index again does
     * nothing.
     */
    fun setHistoryIndex(index: Int) {
        if (index == historyIndex) return
        historyIndex = index
        _state.update {
            // Example: with three entries and index 2, undo is enabled and redo disabled; at index
            // 0, undo is disabled and redo enabled.
            it.copy(
                undoEnabled = index > 0,
                redoEnabled = historyEditStack.isNotEmpty() && index < historyEditStack.lastIndex,
            )
        }
    }

    /**
     * Records the current edits as a new undo step, first dropping any redo states past the
     * cursor.
     */
    fun pushHistory() {
        val uiState = _state.value
        // Example: last index 4 and cursor 2 drops two entries, leaving indices 0 to 2, before the
        // new snapshot is added at index 3.
        if (uiState.redoEnabled) {
            // Drop the states that could have been redone
            val num = historyEditStack.lastIndex - historyIndex
            repeat(num) {
                historyEditStack.removeLast()
            }
        }
        // Snapshots must be detached copies; storing the live list would let later edits change
        // past undo steps.
        historyEditStack.add(snapshotEditState(uiState))
        setHistoryIndex(historyEditStack.lastIndex)
    }

    companion object {
        /**
         * Copies the edit state with its adjustments copied into a plain list by `toList`, so
         * later changes to the shared list do not show up in the copy.
         */
        fun snapshotEditState(state: ImageUiState): EditState {
            val editState = state.editState
            return editState.copy(adjustments = editState.adjustments.toList())
        }

        /**
         * Builds the list of applied edits: a filter entry first, then one entry per adjustment,
         * then an HSL entry last.
         */
        fun buildItems(editInfo: EditState): List<EditItem> = buildList {
            // A filter and a reference image share the single `FilterItem`, so having both still
            // adds only one entry.
            if (editInfo.filter != null || editInfo.reference != null) {
                add(FilterItem)
            }
            // Each adjustment is passed through `withValue(0f)` before being wrapped. Example: a
            // filter, two adjustments and no HSL give `FilterItem` followed by two
            // `AdjustmentItem`s.
            for (adjustment in editInfo.adjustments) {
                add(AdjustmentItem(adjustment.withValue(0f)))
            }
            if (editInfo.hsl != null) {
                add(HslItem)
            }
        }
    }
}
