/*
 * Keeps the state of a frame and template editor screen in one MutableStateFlow and exposes it
 * read-only through uiState. handleEvent is the entry point: it matches each AppEvent type and
 * either rewrites the state directly or hands off to updateStartTime and updatePosition, which
 * also start background loads. Each state change reads the current value, builds a changed copy
 * and retries compareAndSet until no other writer got in between, so concurrent coroutines never
 * lose each other's updates. seekJob and endJob hold the latest launched loads and are cancelled
 * before a replacement starts.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class AppViewModel
extends ViewModel {
    public final AppConfig appConfig;
    public final EffectRepository logger;
    public final PlaygroundItemCache preferences;
    public final DefaultArgsBridge storage;
    public final CameraRepository2 eventBus;
    public final SettingsStore2 repository;
    public final PlaygroundRepository mediaSource;
    public final AdsManager analytics;
    public final MutableStateFlow _uiState;
    public final UiStateFlow uiState;
    /**
     * SaveEvent is ignored while this is null.
     */
    public ActionHolder templateState;
    public Job startJob;
    public Job endJob;
    public Job seekJob;

    public AppViewModel(AppConfig appConfig, SettingsStore2 settingsStore2, PlaygroundRepository playgroundRepository, EffectRepository effectRepository, PlaygroundItemCache playgroundItemCache, DefaultArgsBridge defaultArgsBridge, CameraRepository2 cameraRepository2, AdsManager adsManager) {
        // The scope given to ViewModel joins a fresh job with the default context from appConfig
        // and is named AppViewModelScope.
        super(ScopeFactory.create(ContextCombiner.combine(DefaultDispatchers.job(), appConfig.defaultContext()).plus(new CoroutineName("AppViewModelScope"))));
        this.appConfig = appConfig;
        this.repository = settingsStore2;
        this.mediaSource = playgroundRepository;
        this.logger = effectRepository;
        this.preferences = playgroundItemCache;
        this.storage = defaultArgsBridge;
        this.eventBus = cameraRepository2;
        this.analytics = adsManager;
        // Starts with no frame, empty lists and every flag false, so the first collector sees a
        // complete state before any event arrives.
        this._uiState = StateFlowFactory.create(new FrameUiState(null, false, new FrameMenuState(EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, null, null, null), false, false, false, EmptyList.INSTANCE));
        this.uiState = StateFlowUtil.asStateFlow(this._uiState);
    }

    /**
     * Selects template l. It returns without work when l is already the selected template.
     * Otherwise it records l in the menu state and restarts the seek job. Example: with 5
     * selected, updatePosition(5) does nothing, while updatePosition(7) writes 7 and launches the
     * job with 7 and the previous id 5.
     */
    public final void updatePosition(long l) {
        MutableStateFlow mutableStateFlow = this._uiState;
        Long selectedTemplateId = ((FrameUiState)mutableStateFlow.getValue()).frames.selectedTemplateId;
        if (selectedTemplateId != null && l == selectedTemplateId.longValue()) return;
        // Read before the update, so the launched job still gets the template selected before l,
        // for instance 5 when switching to 7.
        Long previousTemplateId = ((FrameUiState)mutableStateFlow.getValue()).frames.selectedTemplateId;
        Object object;
        FrameUiState frameUiState;
        do {
            object = mutableStateFlow.getValue();
            frameUiState = (FrameUiState)object;
        } while (!mutableStateFlow.compareAndSet(object, FrameUiState.copy(frameUiState, null, false, FrameMenuState.copy(frameUiState.frames, null, null, null, null, null, l, l, 63), false, false, false, null, 123)));
        // Cancelling the earlier seek job first stops a slower, older load from finishing after
        // this one.
        Cancellable job = this.seekJob;
        if (job != null) {
            job.cancel(null);
        }
        this.seekJob = ContextExecutor.launch(ViewModelKt.getViewModelScope(this), null, null, new ImageEditSuspendLambda(1, l, null, this, previousTemplateId), 3);
    }

    /**
     * Selects category l in the same way. It does nothing when l is already selected. Otherwise it
     * stores l, builds a frames pager for l on viewModelScope and restarts endJob to consume it.
     */
    public final void updateStartTime(long l) {
        MutableStateFlow mutableStateFlow = this._uiState;
        Long selectedCategoryId = ((FrameUiState)mutableStateFlow.getValue()).frames.selectedCategoryId;
        if (selectedCategoryId != null && l == selectedCategoryId.longValue()) return;
        Object object;
        FrameUiState frameUiState;
        do {
            object = mutableStateFlow.getValue();
            frameUiState = (FrameUiState)object;
        } while (!mutableStateFlow.compareAndSet(object, FrameUiState.copy(frameUiState, null, false, FrameMenuState.copy(frameUiState.frames, null, null, l, null, null, null, null, 247), false, false, false, null, 123)));
        // Created before the old endJob is cancelled, and only the new job receives this pager.
        PagerFlow pagerFlow = this.mediaSource.framesPager(ViewModelKt.getViewModelScope(this), l);
        Cancellable job = this.endJob;
        if (job != null) {
            job.cancel(null);
        }
        this.endJob = ContextExecutor.launch(ViewModelKt.getViewModelScope(this), null, null, new ImageEditSuspendLambda(pagerFlow, this, l, null, 2), 3);
    }

    /**
     * Handles one UI event. Events that match no branch reach UiLogger.throwUnsupported. Branches
     * that check the current state first (same category, nothing to clear, unchanged inputting
     * flag, save already running) return without writing anything.
     */
    public final void handleEvent(AppEvent appEvent) {
        // Start work runs in a launched ViewModelTask, and this branch changes no state itself.
        if (appEvent.equals(StartEvent.INSTANCE)) {
            ContextExecutor.launch(ViewModelKt.getViewModelScope(this), null, null, new ViewModelTask(this, null, 0), 3);
            return;
        }
        boolean isCategoryClick = appEvent instanceof ClickCategory;
        MutableStateFlow mutableStateFlow = this._uiState;
        if (isCategoryClick) {
            long id = ((ClickCategory)appEvent).category.id;
            Long selectedCategoryId = ((FrameUiState)mutableStateFlow.getValue()).frames.selectedCategoryId;
            // Clicking the category that is already selected does nothing. A different one first
            // cancels the pending seek job, then switches category.
            if (selectedCategoryId == null || id != selectedCategoryId.longValue()) {
                Cancellable job = this.seekJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.updateStartTime(id);
                return;
            }
        } else if (appEvent.equals(ClearCategoryEvent.INSTANCE)) {
            // Writes only while category content is present, so a second clear writes nothing.
            if (((FrameUiState)mutableStateFlow.getValue()).frames.categoryContent != null) {
                Object object;
                FrameUiState frameUiState;
                do {
                    object = mutableStateFlow.getValue();
                    frameUiState = (FrameUiState)object;
                } while (!mutableStateFlow.compareAndSet(object, FrameUiState.copy(frameUiState, null, false, FrameMenuState.copy(frameUiState.frames, null, null, null, null, null, null, null, 247), false, false, false, null, 123)));
            }
        } else if (appEvent instanceof TemplateSelectedAction) {
            long id = ((TemplateSelectedAction)appEvent).template.id;
            FrameUiState frameUiState = (FrameUiState)mutableStateFlow.getValue();
            Long selectedTemplateId = frameUiState.frames.selectedTemplateId;
            // A different template, or the same one while the state is not ready, goes through
            // updatePosition. Re-selecting the current template once the state is ready only
            // writes the state copy below.
            if (selectedTemplateId == null || id != selectedTemplateId.longValue() || !frameUiState.isReady()) {
                this.updatePosition(id);
                return;
            }
            Object value;
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), FrameUiState.copy((FrameUiState)value, null, false, null, true, false, false, null, 119))) {}
        } else {
            // Async events are handled entirely inside a launched EventSuspendLambda, so
            // handleEvent returns before they finish.
            if (appEvent instanceof AsyncEvent) {
                ContextExecutor.launch(ViewModelKt.getViewModelScope(this), null, null, new EventSuspendLambda(this, appEvent, null, 17), 3);
                return;
            }
            if (appEvent.equals(ClearTemplateEvent.INSTANCE)) {
                // Writes only while template content is present.
                if (((FrameUiState)mutableStateFlow.getValue()).frames.templateContent != null) {
                    Object object;
                    FrameUiState frameUiState;
                    do {
                        object = mutableStateFlow.getValue();
                        frameUiState = (FrameUiState)object;
                    } while (!mutableStateFlow.compareAndSet(object, FrameUiState.copy(frameUiState, null, false, FrameMenuState.copy(frameUiState.frames, null, null, null, null, null, null, null, 127), false, false, false, null, 123)));
                }
            } else if (appEvent instanceof DrawerEvent) {
                // Drawer events change state only while showTextEditor is true.
                if (((FrameUiState)mutableStateFlow.getValue()).showTextEditor) {
                    Object value;
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), FrameUiState.copy((FrameUiState)value, null, false, null, false, false, false, null, 119))) {}
                }
            } else if (appEvent instanceof Event) {
                boolean inputting = ((Event)appEvent).inputting;
                // Writes only when inputting differs from inputtingText, so repeated identical
                // events cause no update.
                if (inputting != ((FrameUiState)mutableStateFlow.getValue()).inputtingText) {
                    Object value;
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), FrameUiState.copy((FrameUiState)value, null, false, null, false, inputting, false, null, 111))) {}
                }
            } else if (appEvent.equals(SaveEvent.INSTANCE)) {
                // A save needs a template state and no save in progress. The saving check drops a
                // second SaveEvent while the first is still running.
                if (this.templateState != null && !((FrameUiState)mutableStateFlow.getValue()).saving) {
                    // The timestamp is taken before the state update and is passed to
                    // SaveTemplateTask.
                    Timestamp timestamp = Clock.INSTANCE.now();
                    Object value;
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), FrameUiState.copy((FrameUiState)value, null, false, null, false, false, true, null, 79))) {}
                    // Re-reads the state after the update so the save is logged with the current
                    // frame's id. When there is no frame, nothing is logged.
                    FrameItem frame = ((FrameUiState)mutableStateFlow.getValue()).frame;
                    if (frame != null) {
                        AnalyticsTracker.log("border_template_save", String.valueOf(frame.id));
                    }
                    // The save runs on the dispatcher from appConfig.dispatcherProvider instead of
                    // the scope's default context.
                    ContextExecutor.launch(ViewModelKt.getViewModelScope(this), (DispatcherContext)this.appConfig.dispatcherProvider.get(), null, new SaveTemplateTask(this, timestamp, null), 2);
                    return;
                }
            } else {
                // After every branch above, QueueEvent is the only event type left that is
                // handled. Anything else is reported through UiLogger.throwUnsupported.
                if (!(appEvent instanceof QueueEvent)) {
                    UiLogger.throwUnsupported();
                    return;
                }
                // Appends the queued item after the existing events, for example [a] plus b gives
                // [a, b].
                Object object;
                FrameUiState frameUiState;
                do {
                    object = mutableStateFlow.getValue();
                    frameUiState = (FrameUiState)object;
                } while (!mutableStateFlow.compareAndSet(object, FrameUiState.copy(frameUiState, null, false, null, false, false, false, ListUtils.plus((Iterable)frameUiState.events, ((QueueEvent)appEvent).item), 63)));
            }
        }
    }

    /**
     * If showDoubleTapHint is still set when the view model is cleared, follow-up work is launched
     * on the scope from appConfig.scopeProvider, because viewModelScope is cancelled on clear and
     * would not run it.
     */
    @Override
    public final void onCleared() {
        if (((FrameUiState)this._uiState.getValue()).showDoubleTapHint) {
            ContextExecutor.launch((CoroutineScope)this.appConfig.scopeProvider.get(), null, null, new ViewModelTask(this, null, 1), 3);
        }
    }
}
