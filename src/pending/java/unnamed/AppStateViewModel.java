package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class AppStateViewModel extends ViewModel {

    public final PlaygroundItemCache config;

    public final PlaygroundBannersRepository pageLoader;

    public final SuspendLookup repository;

    public final AdsManager tracker;

    /**
     * Starts with no selected category and empty lists until a page is chosen.
     */
    public final u94 _uiState = StateFlowFactory.create(new PlaygroundState(
            null,
            new FrameState2(null, EmptyItemList.INSTANCE, null, null, EmptyItemList.INSTANCE),
            new ListState(EmptyItemList.INSTANCE),
            EmptyItemList.INSTANCE));

    public final DelegatingFlow uiState;

    public k94 observeJob;

    public k94 loadJob;

    public AppStateViewModel(final DispatcherProvider dispatchers, final SuspendLookup repository, final PlaygroundBannersRepository pageLoader, final AdsManager tracker, final PlaygroundItemCache config) {
        super(CoroutineUtils2.createScope(CoroutineContexts.combine(PcFactory.createEmpty(), dispatchers.getDispatcher())
                .plus(new ho0("AppViewModelScope"))));
        this.repository = repository;
        this.pageLoader = pageLoader;
        this.tracker = tracker;
        this.config = config;

        // Exposed read-only so only this class writes the state.
        uiState = DerivedStateFactory.asReadOnly(_uiState);
    }

    public final void onPageChanged(final FrameCategoryEntity category) {
        final long id = category.id;
        final u94 mutableStateFlow = _uiState;
        final Long selectedId = ((PlaygroundState) mutableStateFlow.getValue()).frameState.selectedCategoryId;

        // Choosing the category already selected does nothing and keeps the current pager running.
        if (selectedId != null && id == selectedId.longValue()) {
            return;
        }

        // Retry until k accepts the copy built from the value just read, so concurrent state
        // changes are not lost.
        while (true) {
            final Object value = mutableStateFlow.getValue();
            final PlaygroundState state = (PlaygroundState) value;

            if (mutableStateFlow.k(value, PlaygroundState.copy(
                    state,
                    null,
                    FrameState2.copy(state.frameState, null, null, null, id, null, 23),
                    null,
                    null,
                    13))) {
                // The pager is made only after the selection is stored, once per accepted change.
                final PaginationEntity pager = pageLoader.framesPager(ViewModelKt.getViewModelScope(this), id);
                // The previous load is cancelled first so only one load job runs at a time.
                final CancellableJob job = this.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.loadJob = CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new ImageEditSuspendLambda(pager, this, id, null, 4), 3);
                return;
            }
        }
    }
}
