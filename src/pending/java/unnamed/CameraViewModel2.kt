package unnamed

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

class CameraViewModel2(
    val savedStateHandle: SavedStateHandle,
    val dispatchersIo: CoroutineDispatcher,
    val application: Application,
    val SettingsStore2: SettingsStore2,
    val imageResourceRepository: ImageResourceRepository,
    val groupStore: GalleryStore,
    val manager: ResourceProvider,
    val imageRepository: ImageRepository,
    val cameraRepository: CameraRepository2,
    val preferencesFactory: AppPreferences,
    val effectRepository: EffectRepository,
    val secondaryImageRepository: ImageRepository,
    val layerManager: AdsManager,
    val checker: DeviceEnvironmentChecker,
) : ViewModel() {

    var backgroundJob: Job? = null
    var previewJob: Job? = null
    var sourceJob: Job? = null
    var bgGenJob: Job? = null

    val internalUiState = MutableStateFlow(
        ScreenState2(
            false, MediaType2.Picture, 1, false, 0.0f, null, false, EffectsState(), CameraMode.Home, false, 0.5f,
            false, 0, false, false, 0.75f, null, null, BeautyPanelState(LazyListState(), true, null, true),
            null, null, 0L, emptyList()
        )
    )

    val cameraUiState: StateFlow<ScreenState2> = internalUiState.asStateFlow()
    val cacheMgr = lazy(ViewModelInitializer(this, 6))
    val tempDir = lazy(ViewModelInitializer(this, 7))
    /**
     * Starts with Home, which navigateBack never pops.
     */
    val modeCache: ArrayList<CameraMode> = arrayListOf(CameraMode.Home)

    // selectFirst / selectLast pick the first or last item once the new source has loaded
    fun selectPresetSource(source: PresetSource, selectFirst: Boolean = false, selectLast: Boolean = false) {
        val repository = imageResourceRepository
        val state = internalUiState
        // Reselecting the current source is a no-op, which keeps the loaded list and its scroll
        // position.
        if (source == state.value.filterPanel?.source) return
        // The previous source job is cancelled first, so its loader cannot keep writing items
        // after the panel has switched sources.
        sourceJob?.cancel()
        sourceJob = when (source) {
            is GroupPresetSource -> {
                val pager = repository.groupPresets(viewModelScope, source.groupId)
                // If filterPanel is null, the copy leaves it null and only the new job starts.
                state.update {
                    it.copy(
                        filterPanel = it.filterPanel?.copy(
                            pendingSelection = null, focusedSource = source, requestedSource = source,
                            scrollPosition = null, loader = pager.loader
                        )
                    )
                }
                ScrollSyncTask.launch(
                    viewModelScope, null, null, GroupPresetsTask(pager, this, selectFirst, selectLast, null), 3
                )
            }

            AllPresetSource -> {
                val scope = viewModelScope
                val dispatcher = repository.dispatcher
                val settings = repository.settingsStore
                val pageLoader = PresetPageLoader(repository, null, 0)
                val countLoader = PresetCountLoader(repository, null)
                val refreshLoader = PresetPageLoader(repository, null, 1)
                // The query observes the ImagePreset table, so the flow emits again whenever that
                // table changes.
                val tableFlow = createFlow(
                    repository.presetDao.get().database, false, arrayOf("ImagePreset"), RowMapper(23)
                )
                // The mapping runs on the repository dispatcher, not the collector's.
                val presetFlow = MappedFlow(tableFlow, 9).flowOn(dispatcher)
                val loadState = MutableStateFlow(IdleLoadState)
                val mutex = PageMutex()
                val loading = AtomicBoolean(false)
                // The loader, load task and refresher share the same "has_more" settings key,
                // loading flag and loadState, so paging and refreshing agree on whether more pages
                // exist and never load at the same time.
                val loader = PagedLoader(
                    loading, scope, dispatcher, settings, "has_more_image_all_presets", mutex, pageLoader,
                    loadState, countLoader
                )
                val cursor = PageCursor(0)
                val loadTask = PageLoadTask(pageLoader, settings, "has_more_image_all_presets", loadState, loader, null)
                val itemsFlow = TransformedFlow(presetFlow, loadTask)
                val flowTask = FlowTask(cursor, loader, null, 17)
                val pagedFlow = TransformedFlow(itemsFlow, flowTask, 3)
                val refresher = PagedRefresher(
                    scope, dispatcher, loading, loadState, settings, "has_more_image_all_presets", refreshLoader
                )
                val pager = PagedList(pagedFlow, loadState, loader, refresher)
                state.update {
                    it.copy(
                        filterPanel = it.filterPanel?.copy(
                            pendingSelection = null, focusedSource = source, requestedSource = source,
                            scrollPosition = null, loader = pager.loader
                        )
                    )
                }
                ScrollSyncTask.launch(viewModelScope, null, null, PresetPagerTask(this, pager, null), 3)
            }

            LocalPresetSource -> {
                state.update {
                    // Local, saved and recommended sources show a placeholder loader instead of a
                    // pager's own loader.
                    it.copy(
                        filterPanel = it.filterPanel?.copy(
                            pendingSelection = null, focusedSource = source, requestedSource = source,
                            scrollPosition = null, loader = PagerPlaceholder(19)
                        )
                    )
                }
                ScrollSyncTask.launch(viewModelScope, null, null, CoroutineTask(this, null, 2), 3)
            }

            SavedPresetSource -> {
                val pager = repository.savedPresets(viewModelScope)
                state.update {
                    it.copy(
                        filterPanel = it.filterPanel?.copy(
                            pendingSelection = null, focusedSource = source, requestedSource = source,
                            scrollPosition = null, loader = PagerPlaceholder(20)
                        )
                    )
                }
                ScrollSyncTask.launch(viewModelScope, null, null, PresetPagerTask(pager, this, null, 2), 3)
            }

            RecommendedPresetSource -> {
                val pager = repository.recommendedPresets(viewModelScope)
                state.update {
                    it.copy(
                        filterPanel = it.filterPanel?.copy(
                            pendingSelection = null, focusedSource = source, requestedSource = source,
                            scrollPosition = null, loader = PagerPlaceholder(21)
                        )
                    )
                }
                ScrollSyncTask.launch(viewModelScope, null, null, PresetPagerTask(pager, this, null, 0), 3)
            }
        }
    }

    // Turning framing on always turns the guides off
    fun updateFraming(
        framingEnabled: Boolean = internalUiState.value.isFramingEnabled,
        guidesOn: Boolean = internalUiState.value.isGuidesOn,
    ) {
        internalUiState.update {
            // Passing only guidesOn keeps the current framing, so guides cannot be turned on while
            // framing is enabled.
            it.copy(isFramingEnabled = framingEnabled, isGuidesOn = if (framingEnabled) false else guidesOn)
        }
        ScrollSyncTask.launch(viewModelScope, null, null, CoroutineTask(this, null, 5), 3)
    }

    fun handleModeChange(newMode: CameraMode) {
        val state = internalUiState.value
        if (newMode == state.mode) return

        // modeCache is a back stack. The early return above keeps the same mode from being pushed
        // twice in a row.
        modeCache.add(newMode)
        internalUiState.update { current ->
            current.copy(mode = newMode)
        }

        // `state` is the snapshot taken before the mode update. Only its effects and filterPanel
        // are read here, and the update does not change them.
        if (newMode == CameraMode.Palette &&
            state.effects.paletteRecipe == null && state.effects.paletteConfig == null
        ) {
            val isActive = bgGenJob?.isActive ?: false
            if (!isActive) {
                // With no loaded items there is nothing to apply, so a separate task is launched
                // instead.
                val sourceImage = state.filterPanel?.items
                    ?.let { if (it.isNotEmpty()) it.first() else null }

                if (sourceImage != null) {
                    handleImageProcessed(sourceImage)
                    return
                }
                ScrollSyncTask.launch(viewModelScope, null, null, CoroutineTask(this, null, 0), 3)
            }
        }
    }

    @Throws(IOException::class)
    fun createOutputFile(type: MediaType2): File {
        val ext = when (type) {
            MediaType2.Picture -> "jpg"
            MediaType2.Video -> "mp4"
            MediaType2.LivePhoto -> "mp4"
        }
        // Files are named by the current millisecond. A file with the same name is deleted first,
        // and createNewFile throws IOException when the directory is unusable.
        return (tempDir.value as File).resolve("${System.currentTimeMillis()}.$ext").apply {
            if (exists()) delete()
            createNewFile()
        }
    }

    // Stored as eight comma-separated values: seven face reshape values, then the skin smoothing strength
    suspend fun createFaceReshapeFilter(): Pair<SmoothConfig?, FaceReshape?> {
        // A null or missing setting yields no filters. A malformed number makes toFloat throw
        // NumberFormatException, and values after the eighth are ignored.
        val values = SettingsStore2.observeString("camera_face_reshape").first()
            ?.split(",")?.map { it.toFloat() } ?: emptyList()

        // For example, "0,0,0,0,0,0,0,0.5" gives smoothing 0.5 and no reshape, because zero
        // reshape values are skipped below.
        if (values.size < 8) return Pair(null, null)

        // Only a positive strength enables smoothing. A reshape value is dropped only when it is
        // exactly zero, so negative values are kept.
        val smoothConfig = if (values[7] > 0.0f) SmoothConfig(values[7]) else null
        val items = buildList<FaceReshapeItem> {
            for (i in 0 until 7) {
                val v = values[i]
                if (v == 0.0f) continue
                when (i) {
                    0 -> add(ItemForehead(v))
                    1 -> add(ItemEyes(v))
                    2 -> add(MouthIntensity(v))
                    3 -> add(
                        NoseEffect(
                            v
                        )
                    )

                    4 -> add(ItemChin(v))
                    5 -> add(ItemFaceWidth(v))
                    6 -> add(ItemJaw(v))
                }
            }
        }
        val faceReshape = if (items.isNotEmpty()) FaceReshape(items) else null
        return Pair(smoothConfig, faceReshape)
    }

    fun handleImageProcessed(info: CaptureInfo) {
        // A locked item opens a dialog instead of being applied, except in Palette mode, where it
        // is applied directly.
        if (info.accessState() is SignalEvent && internalUiState.value.mode != CameraMode.Palette) {
            internalUiState.update { s -> s.copy(events = s.events + ShowDialogEvent(SignalHolder(info))) }
        } else {
            applyProcessedImage(info.editRequest())
        }
    }

    fun applyProcessedImage(image: ImageEditRequest) {
        // Reselecting the applied filter returns early, so no background generation restarts.
        if (image == internalUiState.value.filterPanel?.selectedFilter) return
        internalUiState.update { s -> s.copy(filterPanel = s.filterPanel?.copy(selectedFilter = image)) }
        // Only one generation runs at a time. handleModeChange checks this job's isActive to avoid
        // starting a second one.
        bgGenJob?.cancel()
        bgGenJob = ScrollSyncTask.launch(
            viewModelScope, null, null, SaveLayerTask(
                image, this, null
            ), 3
        )
    }

    fun handleSystemEvent(event: CameraEvent) {
        val state = internalUiState
        when (event) {
            is CameraResult -> when (event) {
                is TakeFailure -> {
                    if (state.value.captureState == 1) {
                        val mediaType = event.mediaType
                        if (mediaType != state.value.mediaType) {
                            state.update { it.copy(mediaType = mediaType) }
                        }
                    }
                }

                ToggleLivePhoto -> {
                    if (state.value.captureState == 1) {
                        state.update {
                            it.copy(
                                mediaType = if (state.value.mediaType != MediaType2.LivePhoto) MediaType2.LivePhoto else MediaType2.Picture
                            )
                        }
                        ScrollSyncTask.launch(
                            viewModelScope,
                            null,
                            null,
                            CoroutineTask(this, null, 3),
                            3
                        )
                    }
                }

                FlipCamera -> {
                    if (state.value.captureState == 1) {
                        state.update {
                            it.copy(isFrontCamera = !(it.isFrontCamera))
                        }
                        ScrollSyncTask.launch(
                            viewModelScope,
                            null,
                            null,
                            CoroutineTask(this, null, 4),
                            3
                        )
                    }
                }

                is UserConfigEntry -> state.update { ss ->
                    ss.copy(
                        events = ss.events + ColorChange2(
                            event.entry
                        )
                    )
                }

                is FilterEffect -> {
                    val currentState = state.value
                    val intensity = event.scale
                    if (currentState.isFramingEnabled) {
                        if (state.value.captureState == 1) {
                            // Framing uses the same additive rule with a tighter clamp. For
                            // example, scale 1.1 on framingScale 0.75 gives 0.85, which is stored
                            // as 0.8.
                            val finalIntensity = (intensity - 1.0f + currentState.framingScale).coerceIn(0.2f, 0.8f)
                            state.update { it.copy(framingScale = finalIntensity) }
                        }
                    } else {
                        val range = currentState.zoomRange
                        val finalIntensity = (
                            if (range != null) {
                                // With a zoom range, the pinch scale multiplies linearZoom to give
                                // the interpolation fraction. For example, linearZoom 0.4 and
                                // scale 1.5 give 0.6, and with range [0.2, 1.0] that gives 0.2 +
                                // 0.8 × 0.6 = 0.68. The fraction itself is not clamped; only the
                                // result is kept within 0..1. The range must hold at least two
                                // values.
                                MathUtils.lerp(range[0], range[1], currentState.linearZoom * intensity)
                            } else {
                                // Without a range the scale is applied additively. For example,
                                // scale 1.2 on zoomRatio 0.5 gives 0.7, and scale 0.3 on 0.5 gives
                                // -0.2, which is clamped to 0.0.
                                intensity - 1.0f + currentState.zoomRatio
                            }
                            ).coerceIn(0.0f, 1.0f)
                        state.update { it.copy(zoomRatio = finalIntensity) }
                    }
                }

                is FilterEffect2 -> state.update { ss ->
                    ss.copy(zoomRange = event.zoomRange)
                }

                is CaptureInfoEvent -> {
                    val currentState = state.value
                    val captureInfo = currentState.filterPanel?.currentItem
                    if (captureInfo?.accessState() is SignalEvent) {
                        state.update { s ->
                            s.copy(events = s.events + ShowDialogEvent(SignalHolder(captureInfo)))
                        }
                    } else {
                        val captureState = currentState.captureState
                        // captureState 2 and 4 ignore the shutter. In state 3 with video or live
                        // photo, the press moves to state 4 and emits the output instead of
                        // starting a capture.
                        if (captureState != 2 && captureState != 4) {
                            if (captureState == 3) {
                                val mediaType = currentState.mediaType
                                if (mediaType == MediaType2.Video || mediaType == MediaType2.LivePhoto) {
                                    previewJob?.cancel()
                                    state.update {
                                        it.copy(
                                            captureState = 4,
                                            events = it.events + ItemEyes2(
                                                event.output,
                                                "",
                                                false
                                            )
                                        )
                                    }
                                    // This return skips launching a new capture.
                                    return
                                }
                            }
                            if (captureState == 1) {
                                previewJob?.cancel()
                                // Each capture replaces and cancels the previous preview job and
                                // runs on the IO dispatcher.
                                previewJob =
                                    ScrollSyncTask.launch(
                                        viewModelScope,
                                        dispatchersIo,
                                        null,
                                        ViewModelTask(this, currentState, event, null, 11),
                                        2
                                    )
                            }
                        }
                    }
                }

                CameraOpened -> ScrollSyncTask.launch(viewModelScope, null, null, CameraActionTask(this, null, 2), 3)

                is CaptureCompleted -> {
                    val mediaType = event.mediaType
                    if (mediaType == MediaType2.Picture) {
                        // PictureTakenEvent is emitted for a picture whether or not the capture
                        // succeeded.
                        state.update { it.copy(events = it.events + PictureTakenEvent) }
                    }
                    if (event.success) {
                        // This must come before state.value is read below, so the analytics see
                        // captureState 4 and a mode other than TakingVideo.
                        stopRecording()
                        val value = state.value
                        val effects = value.effects
                        when (val filter = value.filterPanel?.selectedFilter) {
                            is FilterEdit -> {
                                val key = when (mediaType) {
                                    MediaType2.Picture -> "shooting_save_filter"
                                    MediaType2.Video -> "record_save_filter"
                                    MediaType2.LivePhoto -> "live_save_filter"
                                }
                                Analytics.logEvent(key, filter.filterId.toString())
                            }

                            is CustomPresetEdit -> Analytics.logEvent("realtime_shoot_save_presets_origin", "custom")

                            is OfficialPresetEdit -> {
                                val key = when (mediaType) {
                                    MediaType2.Picture -> "shooting_save_presets"
                                    MediaType2.Video -> "record_save_presets"
                                    MediaType2.LivePhoto -> "live_save_presets"
                                }
                                Analytics.logEvent(key, filter.presetId.toString())
                                Analytics.logEvent("realtime_shoot_save_presets_origin", "official")
                            }

                            is PaletteEdit, null -> {}
                        }
                        // Smoothing is logged only when it has an effect.
                        if (effects.skinSmoothing?.takeUnless { it.isNeutral() } != null) {
                            Analytics.logEvent("realtime_shoot_save_face_beauty", "smooth")
                        }
                        val reshapeItems = effects.faceReshape?.items
                        if (reshapeItems != null) {
                            // Reshape items with a zero value are not logged.
                            for (item in reshapeItems.filter { it.value != 0.0f }) {
                                val part = when (item) {
                                    is ItemForehead -> "face"
                                    is ItemEyes -> "eye"
                                    is MouthIntensity -> "mouth"
                                    is NoseEffect -> "nose"
                                    is ItemChin -> "chin"
                                    is ItemFaceWidth -> "head"
                                    is ItemJaw -> "width"
                                }
                                Analytics.logEvent("realtime_shoot_save_face_beauty", part)
                            }
                        }
                        val saveType = when (mediaType) {
                            MediaType2.Picture -> "shooting"
                            MediaType2.Video -> "record"
                            MediaType2.LivePhoto -> "live"
                        }
                        Analytics.logEvent("realtime_shoot_save_type", saveType)
                        Analytics.logEvent(
                            "realtime_shoot_function_use",
                            if (mediaType == MediaType2.LivePhoto) "liveOn" else "liveOff"
                        )
                        Analytics.logEvent("realtime_shoot_function_use", if (value.isFrontCamera) "flipFront" else "flipBack")
                        Analytics.logEvent(
                            "realtime_shoot_function_use",
                            if (value.isFlashlightOn) "flashlightOn" else "flashlightOff"
                        )
                        Analytics.logEvent("realtime_shoot_function_use", if (value.isGuidesOn) "guidesOn" else "guidesOff")
                        val timer = value.timerMillis
                        Analytics.logEvent(
                            "realtime_shoot_function_use",
                            when (timer) {
                                // Only timers of exactly 3, 5 or 10 seconds get their own label.
                                // Any other value, including 0, logs as timingOff.
                                3000 -> "timing3s"
                                5000 -> "timing5s"
                                10000 -> "timing10s"
                                else -> "timingOff"
                            }
                        )
                        val ratio = value.aspectRatio
                        Analytics.logEvent(
                            "realtime_shoot_function_use",
                            if (ratio == 1.0f) "scale_1_1" else if (ratio == 0.5625f) "scale_9_16" else "scale_3_4"
                        )
                        Analytics.logEvent(
                            "realtime_shoot_function_use",
                            if (value.isFramingEnabled) "focalLengthFramingOn" else "focalLengthFramingOff"
                        )
                        val scene = when (value.mode) {
                            CameraMode.Home -> "home"
                            CameraMode.Filter -> "filter"
                            CameraMode.Palette -> "palette"
                            // stopRecording runs before this snapshot is read and pops TakingVideo
                            // off modeCache, and mode always mirrors the top of modeCache, so this
                            // branch throws IllegalStateException only if that pairing is broken.
                            CameraMode.TakingVideo -> error("Unreachable")
                            CameraMode.Beauty -> "beauty"
                        }
                        Analytics.logEvent("realtime_shoot_scene_take", scene)
                        val control = value.manualControl?.selectedControl
                        if (control == CustomWhiteBalance && effects.temperature?.value != 0.0f) {
                            Analytics.logEvent("shooting_whitebalance_use", "manual")
                        } else if (control is PresetWhiteBalance) {
                            if (effects.whiteBalancePreset?.intensity != 0.0f) {
                                Analytics.logEvent("shooting_whitebalance_use", control.preset.key.toString())
                            }
                        }
                    }
                    // The result task runs for both successful and failed captures.
                    ScrollSyncTask.launch(viewModelScope, null, null, CaptureResultTask(event, this, null, 3), 3)
                }

                is CaptureFailed -> {
                    stopRecording()
                    val error = event.error
                    CrashReporter.record("Camera processFailure", error)
                    // After stopRecording sets captureState 4, this restores captureState 1, so
                    // controls accept input again after a failure.
                    state.update { it.copy(captureState = 1, events = it.events + ErrorEvent(error)) }
                }

                RecordingStopped -> stopRecording()

                is RecordingProgress -> state.update { it.copy(recordingDurationMs = event.durationMs) }
            }

            is ToolbarEvent -> {
                // Toolbar events are ignored unless captureState is 1, the value a failed capture
                // restores.
                if (state.value.captureState == 1) {
                    when (event) {
                        is SwitchMode -> handleModeChange(event.mode)

                        NavigateBack -> navigateBack()

                        ToggleFraming -> {
                            // updateFraming has already written state, so the read below sees the
                            // new framing value.
                            updateFraming(framingEnabled = !state.value.isFramingEnabled)
                            // Framing and an active manual control exclude each other. Enabling
                            // framing resets the control, and an active control turns framing off
                            // below.
                            if (state.value.isFramingEnabled) {
                                val control = state.value.manualControl
                                if (control != null && control.isActive) {
                                    handleSystemEvent(ResetManualControl)
                                }
                            }
                        }

                        ToggleMoreMenu -> state.update { it.copy(isMoreMenuOpen = !it.isMoreMenuOpen) }

                        is SetTimer -> state.update { it.copy(timerMillis = event.millis) }

                        ToggleFlashlight -> state.update { it.copy(isFlashlightOn = !it.isFlashlightOn) }

                        ToggleGuides -> updateFraming(guidesOn = !state.value.isGuidesOn)

                        is SetAspectRatio -> state.update { it.copy(aspectRatio = event.ratio) }
                    }
                }
            }

            is ManualControlEvent -> {
                // The controller is created on the first manual control event.
                val controller = cacheMgr.value as ManualControlController
                val stateProvider = controller.stateProvider
                val reducer = controller.reducer
                when (event) {
                    ResetManualControl -> {
                        reducer.invoke(StateReducer(10))
                        val control = stateProvider.invoke().manualControl
                        // The job check keeps a second control task from being launched while one
                        // exists.
                        if (control != null && control.isActive && controller.job == null) {
                            controller.job = ScrollSyncTask.launch(
                                controller.scope, null, null, ManualControlTask(controller, null, 3), 3
                            )
                        }
                    }

                    is SelectManualControl -> controller.select(event.control)

                    ConfirmManualControl -> {
                        val control = stateProvider.invoke().manualControl
                        if (control?.editingValue != null) {
                            reducer.invoke(StateReducer(11))
                        }
                    }

                    is ManualValueChanged -> {
                        val value = event.value
                        reducer.invoke(FloatReducer(value, 1))
                        val control = stateProvider.invoke().manualControl
                        if (control != null) {
                            val selected = control.selectedControl
                            if (selected != null) {
                                // The controller's per-control values are kept in step with the
                                // reducer, so a reselected control shows its last value.
                                controller.values.value.set(selected, value)
                            }
                        }
                    }
                }
                // This runs after every manual control event, including the reset sent while
                // framing is toggled.
                val control = state.value.manualControl
                if (control != null && control.isActive) {
                    updateFraming(framingEnabled = false)
                }
            }

            is FilterEvent -> handleFilterEvent(event)

            is BeautyEvent -> handleBeautyEvent(event)

            is DialogResult -> {
                when (val request = event.request) {
                    is SignalHolder -> ScrollSyncTask.launch(
                        viewModelScope, null, null, DialogResultTask(request, this, null), 3
                    )

                    is ConfirmationRequest -> ScrollSyncTask.launch(
                        viewModelScope, null, null, DialogResultTask(this, request, null), 3
                    )
                }
            }

            is EventConsumed -> state.update { it.copy(events = it.events - event.uiEvent) }
        }
    }

    fun handleBeautyEvent(event: BeautyEvent) {
        val state = internalUiState
        // Beauty events follow the same captureState 1 guard as the toolbar.
        if (state.value.captureState == 1) {
            when (event) {
                is BeautyValueChanged -> {
                    val value = state.value
                    val panel = value.beautyPanel
                    val amount = event.value
                    if (panel.isSmoothingSelected) {
                        state.update {
                            it.copy(
                                effects = it.effects.copy(skinSmoothing = if (amount == 0.0f) null else SmoothConfig(amount))
                            )
                        }
                    } else {
                        val selected = panel.selectedReshapeItem
                        if (selected != null) {
                            val current = value.effects.faceReshape
                            val reshape: FaceReshape?
                            if (current != null) {
                                val items = current.items
                                // Items are matched by runtime class, so the list holds at most
                                // one item of each reshape type, and a new value replaces the old
                                // one.
                                val index = items.indexOfFirst { it.javaClass == selected.javaClass }
                                val updated = selected.withValue(amount)
                                val list = if (index != -1) {
                                    items.mapIndexed { i, item -> if (i == index) updated else item }
                                } else {
                                    items + updated
                                }
                                val newReshape = FaceReshape(list)
                                // A reshape whose items are all neutral is dropped entirely, so an
                                // empty FaceReshape is never kept.
                                reshape = if (newReshape.isNeutral()) null else newReshape
                            } else {
                                // With no existing reshape, a zero amount creates nothing.
                                reshape = if (amount != 0.0f) FaceReshape(listOf(selected.withValue(amount))) else null
                            }
                            state.update { it.copy(effects = it.effects.copy(faceReshape = reshape)) }
                        }
                    }
                }

                SaveBeauty -> saveFaceReshape()

                is BeautySliderToggled -> state.update {
                    it.copy(beautyPanel = it.beautyPanel.copy(isSliderVisible = !event.collapsed))
                }

                ResetBeauty -> {
                    state.update { it.copy(effects = it.effects.copy(skinSmoothing = null, faceReshape = null)) }
                    // The cleared effects are saved immediately, so the stored setting becomes all
                    // zeros as well.
                    saveFaceReshape()
                }

                SelectSmoothing -> state.update {
                    it.copy(beautyPanel = it.beautyPanel.copy(isSmoothingSelected = true, selectedReshapeItem = null))
                }

                is SelectReshapeItem -> state.update {
                    it.copy(
                        beautyPanel = it.beautyPanel.copy(isSmoothingSelected = false, selectedReshapeItem = event.item)
                    )
                }
            }
        }
    }

    fun handleFilterEvent(event: FilterEvent) {
        val state = internalUiState
        when (event) {
            ResetEffects -> {
                // ResetEffects follows the captureState guard, but ResetPalette below runs in any
                // state.
                if (state.value.captureState == 1) {
                    state.update {
                        val effects = it.effects.copy(
                            paletteRecipe = null, paletteConfig = null, layers = emptyList(), overlay = null
                        )
                        it.copy(
                            effects = effects,
                            filterPanel = it.filterPanel?.copy(appliedFilter = null, currentItem = null),
                            editorOverlay = null
                        )
                    }
                }
            }

            ResetPalette -> {
                state.update {
                    val effects = it.effects
                    val recipe = effects.paletteRecipe
                    // The recipe's own values take precedence over the current sliders when
                    // present.
                    val intensity = recipe?.intensity ?: effects.paletteIntensity
                    val start = recipe?.range?.start ?: effects.paletteRangeStart
                    val end = recipe?.range?.end ?: effects.paletteRangeEnd
                    val config = effects.paletteConfig
                    it.copy(
                        effects = effects.copy(
                            paletteIntensity = intensity,
                            paletteConfig = config?.copy(
                                saturationStart = 0.5f, lightnessStart = 0.8f, lightnessEnd = 0.8f, saturationEnd = 0.5f
                            ),
                            paletteRangeStart = start,
                            paletteRangeEnd = end
                        )
                    )
                }
                // Regeneration needs a palette recipe and applying needs a selected PaletteEdit
                // with a config. Each is skipped when its input is missing.
                regeneratePalette()
                applyPalette()
            }

            is SelectPresetSource -> {
                if (state.value.captureState == 1) {
                    selectPresetSource(event.source)
                }
            }

            ClearFocusedSource -> state.update {
                it.copy(filterPanel = it.filterPanel?.copy(focusedSource = null))
            }

            is SelectFilterItem -> {
                if (state.value.captureState == 1) {
                    handleImageProcessed(event.item)
                }
            }

            UnlockCurrentItem -> {
                val panel = state.value.filterPanel
                if (panel != null) {
                    val item = panel.currentItem
                    if (item != null && item.accessState() is SignalEvent) {
                        state.update { it.copy(events = it.events + ShowDialogEvent(SignalHolder(item))) }
                    }
                }
            }

            ClearSelectedFilter -> state.update {
                it.copy(filterPanel = it.filterPanel?.copy(selectedFilter = null))
            }

            is FilterItemAction -> {
                when (val item = event.item) {
                    is FilterCaptureInfo -> ScrollSyncTask.launch(
                        viewModelScope, null, null, FilterItemTask(this, item, null, 0), 3
                    )

                    is CustomCaptureInfo -> {}

                    is PresetCaptureInfo -> ScrollSyncTask.launch(
                        viewModelScope, null, null, FilterItemTask(this, item, null, 1), 3
                    )

                    is PaletteCaptureInfo -> {}
                }
            }

            is SwipeFilter -> {
                val offset = event.offset
                val panel = state.value.filterPanel
                if (panel != null) {
                    val selected = panel.selectedFilter
                    if (selected != null) {
                        val items = panel.items ?: emptyList()
                        val index = items.indexOfFirst { it.editRequest() == selected }
                        // A selection that is not in the current list snaps to the first item
                        // instead of stepping from an unknown position. With an empty list, this
                        // falls through to the group logic below.
                        if (index == -1 && items.isNotEmpty()) {
                            handleImageProcessed(items.first())
                            return
                        }
                        // Worked cases: with 5 items, index 4 and offset +1 give target 5, which
                        // moves to the next group. Index 0 and offset -1 give -1, which moves to
                        // the previous group.
                        val target = index + offset
                        if (target >= 0 && target < items.size) {
                            handleImageProcessed(items[target])
                            return
                        }
                        val source = panel.source
                        // Crossing into a neighbouring group is only possible for group sources.
                        // Other sources stop at their ends.
                        if (source !is GroupPresetSource) return
                        val groups = panel.groups
                        val groupIndex = groups.indexOfFirst { it.id == source.groupId }
                        if (groupIndex == -1) return
                        // Swiping past either end moves on to the neighbouring group
                        if (target > items.lastIndex) {
                            // Stepping forward into the next group starts at its first item.
                            // Stepping back into the previous group lands on its last item. At the
                            // first or last group nothing happens.
                            val next = groups.getOrNull(groupIndex + 1) ?: return
                            selectPresetSource(GroupPresetSource(next.id), selectFirst = true)
                            return
                        }
                        val previous = groups.getOrNull(groupIndex - 1) ?: return
                        selectPresetSource(GroupPresetSource(previous.id), selectLast = true)
                    }
                }
            }

            is PaletteIntensityChanged -> state.update {
                it.copy(effects = it.effects.copy(paletteIntensity = event.value))
            }

            is PaletteRangeChanged -> state.update {
                it.copy(effects = it.effects.copy(paletteRangeStart = event.start, paletteRangeEnd = event.end))
            }

            RegeneratePalette -> regeneratePalette()

            is PaletteToneChanged -> state.update {
                val effects = it.effects
                val config = effects.paletteConfig
                // Tone changes are dropped while there is no palette config.
                val tone = if (config != null) {
                    config.copy(
                        saturationStart = event.saturation,
                        lightnessStart = event.lightness,
                        lightnessEnd = event.lightness,
                        saturationEnd = event.saturation
                    )
                } else {
                    null
                }
                it.copy(effects = effects.copy(paletteConfig = tone))
            }

            ApplyPalette -> applyPalette()

            DismissOverlay -> state.update { it.copy(editorOverlay = null) }
        }
    }

    fun navigateBack() {
        val modes = modeCache
        // The bottom entry, Home, is never removed, so the stack is never empty and last() cannot
        // throw.
        if (modes.size != 1) {
            modes.removeLast()
            internalUiState.update { it.copy(mode = modes.last()) }
        }
    }

    // Slots 0-6 hold the face reshape values, slot 7 the skin smoothing strength
    fun saveFaceReshape() {
        val effects = internalUiState.value.effects
        val items = effects.faceReshape?.items
        // All eight slots start at zero, so a reshape type with no item is saved as neutral.
        val values = MutableList(8) { 0.0f }
        if (items != null) {
            for (item in items) {
                when (item) {
                    is ItemForehead -> values[0] = item.value
                    is ItemEyes -> values[1] = item.value
                    is MouthIntensity -> values[2] = item.value
                    is NoseEffect -> values[3] = item.value
                    is ItemChin -> values[4] = item.value
                    is ItemFaceWidth -> values[5] = item.value
                    is ItemJaw -> values[6] = item.value
                }
            }
        }
        // A missing smoothing is stored as 0, which createFaceReshapeFilter reads back as no
        // smoothing. The slot order must match that reader.
        values[7] = effects.skinSmoothing?.strength ?: 0.0f
        ScrollSyncTask.launch(viewModelScope, null, null, SaveFaceReshapeTask(this, values, null, 8), 3)
    }

    fun stopRecording() {
        // captureState is set to 4 before the mode is popped and the preview is cancelled.
        // isCapturing is cleared last.
        internalUiState.update { it.copy(captureState = 4) }
        // Only a TakingVideo mode is popped, so stopping outside video recording leaves the mode
        // unchanged.
        if (modeCache.lastOrNull() == CameraMode.TakingVideo) {
            navigateBack()
        }
        previewJob?.cancel()
        internalUiState.update { it.copy(isCapturing = false) }
    }

    fun regeneratePalette() {
        val effects = internalUiState.value.effects
        val recipe = effects.paletteRecipe ?: return
        ScrollSyncTask.launch(viewModelScope, null, null, ViewModelTask(this, recipe, effects, null, 12), 3)
    }

    fun applyPalette() {
        val value = internalUiState.value
        // Only a palette selection can be applied here.
        val palette = value.filterPanel?.selectedFilter as? PaletteEdit
        if (palette != null) {
            val paletteId = palette.paletteId
            val config = value.effects.paletteConfig
            if (config != null) {
                ScrollSyncTask.launch(viewModelScope, null, null, PaletteTask(0, paletteId, null, this, config), 3)
            }
        }
    }
}
