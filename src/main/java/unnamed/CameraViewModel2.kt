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
import kotlinx.coroutines.flow.map
import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CameraViewModel2(
    val savedStateHandle: SavedStateHandle,
    val dispatchersIo: CoroutineDispatcher,
    val application: Application,
    val SettingsStore2: PreferenceStore,
    val imageResourceRepository: ImageResourceRepository,
    val groupStore: GalleryStore,
// pending: camera (services no restored line reads; ResourceProvider, CameraRepository2, AppPreferences, DeviceEnvironmentChecker are in no file) |     val manager: ResourceProvider,
// pending: camera |     val imageRepository: ImageRepository,
// pending: camera |     val cameraRepository: CameraRepository2,
// pending: camera |     val preferencesFactory: AppPreferences,
    val effectRepository: EffectRepository,
// pending: camera |     val secondaryImageRepository: ImageRepository,
    val layerManager: AdsManager,
// pending: camera |     val checker: DeviceEnvironmentChecker,
    val whiteBalanceRepository: ServiceContainer,
) : ViewModel() {

    var backgroundJob: Job? = null
    var previewJob: Job? = null
    var sourceJob: Job? = null
    var bgGenJob: Job? = null

    // The white balance a deep link asked for, chosen once the list holds it.
    var pendingProfileId: Long? = null

    val internalUiState = MutableStateFlow(
        ScreenState2(
            false, MediaType3.Picture, 1, false, 0.0f, null, false, EffectsState(), EditorPage.Home, false, 0.5f,
            false, 0, false, false, 0.75f, null, null, BeautyPanelState(LazyListState(), true, null, true),
            null, null, 0L, emptyList<Any>()
        )
    )

    val cameraUiState: StateFlow<ScreenState2> = internalUiState.asStateFlow()
// pending: camera (the manual controls' controller: ViewModelInitializer kind 6 and ManualControlController are in no file; nothing sends ManualControlEvent) |     val cacheMgr = lazy(ViewModelInitializer(this, 6))
    val tempDir = lazy { File(application.cacheDir, "camera").apply { mkdirs() } }
    /**
     * Starts with Home, which navigateBack never pops.
     */
    val modeCache: ArrayList<EditorPage> = arrayListOf(EditorPage.Home)

    // selectFirst / selectLast pick the first or last item once the new source has loaded
    fun selectPresetSource(source: FilterMenuState, selectFirst: Boolean = false, selectLast: Boolean = false) {
        val repository = imageResourceRepository
        val state = internalUiState
        // Reselecting the current source is a no-op, which keeps the loaded list and its scroll
        // position.
        if (source == state.value.imageFilter?.selectedCategory) return
        // The previous source job is cancelled first, so its loader cannot keep writing items
        // after the panel has switched sources.
        sourceJob?.cancel()
        sourceJob = when (source) {
            is GroupPresetSource -> {
                val pager = repository.filterSource(viewModelScope, source.groupId)
                // If filterPanel is null, the copy leaves it null and only the new job starts.
                state.update {
                    it.copy(
                        filterPanel = it.imageFilter?.copy(
                            scrollToItem = null, scrollToCategory = source, selectedCategory = source,
                            loadMoreItems = pager.items
                        )
                    )
                }
                viewModelScope.launch(block = GroupPresetsTask(pager, this, selectFirst, selectLast))
            }

            // The custom presets (UserConfig rows of groupStore), then every preset of the catalogue,
            // page after page (the has_more_image_all_presets key and the ImagePreset table's rows of
            // ImageResourceRepository.allPresetSource).
            AllPresetSource -> {
                val pager = repository.allPresetSource(viewModelScope)
                state.update {
                    it.copy(
                        filterPanel = it.imageFilter?.copy(
                            scrollToItem = null, scrollToCategory = source, selectedCategory = source,
                            loadMoreItems = pager.items
                        )
                    )
                }
                viewModelScope.launch(block = PresetPagerTask(this, pager))
            }
// pending: camera | 
// pending: camera (the colour transfer's category, FilterMenu's MenuFavorite: nothing selects it, no case takes FilterMenu's SelectRct, and it would list the UserRctConfig rows that no code writes; its loader, this class's CoroutineTask kind 2, and PagerPlaceholder are in no file: CoroutineTask.java's kind 2 is another view model's camera rebind) |             LocalPresetSource -> {
// pending: camera |                 state.update {
// pending: camera |                     // Local, saved and recommended sources show a placeholder loader instead of a
// pending: camera |                     // pager's own loader.
// pending: camera |                     it.copy(
// pending: camera |                         filterPanel = it.filterPanel?.copy(
// pending: camera |                             pendingSelection = null, focusedSource = source, requestedSource = source,
// pending: camera |                             scrollPosition = null, loader = PagerPlaceholder(19)
// pending: camera |                         )
// pending: camera |                     )
// pending: camera |                 }
// pending: camera |                 ScrollSyncTask.launch(viewModelScope, null, null, CoroutineTask(this, null, 2), 3)
// pending: camera |             }
// pending: camera | 
            // The saved (favourite) presets, and beside them the favourite filters: both are kept
            // on the device (FavoriteImagePreset, FavoriteImageFilter).
            PresetFavoriteItem -> {
                val pager = repository.favoritePresetSource(viewModelScope)
                state.update {
                    it.copy(
                        filterPanel = it.imageFilter?.copy(
                            scrollToItem = null, scrollToCategory = source, selectedCategory = source,
                            loadMoreItems = pager.items
                        )
                    )
                }
                viewModelScope.launch(block = FavoritesTask(this, pager))
            }

            FilterFavoriteItem -> {
                val pager = repository.favoriteFilterSource(viewModelScope)
                state.update {
                    it.copy(
                        filterPanel = it.imageFilter?.copy(
                            scrollToItem = null, scrollToCategory = source, selectedCategory = source,
                            loadMoreItems = pager.items
                        )
                    )
                }
                viewModelScope.launch(block = FavoritesTask(this, pager))
            }
// pending: camera | 
// pending: camera (nothing builds RecommendedPresetSource; by its pager task, PresetPagerTask kind 0 beside the saved presets' kind 2, it is one of the favourites' two tabs, served above as FilterFavoriteItem and PresetFavoriteItem; recommendedPresets and PagerPlaceholder are in no file) |             RecommendedPresetSource -> {
// pending: camera |                 val pager = repository.recommendedPresets(viewModelScope)
// pending: camera |                 state.update {
// pending: camera |                     it.copy(
// pending: camera |                         filterPanel = it.filterPanel?.copy(
// pending: camera |                             pendingSelection = null, focusedSource = source, requestedSource = source,
// pending: camera |                             scrollPosition = null, loader = PagerPlaceholder(21)
// pending: camera |                         )
// pending: camera |                     )
// pending: camera |                 }
// pending: camera |                 ScrollSyncTask.launch(viewModelScope, null, null, PresetPagerTask(pager, this, null, 0), 3)
// pending: camera |             }
            // The colour transfer's category and the recommended source wait (see their lines).
            else -> sourceJob
        }
    }

    /**
     * Keeps the filter menu's categories in step with the stored catalogue, the presets after the
     * filters; the first one is selected.
     */
    suspend fun observePanel(panelSource: PagedSource<ImageFilterCategoryData>) {
        // The presets' tab and the favourites follow the filter categories once they are stored,
        // so the first filter category stays the one selected first.
        panelSource.flow.map { rows -> rows.map { GroupPresetSource(it.categoryId, it.categoryName) }.let { if (it.isEmpty()) it else it + AllPresetSource + FilterFavoriteItem } }.collect { categories ->
            internalUiState.update { it.copy(filterPanel = it.imageFilter?.copy(categories = categories)) }
            if (internalUiState.value.imageFilter?.selectedCategory == null) categories.firstOrNull()?.let { selectPresetSource(it) }
        }
    }

    // Loads the saved camera settings once the screen starts with its deep link (source)
    fun start(source: String) {
        viewModelScope.launch { CameraSettingsLoader(this@CameraViewModel2, source).load() }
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
        viewModelScope.launch(block = CameraSettingsSaver(this, 5))
    }

    fun handleModeChange(newMode: EditorPage) {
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
        if (newMode == EditorPage.Palette &&
            state.effects.paletteRecipe == null && state.effects.paletteConfig == null
        ) {
            val isActive = bgGenJob?.isActive ?: false
            if (!isActive) {
                // With no loaded items there is nothing to apply, so a separate task is launched
                // instead.
                val sourceImage = state.imageFilter?.items
                    ?.let { if (it.isNotEmpty()) it.first() as FavoriteEvent else null }

                if (sourceImage != null) {
                    handleImageProcessed(sourceImage)
                    return
                }
                viewModelScope.launch {
                    // Once the list holds items, its first is applied unless something was chosen meanwhile.
                    val panel = internalUiState.first { !it.imageFilter?.items.isNullOrEmpty() }.imageFilter!!
                    if (panel.selectedItem == null) handleImageProcessed(panel.items.first() as FavoriteEvent)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createOutputFile(type: MediaType3): File {
        val ext = when (type) {
            MediaType3.Picture -> "jpg"
            MediaType3.Video -> "mp4"
            MediaType3.LivePhoto -> "mp4"
        }
        // Files are named by the current millisecond. A file with the same name is deleted first,
        // and createNewFile throws IOException when the directory is unusable.
        return tempDir.value.resolve("${System.currentTimeMillis()}.$ext").apply {
            if (exists()) delete()
            createNewFile()
        }
    }

    // Stored as eight comma-separated values: seven face reshape values, then the skin smoothing strength
    suspend fun createFaceReshapeFilter(): Pair<SmoothConfig?, FaceReshape?> {
        // A null or missing setting yields no filters. A malformed number makes toFloat throw
        // NumberFormatException, and values after the eighth are ignored.
        val values = (SettingsStore2.stringPreference("camera_face_reshape").first() as String?)
            ?.split(",")?.map { it.toFloat() } ?: emptyList()

        // For example, "0,0,0,0,0,0,0,0.5" gives smoothing 0.5 and no reshape, because zero
        // reshape values are skipped below.
        if (values.size < 8) return Pair(null, null)

        // Only a positive strength enables smoothing. A reshape value is dropped only when it is
        // exactly zero, so negative values are kept.
        val smoothConfig = if (values[7] > 0.0f) SmoothConfig(values[7]) else null
        val items = buildList<CornerSize> {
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

    fun handleImageProcessed(info: FavoriteEvent) {
        // A locked item opens a dialog instead of being applied, except in Palette mode, where it
        // is applied directly.
        if (info.getIcon() != EditMenuType && internalUiState.value.mode != EditorPage.Palette) {
            internalUiState.update { s -> s.copy(events = s.events + SignalInputEvent(SignalHolder(info))) }
        } else {
            applyProcessedImage(info.toEffect())
        }
    }

    fun applyProcessedImage(image: FilterEffect) {
        // Reselecting the applied filter returns early, so no background generation restarts.
        if (image == internalUiState.value.imageFilter?.selectedItem) return
        internalUiState.update { s -> s.copy(filterPanel = s.imageFilter?.copy(selectedItem = image)) }
        // Only one generation runs at a time. handleModeChange checks this job's isActive to avoid
        // starting a second one.
        bgGenJob?.cancel()
        bgGenJob = viewModelScope.launch(
            block = SaveLayerTask(
                image, this
            )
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
                                mediaType = if (state.value.mediaType != MediaType3.LivePhoto) MediaType3.LivePhoto else MediaType3.Picture
                            )
                        }
                        viewModelScope.launch(block = CameraSettingsSaver(this, 3))
                    }
                }

                FlipCamera -> {
                    if (state.value.captureState == 1) {
                        state.update {
                            it.copy(isFrontCamera = !(it.isFrontCamera))
                        }
                        viewModelScope.launch(block = CameraSettingsSaver(this, 4))
                    }
                }

// pending: camera (nothing sends a UserConfigEntry to handleSystemEvent, and the first commit's ColorChange2 holds two floats, GestureCallbackDispatcher's, not an entry) |                 is UserConfigEntry -> state.update { ss ->
// pending: camera |                     ss.copy(
// pending: camera |                         events = ss.events + ColorChange2(
// pending: camera |                             event.entry
// pending: camera |                         )
// pending: camera |                     )
// pending: camera |                 }
// pending: camera | 
                // The pinch, a zoom preset or a double tap (ZoomEvent's scale multiplies the zoom).
                is ZoomEvent -> {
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
                                // With a zoom range, the scale multiplies the zoom ratio
                                // (zoomValue), and the new ratio's place in the range is the
                                // fraction kept. For example, ratio 2 and scale 1.5 in the range
                                // [1, 8] give 3, that is 2/7. The range must hold at least two
                                // values.
                                val min = (range[0] as Number).toFloat()
                                val max = (range[1] as Number).toFloat()
                                if (max > min) (currentState.zoomValue * intensity - min) / (max - min) else 0.0f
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

                // A tap on the preview: the preview takes it from the events (exposure control).
                is TapFocusEvent -> state.update { it.copy(events = it.events + event) }

                is FilterEffect2 -> state.update { ss ->
                    ss.copy(zoomRange = event.zoomRange)
                }

                is CaptureInfoEvent -> {
                    val currentState = state.value
                    // A locked item stays applied only to be previewed (the palette applies it, a
                    // link too): the shutter asks for its unlock instead of taking.
                    val captureInfo = currentState.imageFilter?.resolvedItem
                    // The white balance chosen in the menu is previewed the same way.
                    val whiteBalance = (currentState.manualControl as OverlayState?)?.selectedItem as? PresetWhiteBalance
                    if (captureInfo != null && captureInfo.getIcon() != EditMenuType) {
                        state.update { s ->
                            s.copy(events = s.events + SignalInputEvent(SignalHolder(captureInfo)))
                        }
                    } else if (whiteBalance != null && whiteBalance.kind != EditMenuType) {
                        state.update { s -> s.copy(events = s.events + SignalInputEvent(SignalEvent(whiteBalance))) }
                    } else {
                        val captureState = currentState.captureState
                        // captureState 2 and 4 ignore the shutter. In state 3 with video or live
                        // photo, the press moves to state 4 and emits the output instead of
                        // starting a capture.
                        if (captureState != 2 && captureState != 4) {
                            if (captureState == 3) {
                                val mediaType = currentState.mediaType
                                if (mediaType == MediaType3.Video || mediaType == MediaType3.LivePhoto) {
                                    previewJob?.cancel()
                                    state.update {
                                        it.copy(
                                            captureState = 4,
                                            events = it.events + Take(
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
                                previewJob = viewModelScope.launch(dispatchersIo) { capture(currentState, event) }
                            }
                        }
                    }
                }
// pending: camera | 
// pending: camera (no file sends CameraOpened: neither the build's CameraX preview nor any first-commit camera listener makes one; CameraOpened and CameraActionTask are in no file) |                 CameraOpened -> ScrollSyncTask.launch(viewModelScope, null, null, CameraActionTask(this, null, 2), 3)
// pending: camera | 
                is TakenMedia -> {
                    val mediaType = event.cameraMode
                    if (mediaType == MediaType3.Picture) {
                        // PictureTakenEvent is emitted for a picture whether or not the capture
                        // succeeded.
                        state.update { it.copy(events = it.events + PictureTakenEvent) }
                    }
                    if (event.isDone) {
                        // This must come before state.value is read below, so the analytics see
                        // captureState 4 and a mode other than TakingVideo.
                        stopRecording()
                        val value = state.value
                        val effects = value.effects
                        // The applied filter (Selection2), custom preset (SelectionId) or preset of the
                        // catalogue (PresetApply).
                        when (val filter = value.imageFilter?.selectedItem) {
                            is Selection2 -> {
                                val key = when (mediaType) {
                                    MediaType3.Picture -> "shooting_save_filter"
                                    MediaType3.Video -> "record_save_filter"
                                    MediaType3.LivePhoto -> "live_save_filter"
                                }
                                Analytics.logEvent(key, filter.id.toString())
                            }

                            is SelectionId -> Analytics.logEvent("realtime_shoot_save_presets_origin", "custom")

                            is PresetApply -> {
                                val key = when (mediaType) {
                                    MediaType3.Picture -> "shooting_save_presets"
                                    MediaType3.Video -> "record_save_presets"
                                    MediaType3.LivePhoto -> "live_save_presets"
                                }
                                Analytics.logEvent(key, filter.presetId.toString())
                                Analytics.logEvent("realtime_shoot_save_presets_origin", "official")
                            }

// pending: camera |                             is PaletteEdit, null -> {}
                            else -> {}
                        }
                        // Smoothing is logged only when it has an effect.
                        if (effects.skinSmoothing?.takeUnless { it.isNeutral() } != null) {
                            Analytics.logEvent("realtime_shoot_save_face_beauty", "smooth")
                        }
                        val reshapeItems = effects.faceReshape?.types
                        if (reshapeItems != null) {
                            // Reshape items with a zero value are not logged.
                            for (item in reshapeItems.filterIsInstance<CornerSize>().filter { it.size != 0.0f }) {
                                val part = when (item) {
                                    is ItemForehead -> "face"
                                    is ItemEyes -> "eye"
                                    is MouthIntensity -> "mouth"
                                    is NoseEffect -> "nose"
                                    is ItemChin -> "chin"
                                    is ItemFaceWidth -> "head"
                                    is ItemJaw -> "width"
                                    else -> continue
                                }
                                Analytics.logEvent("realtime_shoot_save_face_beauty", part)
                            }
                        }
                        val saveType = when (mediaType) {
                            MediaType3.Picture -> "shooting"
                            MediaType3.Video -> "record"
                            MediaType3.LivePhoto -> "live"
                        }
                        Analytics.logEvent("realtime_shoot_save_type", saveType)
                        Analytics.logEvent(
                            "realtime_shoot_function_use",
                            if (mediaType == MediaType3.LivePhoto) "liveOn" else "liveOff"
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
                            EditorPage.Home -> "home"
                            EditorPage.Filter -> "filter"
                            EditorPage.Palette -> "palette"
                            // stopRecording runs before this snapshot is read and pops TakingVideo
                            // off modeCache, and mode always mirrors the top of modeCache, so this
                            // branch throws IllegalStateException only if that pairing is broken.
                            EditorPage.TakingVideo -> error("Unreachable")
                            EditorPage.FaceReshape -> "beauty"
                        }
                        Analytics.logEvent("realtime_shoot_scene_take", scene)
                        // The white balance chosen in the menu, by its id.
                        val control = (value.manualControl as OverlayState?)?.selectedItem
                        if (control == CustomWhiteBalance && effects.temperature?.value != 0.0f) {
                            Analytics.logEvent("shooting_whitebalance_use", "manual")
                        } else
                        if (control is PresetWhiteBalance) {
                            if (effects.whiteBalancePreset?.intensity != 0.0f) {
                                Analytics.logEvent("shooting_whitebalance_use", control.preset.whiteBalanceId.toString())
                            }
                        }
                    }
                    // The result task runs for both successful and failed captures.
                    viewModelScope.launch { finishCapture(event) }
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

// pending: camera |                 is RecordingProgress -> state.update { it.copy(recordingDurationMs = event.durationMs) }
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
// pending: camera (the manual controls' state (isActive, ResetManualControl) is in no file; manualControl holds the white balance menu, OverlayState) |                             if (state.value.isFramingEnabled) {
// pending: camera |                                 val control = state.value.manualControl
// pending: camera |                                 if (control != null && control.isActive) {
// pending: camera |                                     handleSystemEvent(ResetManualControl)
// pending: camera |                                 }
// pending: camera |                             }
                        }

                        ToggleMoreMenu -> state.update { it.copy(isMoreMenuOpen = !it.isMoreMenuOpen) }

                        is SetTimer -> state.update { it.copy(timerMillis = event.millis) }

                        ToggleFlashlight -> state.update { it.copy(isFlashlightOn = !it.isFlashlightOn) }

                        ToggleGuides -> updateFraming(guidesOn = !state.value.isGuidesOn)

                        is SetAspectRatio -> state.update { it.copy(aspectRatio = event.ratio) }
                    }
                }
            }

// pending: camera (the manual controls: ManualControlEvent, ManualControlController, StateReducer, FloatReducer, ManualControlTask are in no file and nothing sends these events; the manual white balance is CustomWhiteBalance with HomeMenuEvent.ManualTemperature) |             is ManualControlEvent -> {
// pending: camera |                 // The controller is created on the first manual control event.
// pending: camera |                 val controller = cacheMgr.value as ManualControlController
// pending: camera |                 val stateProvider = controller.stateProvider
// pending: camera |                 val reducer = controller.reducer
// pending: camera |                 when (event) {
// pending: camera |                     ResetManualControl -> {
// pending: camera |                         reducer.invoke(StateReducer(10))
// pending: camera |                         val control = stateProvider.invoke().manualControl
// pending: camera |                         // The job check keeps a second control task from being launched while one
// pending: camera |                         // exists.
// pending: camera |                         if (control != null && control.isActive && controller.job == null) {
// pending: camera |                             controller.job = ScrollSyncTask.launch(
// pending: camera |                                 controller.scope, null, null, ManualControlTask(controller, null, 3), 3
// pending: camera |                             )
// pending: camera |                         }
// pending: camera |                     }
// pending: camera | 
// pending: camera |                     is SelectManualControl -> controller.select(event.control)
// pending: camera | 
// pending: camera |                     ConfirmManualControl -> {
// pending: camera |                         val control = stateProvider.invoke().manualControl
// pending: camera |                         if (control?.editingValue != null) {
// pending: camera |                             reducer.invoke(StateReducer(11))
// pending: camera |                         }
// pending: camera |                     }
// pending: camera | 
// pending: camera |                     is ManualValueChanged -> {
// pending: camera |                         val value = event.value
// pending: camera |                         reducer.invoke(FloatReducer(value, 1))
// pending: camera |                         val control = stateProvider.invoke().manualControl
// pending: camera |                         if (control != null) {
// pending: camera |                             val selected = control.selectedControl
// pending: camera |                             if (selected != null) {
// pending: camera |                                 // The controller's per-control values are kept in step with the
// pending: camera |                                 // reducer, so a reselected control shows its last value.
// pending: camera |                                 controller.values.value.set(selected, value)
// pending: camera |                             }
// pending: camera |                         }
// pending: camera |                     }
// pending: camera |                 }
// pending: camera |                 // This runs after every manual control event, including the reset sent while
// pending: camera |                 // framing is toggled.
// pending: camera |                 val control = state.value.manualControl
// pending: camera |                 if (control != null && control.isActive) {
// pending: camera |                     updateFraming(framingEnabled = false)
// pending: camera |                 }
// pending: camera |             }
// pending: camera | 
            is FilterEvent -> handleFilterEvent(event)

            is BeautyEvent -> handleBeautyEvent(event)

            // The home menu's buttons: the face reshape and filter menus, and the picture/video switch.
            is HomeMenuEvent -> when (event) {
                HomeMenuEvent.FaceReshape -> handleSystemEvent(SwitchMode(EditorPage.FaceReshape))
                HomeMenuEvent.Filter -> handleSystemEvent(SwitchMode(EditorPage.Filter))
                is HomeMenuEvent.SelectMode -> handleSystemEvent(TakeFailure(event.mediaType))
                // Opens the white balance menu, or closes it when open; the first opening loads the
                // stored list and syncs it with the backend.
                HomeMenuEvent.WhiteBalance, HomeMenuEvent.CollapseWhiteBalance -> {
                    val menu = state.value.manualControl as OverlayState?
                    state.update {
                        it.copy(manualControl = menu?.copy(visible = !menu.visible) ?: OverlayState(true, LazyListState(), emptyList(), null, null))
                    }
                    if (menu == null) loadWhiteBalances()
                }
                // The chosen item is also the one the list scrolls to.
                is HomeMenuEvent.SelectWhiteBalance -> {
                    state.update {
                        it.copy(manualControl = (it.manualControl as OverlayState?)?.copy(selectedItem = event.item, focusedItem = event.item))
                    }
                    viewModelScope.launch { WhiteBalanceLoader(this@CameraViewModel2).load(event.item) }
                }
                // The manual white balance's wheel, in kelvin.
                is HomeMenuEvent.ManualTemperature -> state.update {
                    it.copy(effects = it.effects.copy(temperature = Temperature(WhiteBalanceLoader.temperatureOf(event.kelvin))))
                }
                // A listed white balance's intensity wheel: how much of its table is mixed in.
                is HomeMenuEvent.WhiteBalanceIntensity -> state.update {
                    it.copy(effects = it.effects.copy(whiteBalancePreset = it.effects.whiteBalancePreset?.copy(intensity = event.intensity)))
                }
                HomeMenuEvent.WhiteBalanceFocusHandled -> state.update {
                    it.copy(manualControl = (it.manualControl as OverlayState?)?.copy(focusedItem = null))
                }
            }

// pending: camera (DialogResult, DialogResultTask, ConfirmationRequest are in no file) |             is DialogResult -> {
// pending: camera |                 when (val request = event.request) {
// pending: camera |                     is SignalHolder -> ScrollSyncTask.launch(
// pending: camera |                         viewModelScope, null, null, DialogResultTask(request, this, null), 3
// pending: camera |                     )
// pending: camera | 
// pending: camera |                     is ConfirmationRequest -> ScrollSyncTask.launch(
// pending: camera |                         viewModelScope, null, null, DialogResultTask(this, request, null), 3
// pending: camera |                     )
// pending: camera |                 }
// pending: camera |             }

            is EventConsumed -> state.update { it.copy(events = it.events - event.uiEvent) }
        }
    }

    /** Keeps the menu's items in step with the CameraWhiteBalance table, then syncs the table. */
    fun loadWhiteBalances() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (whiteBalanceRepository.observeWhiteBalances() as kotlinx.coroutines.flow.Flow<List<com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData>>)
                .collect { rows ->
                    val items = listOf(CustomWhiteBalance) + rows.map(::PresetWhiteBalance)
                    val linked = items.firstOrNull { it is PresetWhiteBalance && it.preset.whiteBalanceId == pendingProfileId }
                    if (linked != null) {
                        pendingProfileId = null
                        launch { WhiteBalanceLoader(this@CameraViewModel2).load(linked) }
                    }
                    internalUiState.update {
                        val menu = (it.manualControl as OverlayState?)?.copy(items = items)
                        it.copy(manualControl = if (linked != null) menu?.copy(selectedItem = linked, focusedItem = linked) else menu)
                    }
                }
        }
        viewModelScope.launch(dispatchersIo) {
            try {
                WhiteBalanceSyncJob().sync(whiteBalanceRepository)
            } catch (e: IOException) {
                // The stored list stays when the backend cannot be reached.
            }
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
                                val items = current.types
                                // Items are matched by runtime class, so the list holds at most
                                // one item of each reshape type, and a new value replaces the old
                                // one.
                                val index = items.indexOfFirst { it?.javaClass == selected.javaClass }
                                val updated = selected.withSize(amount)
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
                                reshape = if (amount != 0.0f) FaceReshape(listOf(selected.withSize(amount))) else null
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
// pending: camera (the colour transfer's layers and overlay: EffectsState has no layers/overlay, ScreenState2 no editorOverlay) |                         val effects = it.effects.copy(
// pending: camera |                             paletteRecipe = null, paletteConfig = null, layers = emptyList(), overlay = null
// pending: camera |                         )
                        // The colour transfer's layers and overlay wait with the colour transfer.
                        val effects = it.effects.copy(paletteRecipe = null, paletteConfig = null, filters = emptyList())
                        it.copy(
                            effects = effects,
                            filterPanel = it.imageFilter?.copy(selectedItem = null, selectedItemName = null),
// pending: camera |                             editorOverlay = null
                        )
                    }
                }
            }

            // The reset button (ResetPalette).
            LayoutIntent.PaletteIntent.OnToggleInfo -> {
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
// pending: camera |                 regeneratePalette()
// pending: camera |                 applyPalette()
            }

            is SelectPresetSource -> {
                if (state.value.captureState == 1) {
                    selectPresetSource(event.source)
                }
            }

            ClearFocusedSource -> state.update {
                it.copy(filterPanel = it.imageFilter?.copy(scrollToCategory = null))
            }

            is SelectFilterItem -> {
                if (state.value.captureState == 1) {
                    handleImageProcessed(event.item)
                }
            }

            UnlockCurrentItem -> {
                val panel = state.value.imageFilter
                if (panel != null) {
                    val item = panel.resolvedItem
                    if (item != null && item.getIcon() != EditMenuType) {
                        state.update { it.copy(events = it.events + SignalInputEvent(SignalHolder(item))) }
                    }
                }
            }

            ClearSelectedFilter -> state.update {
                it.copy(filterPanel = it.imageFilter?.copy(selectedItem = null))
            }

            // The favourite toggle of a filter or a preset (ChangeFavorite, FilterItemAction).
            is FilterItemAction -> {
                when (val item = (event as ChangeFavorite).item) {
                    is ImageFilterItem2 -> viewModelScope.launch { ScrollSyncTask(this@CameraViewModel2, item, 0).run() }

// pending: camera |                     is CustomCaptureInfo -> {}
// pending: camera | 
                    is FavoriteRemovedEvent -> viewModelScope.launch { ScrollSyncTask(this@CameraViewModel2, item, 1).run() }

// pending: camera |                     is PaletteCaptureInfo -> {}
                }
            }

            // The favourites' tabs switch between the favourite filters and the favourite presets.
            is SwitchFavorite -> selectPresetSource(if (event.item == FilterFavoriteItem) PresetFavoriteItem else FilterFavoriteItem)
// pending: camera | 
            is SwipeFilter -> {
                val offset = event.offset
                val panel = state.value.imageFilter
                if (panel != null) {
                    val selected = panel.selectedItem
                    if (selected != null) {
                        @Suppress("UNCHECKED_CAST")
                        val items = (panel.items ?: emptyList<FavoriteEvent>()) as List<FavoriteEvent>
                        val index = items.indexOfFirst { it.toEffect() == selected }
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
                        val source = panel.selectedCategory
                        // Crossing into a neighbouring group is only possible for group sources.
                        // Other sources stop at their ends.
                        if (source !is GroupPresetSource) return
                        @Suppress("UNCHECKED_CAST")
                        val groups = panel.categories as List<FilterMenuState>
                        val groupIndex = groups.indexOfFirst { it == source }
                        if (groupIndex == -1) return
                        // Swiping past either end moves on to the neighbouring group
                        if (target > items.lastIndex) {
                            // Stepping forward into the next group starts at its first item.
                            // Stepping back into the previous group lands on its last item. At the
                            // first or last group nothing happens.
                            val next = groups.getOrNull(groupIndex + 1) ?: return
                            selectPresetSource(next, selectFirst = true)
                            return
                        }
                        val previous = groups.getOrNull(groupIndex - 1) ?: return
                        selectPresetSource(previous, selectLast = true)
                    }
                }
            }

            // The intensity slider (PaletteIntensityChanged).
            is LayoutIntent.PaletteIntent.OnPaletteSliderValueChange -> state.update {
                it.copy(effects = it.effects.copy(paletteIntensity = event.value))
            }

// pending: camera |             is PaletteRangeChanged -> state.update {
// pending: camera |                 it.copy(effects = it.effects.copy(paletteRangeStart = event.start, paletteRangeEnd = event.end))
// pending: camera |             }
// pending: camera | 
            // The intensity slider let go (RegeneratePalette).
            is LayoutIntent.PaletteIntent.OnPaletteSliderValueChangeFinished -> {
// pending: camera |                 regeneratePalette()
            }

            // The tone picked on the palette (PaletteToneChanged).
            is LayoutIntent.PaletteIntent.OnPaletteValueChange -> state.update {
                val effects = it.effects
                val config = effects.paletteConfig
                // Tone changes are dropped while there is no palette config.
                val tone = if (config != null) {
                    config.copy(
                        saturationStart = event.value.first,
                        lightnessStart = event.value.second,
                        lightnessEnd = event.value.second,
                        saturationEnd = event.value.first
                    )
                } else {
                    null
                }
                it.copy(effects = effects.copy(paletteConfig = tone))
            }

            // The tone picker let go (ApplyPalette).
            is LayoutIntent.PaletteIntent.OnPaletteValueChangeFinished -> {
// pending: camera |                 applyPalette()
            }

            LayoutIntent.PaletteIntent.OnCollapse -> handleSystemEvent(NavigateBack)

// pending: camera (the editor overlay of the colour transfer waits) |             DismissOverlay -> state.update { it.copy(editorOverlay = null) }
        }
    }

    // The more-items menu's codes: a timer in milliseconds, 5 flashlight, 6 guides, and for the
    // aspect ratio the code of the current ratio (1 for 1:1, -1 for 9:16, -2 for 3:4), which steps
    // to the next one.
    fun onAction(action: Int) {
        handleSystemEvent(
            when (action) {
                5 -> ToggleFlashlight
                6 -> ToggleGuides
                1 -> SetAspectRatio(0.5625f)
                -1 -> SetAspectRatio(0.75f)
                -2 -> SetAspectRatio(1.0f)
                else -> SetTimer(action)
            }
        )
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
        val items = effects.faceReshape?.types
        // All eight slots start at zero, so a reshape type with no item is saved as neutral.
        val values = MutableList(8) { 0.0f }
        if (items != null) {
            for (item in items) {
                when (item) {
                    is ItemForehead -> values[0] = item.size
                    is ItemEyes -> values[1] = item.size
                    is MouthIntensity -> values[2] = item.size
                    is NoseEffect -> values[3] = item.size
                    is ItemChin -> values[4] = item.size
                    is ItemFaceWidth -> values[5] = item.size
                    is ItemJaw -> values[6] = item.size
                }
            }
        }
        // A missing smoothing is stored as 0, which createFaceReshapeFilter reads back as no
        // smoothing. The slot order must match that reader.
        values[7] = effects.skinSmoothing?.strength ?: 0.0f
        viewModelScope.launch { SettingsStore2.setString("camera_face_reshape", values.joinToString(",")) }
    }

    fun stopRecording() {
        // captureState is set to 4 before the mode is popped and the preview is cancelled.
        // isCapturing is cleared last.
        internalUiState.update { it.copy(captureState = 4) }
        // Only a TakingVideo mode is popped, so stopping outside video recording leaves the mode
        // unchanged.
        if (modeCache.lastOrNull() == EditorPage.TakingVideo) {
            navigateBack()
        }
        previewJob?.cancel()
// pending: camera (ScreenState2 keeps no isCapturing: nothing sets it, and its readers, handleImportRequest and FrameSyncLambda, work on the CameraViewModel in no file) |         internalUiState.update { it.copy(isCapturing = false) }
    }

// pending: camera |     fun regeneratePalette() {
// pending: camera |         val effects = internalUiState.value.effects
// pending: camera |         val recipe = effects.paletteRecipe ?: return
// pending: camera |         ScrollSyncTask.launch(viewModelScope, null, null, ViewModelTask(this, recipe, effects, null, 12), 3)
// pending: camera |     }
// pending: camera | 
// pending: camera |     fun applyPalette() {
// pending: camera |         val value = internalUiState.value
// pending: camera |         // Only a palette selection can be applied here.
// pending: camera |         val palette = value.filterPanel?.selectedFilter as? PaletteEdit
// pending: camera |         if (palette != null) {
// pending: camera |             val paletteId = palette.paletteId
// pending: camera |             val config = value.effects.paletteConfig
// pending: camera |             if (config != null) {
// pending: camera |                 ScrollSyncTask.launch(viewModelScope, null, null, PaletteTask(0, paletteId, null, this, config), 3)
// pending: camera |             }
// pending: camera |         }
// pending: camera |     }
}
