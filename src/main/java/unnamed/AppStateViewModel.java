package unnamed;

import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.mellarel.lumefilm.feature.playground.data.LoadBorderTemplatesKt;
import com.mellarel.lumefilm.feature.playground.data.LoadHotCreationsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppStateViewModel extends ViewModel {

// pending: data (PlaygroundItemCache waits; nothing reads config) |     public final PlaygroundItemCache config;

    public final PlaygroundBannersRepository pageLoader;

    public final SuspendLookup repository;

    public final AdsManager tracker;

    /**
     * Starts with no selected category and empty lists until a page is chosen.
     */
    public final MutableStateFlow<PlaygroundState> _uiState = StateFlowKt.MutableStateFlow(new PlaygroundState(
            null,
            new FrameState2(null, CollectionsKt.emptyList(), null, null, CollectionsKt.emptyList()),
            new ListState(CollectionsKt.emptyList()),
            CollectionsKt.emptyList()));

    public final StateFlow<PlaygroundState> uiState;

    public Job observeJob;

    public Job loadJob;

// pending: data (a ViewModel(scope) through renamed coroutine helpers and DispatcherProvider, declared nowhere; viewModelScope serves) |     public AppStateViewModel(final DispatcherProvider dispatchers, final SuspendLookup repository, final PlaygroundBannersRepository pageLoader, final AdsManager tracker, final PlaygroundItemCache config) {
// pending: data (a ViewModel(scope) through renamed coroutine helpers and DispatcherProvider, declared nowhere; viewModelScope serves) |         super(CoroutineUtils2.createScope(CoroutineContexts.combine(PcFactory.createEmpty(), dispatchers.getDispatcher())
// pending: data (a ViewModel(scope) through renamed coroutine helpers and DispatcherProvider, declared nowhere; viewModelScope serves) |                 .plus(new ho0("AppViewModelScope"))));
    public AppStateViewModel(final SuspendLookup repository, final PlaygroundBannersRepository pageLoader, final AdsManager tracker) {
        this.repository = repository;
        this.pageLoader = pageLoader;
        this.tracker = tracker;
// pending: data (PlaygroundItemCache waits; nothing reads config) |         this.config = config;

        // Exposed read-only so only this class writes the state.
        uiState = FlowKt.asStateFlow(_uiState);
    }

    public final void onPageChanged(final FrameCategoryEntity category) {
        final long id = category.id;
        final MutableStateFlow<PlaygroundState> mutableStateFlow = _uiState;
        final Long selectedId = mutableStateFlow.getValue().frameState.selectedCategory;

        // Choosing the category already selected does nothing and keeps the current pager running.
        if (selectedId != null && id == selectedId.longValue()) {
            return;
        }

        // Retry until k accepts the copy built from the value just read, so concurrent state
        // changes are not lost.
        while (true) {
            final Object value = mutableStateFlow.getValue();
            final PlaygroundState state = (PlaygroundState) value;

            if (mutableStateFlow.compareAndSet((PlaygroundState) value, PlaygroundState.copy(
                    state,
                    null,
                    FrameState2.copy(state.frameState, null, null, id, null, null, 27),
                    null,
                    null,
                    13))) {
                // The pager is made only after the selection is stored, once per accepted change.
// pending: data (the pager and its lambda wait with PlaygroundBannersRepository of the data part; loadFrames below does this load) |                 final PaginationEntity pager = pageLoader.framesPager(ViewModelKt.getViewModelScope(this), id);
                // The previous load is cancelled first so only one load job runs at a time.
                final Job job = this.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
// pending: data (the pager and its lambda wait with PlaygroundBannersRepository of the data part; loadFrames below does this load) |                 this.loadJob = CoroutineLauncher.launch(
// pending: data (the pager and its lambda wait with PlaygroundBannersRepository of the data part; loadFrames below does this load) |                         ViewModelKt.getViewModelScope(this),
// pending: data (the pager and its lambda wait with PlaygroundBannersRepository of the data part; loadFrames below does this load) |                         null,
// pending: data (the pager and its lambda wait with PlaygroundBannersRepository of the data part; loadFrames below does this load) |                         null,
// pending: data (the pager and its lambda wait with PlaygroundBannersRepository of the data part; loadFrames below does this load) |                         new ImageEditSuspendLambda(pager, this, id, null, 4), 3);
                this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        PlaygroundLoadKt.loadFrames(this, id));
                return;
            }
        }
    }

    /**
     * Opens the tab the deep link names (inspiration: Trending; bordertemplate: Frames, scrolled
     * to its templateCategoryId) and loads the banners and the trending list.
     */
    public final void start(String argument) {
        Uri link = argument == null ? null : Uri.parse(argument);
        String host = link == null ? null : link.getHost();
        // Hosts match ignoring case, as handleDeepLink matches them.
        FeedTab tab = "inspiration".equalsIgnoreCase(host) ? FeedTab.Trending : FeedTab.Frames;
        String categoryId = "bordertemplate".equalsIgnoreCase(host) ? link.getQueryParameter("templateCategoryId") : null;
        // A category id that is no number is no category.
        Long scrollTo = categoryId == null ? null : kotlin.text.StringsKt.toLongOrNull(categoryId);
        update(state -> PlaygroundState.copy(state, tab,
                FrameState2.copy(state.frameState, null, null, null, scrollTo, null, 23), null, null, 12));
        this.observeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                PlaygroundLoadKt.loadPlayground(this));
    }

    public final void onAction(PlaygroundAction action) {
        if (action instanceof PlaygroundAction.SelectTab) {
            FeedTab tab = ((PlaygroundAction.SelectTab) action).getTab();
            update(state -> PlaygroundState.copy(state, tab, null, null, null, 14));
        } else if (action instanceof PlaygroundAction.BannerClick) {
            BannerRedirection redirection = ((PlaygroundAction.BannerClick) action).getBanner().redirection;
            if (redirection instanceof PageRedirection) {
                send(new PlaygroundEvent.OpenPage(((PageRedirection) redirection).getLink()));
            } else if (redirection instanceof ProductRedirection) {
                send(new PlaygroundEvent.OpenPro(((ProductRedirection) redirection).getProductId()));
            } else if (redirection instanceof CategoryRedirection) {
                long id = Long.parseLong(((CategoryRedirection) redirection).getCategoryId());
                onPageChanged(new FrameCategoryEntity(id, null));
                update(state -> PlaygroundState.copy(state, null,
                        FrameState2.copy(state.frameState, null, null, null, id, null, 23), null, null, 13));
            }
        } else if (action == PlaygroundAction.CategoryScrolled.INSTANCE) {
            update(state -> PlaygroundState.copy(state, null,
                    FrameState2.copy(state.frameState, null, null, null, null, null, 23), null, null, 13));
        } else if (action instanceof PlaygroundAction.EventConsumed) {
            PlaygroundEvent event = ((PlaygroundAction.EventConsumed) action).getEvent();
            update(state -> {
                List<PlaygroundEvent> events = new ArrayList<>(state.events);
                events.remove(event);
                return PlaygroundState.copy(state, null, null, null, events, 7);
            });
        }
        // BannerShown only reports the banner to the ad tracker (pending: pro-and-ads).
    }

    /**
     * An ad-locked frame is unlocked by watching a rewarded ad: [onUnlocked] runs once it has been
     * watched. False when there is no ad to show, and the frame stays locked.
     */
    public final boolean unlockWithAd(ComponentActivity activity, FrameItem frame, kotlin.jvm.functions.Function0<kotlin.Unit> onUnlocked) {
        return tracker.showRewardedVideo(activity, onUnlocked);
    }

    final void send(PlaygroundEvent event) {
        update(state -> PlaygroundState.copy(state, null, null, null, CollectionsKt.plus(state.events, event), 7));
    }

    final void update(kotlin.jvm.functions.Function1<PlaygroundState, PlaygroundState> change) {
        PlaygroundState current;
        while (!_uiState.compareAndSet(current = _uiState.getValue(), change.invoke(current))) {}
    }
}
