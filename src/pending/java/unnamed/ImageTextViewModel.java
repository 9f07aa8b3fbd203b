/*
 * Drives the text-layer panel of an image editor. It reads the current screen state through the
 * state provider, sends actions through the dispatch function, and starts coroutines in the given
 * scope that feed paged font and style lists into that state. Switching tabs builds a tab's pager
 * only while it is missing, and changing a filter cancels the previous filter's job before
 * starting a new one. Each pager combines a Room flow over one table with a settings key and page
 * loaders from the repository. The LaunchedJob fields are how later calls cancel earlier work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.coroutines.FlowUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ImageTextViewModel {
    public final CoroutineScope scope;
    public final ImageResourceRepository repository;
    public final StateProvider stateProvider;
    public final DispatchingFunction dispatch;
    public final ImageTextNavigator navigator;
    public final LazyHolder backingList;
    public boolean initialized;
    public LaunchedJob styleJob;
    public LaunchedJob loadJob;
    public LaunchedJob fontSelectionJob;
    public LaunchedJob categoryJob;

    public ImageTextViewModel(CoroutineScope scope, ImageResourceRepository repository, StateProvider stateProvider, DispatchingFunction dispatch, ImageTextNavigator navigator) {
        this.scope = scope;
        this.repository = repository;
        this.stateProvider = stateProvider;
        this.dispatch = dispatch;
        this.navigator = navigator;
        initialized = true;
        DefaultValueFactory2 factory = new DefaultValueFactory2(25);
        backingList = new LazyHolder(factory);
    }

    public final void initialize() {
        TextLayerInit layerInit = new TextLayerInit();
        InitAction action = new InitAction(layerInit, 1);
        // Dispatches an InitAction wrapping a fresh TextLayerInit; updateState calls this first
        // whenever the screen state has no style selection.
        dispatch.invoke(action);
    }

    public final void setTab(MenuItemType tab) {
        ImageScreenState state = getState();
        TextLayer text = state.text;
        // With no text layer, currentTab is null, so any non-null tab passes the check below.
        MenuItemType currentTab = text != null ? text.tab : null;
        // Re-selecting the current tab does nothing, so repeat taps neither rebuild pagers nor
        // rewrite state.
        if (tab == currentTab) return;

        // Each case only prepares data the tab needs, and only when it is still missing. An
        // unknown ordinal throws through throwUnsupported, and the return keeps the tab from being
        // written into state.
        switch (tab.ordinal()) {
            case 0:
                loadStyleCategories();
                break;
            case 1:
                TextLayer styleText = getState().text;
                if ((styleText != null ? styleText.textStyleState : null) == null) {
                    // Dispatched only while the layer has no textStyleState, so revisiting the tab
                    // after that state exists sends nothing.
                    dispatch.invoke(new DispatchingFunction(this, 18));
                }
                break;
            case 2:
                TextLayer currentText = getState().text;
                EditStateBorder fontSelection = currentText != null ? currentText.fontSelection : null;
                // Skipped once the layer holds a font selection, so later visits to this tab do
                // not build another category pager.
                if (fontSelection == null) {
                    ImageResourceRepository repo = repository;
                    DispatcherContext dispatcher = repo.dispatcher;
                    SettingsStore2 settings = repo.settings;
                    FontPagePredicate loadFirst = new FontPagePredicate(repo, null, 13);
                    FontPagePredicate loadNext = new FontPagePredicate(repo, null, 15);
                    // Room's createFlow re-runs the query whenever the ImageTextFontCategory table
                    // changes, and flowOn moves the mapped results onto the repository dispatcher.
                    Flow query = FlowUtil.createFlow(((ImageTextFontDao) repo.cacheDatabase.get()).database, false, new String[]{"ImageTextFontCategory"}, new ImageTextDatabaseQuery(11));
                    Flow items = FlowMapper.flowOn(new SwitchingFlow(query, 18), repo.dispatcher);
                    CoroutineScope viewScope = this.scope;
                    PaginationEntity pager = JobKey.paginate(viewScope, dispatcher, settings, "has_more_image_text_font_categories", loadFirst, loadNext, items);
                    dispatch.invoke(new LoadAction(pager, 1));
                    // The launched job is not stored in a field, so this class never cancels it;
                    // it lives as long as the view-model scope.
                    CoroutineLauncher.launch(viewScope, null, null, new MultiStepSuspendLambda(pager, this, null, 0), 3);
                }
                break;
            default:
                CompatHelper.throwUnsupported();
                return;
        }
        // The tab is written with a compare-and-set loop on the ImageViewModel's uiState. Each
        // pass copies the latest value; if another writer changed it in between, compareAndSet
        // fails and the copy is rebuilt from the new value, so concurrent updates are not
        // overwritten.
        MutableStateFlow uiState = ((ImageViewModel) dispatch.target).uiState;
        Object current;
        ImageScreenState screenState;
        TextLayer layer;
        do {
            Object value;
            current = value = uiState.getValue();
            screenState = (ImageScreenState) value;
            // When the text layer is null the copy receives null in that position instead of a
            // layer carrying the new tab.
            layer = screenState.text;
        } while (!uiState.compareAndSet(current, ImageScreenState.copy(screenState, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, layer != null ? TextLayer.copy(layer, tab, null, null, null, 14) : null, null, false, null, null, false, null, 8323071)));
    }

    public final SnapshotStateList getBackingList() {
        // The holder's value is cast to SnapshotStateList, so the factory given in the constructor
        // must produce one.
        return (SnapshotStateList) backingList.getValue();
    }

    public final ImageScreenState getState() {
        return (ImageScreenState) stateProvider.invoke();
    }

    public final void setFontFilter(EditSelection selection) {
        TextLayer currentText = getState().text;
        // current is null until a font selection exists, so the first call always continues;
        // selection itself must be non-null because equals is called on it.
        EditSelection current = (currentText != null && currentText.fontSelection != null)
                ? currentText.fontSelection.selection : null;

        if (selection.equals(current)) return;

        if (fontSelectionJob != null) {
            // The previous filter's job is cancelled before any new one starts, so at most one job
            // from this method keeps loading fonts.
            fontSelectionJob.cancel(null);
        }

        LaunchedJob loadJob;
        // FontCategoryMarker selects the FavoriteImageTextFont list, built with the shared
        // paginate helper. An ImageTextFontSelection selects a single category, whose pager is
        // assembled by hand below. Any other selection throws.
        if (selection.equals(FontCategoryMarker.INSTANCE)) {
            ImageResourceRepository repo = repository;
            DispatcherContext dispatcher = repo.dispatcher;
            SettingsStore2 settings = repo.settings;
            FontPagePredicate loadFirst = new FontPagePredicate(repo, null, 4);
            CoroutineSelection loadNext = new CoroutineSelection(1, 2, null);
            Flow query = FlowUtil.createFlow(((ImageTextFontDao) repo.cacheDatabase.get()).database, false, new String[]{"FavoriteImageTextFont"}, new ImageTextDatabaseQuery(9));
            PaginationEntity pager = JobKey.paginate(scope, dispatcher, settings, "has_more_favorite_image_text_fonts", loadFirst, loadNext, FlowMapper.flowOn(new SwitchingFlow(query, 12), repo.dispatcher));
            dispatch.invoke(new DispatchingFunction(selection, 16));
            loadJob = CoroutineLauncher.launch(scope, null, null, new MultiStepSuspendLambda(pager, this, null, 1), 3);
        } else if (selection instanceof ImageTextFontSelection) {
            long categoryId = ((ImageTextFontSelection) selection).categoryId;
            DispatcherContext dispatcher = repository.dispatcher;
            SettingsStore2 settings = repository.settings;
            // The settings key is derived from the base name and the category id, so each category
            // keeps its own entry.
            String key = Strings.format("has_more_image_text_fonts", categoryId);
            LoadPageCall loadPage = new LoadPageCall(repository, categoryId, null, 4);
            PagedFetchContinuation fetchPage = new PagedFetchContinuation(repository, categoryId, null, 1);
            FontPagePredicate refresh = new FontPagePredicate(repository, null, 16);
            Flow query = FlowUtil.createFlow(((ImageTextFontDao) repository.cacheDatabase.get()).database, false, new String[]{"ImageTextFont"}, new StyleQuery(categoryId, 3));
            Flow items = FlowMapper.flowOn(new SwitchingFlow(query, 19), dispatcher);

            // The start action, the relay and the reset action share this loadState flow, the
            // loading flag and the settings key, so a change made by one is seen by the others;
            // the lock is given only to the start action.
            MutableStateFlow loadState = StateFlowFactory.create(EmptyValue.INSTANCE);
            PageLock lock = new PageLock();
            AtomicBoolean loading = new AtomicBoolean(false);
            CropStartAction start = new CropStartAction(loading, scope, dispatcher, settings, key, lock, loadPage, loadState, fetchPage);
            CounterHolder counter = new CounterHolder(0);
            CheckAndRelayLambda relay = new CheckAndRelayLambda(loadPage, settings, key, loadState, start, null);
            // Items from the query pass first through the relay lambda and then through the task
            // wrapping the counter and start action before the pager exposes them.
            FlowTransform2 relayed = new FlowTransform2(items, relay);
            CoroutineTask task = new CoroutineTask(counter, start, null, 17);
            FlowTransform2 pagedItems = new FlowTransform2(relayed, task, 3);
            CropResetAction reset = new CropResetAction(scope, dispatcher, loading, loadState, settings, key, refresh);

            PaginationEntity pager = new PaginationEntity(pagedItems, loadState, start, reset);
            // The selection and its pager are dispatched together, before the coroutine that
            // collects from the pager is launched.
            dispatch.invoke(new DispatchFunction1(21, selection, pager));
            loadJob = CoroutineLauncher.launch(scope, null, null, new MultiStepSuspendLambda(pager, this, null, 2), 3);
        } else {
            CompatHelper.throwUnsupported();
            return;
        }
        // Only the two supported branches reach this point; the job is stored so the next filter
        // change can cancel it.
        fontSelectionJob = loadJob;
    }

    public final void loadStyleCategories() {
        TextLayer text = getState().text;
        StyleSelectionState selection = text != null ? text.styleSelection : null;

        // Returns while the layer already has a style selection, so calling this from setTab on
        // each visit does not rebuild the category pager.
        if (selection != null) return;

        ImageResourceRepository repo = repository;
        DispatcherContext dispatcher = repo.dispatcher;
        SettingsStore2 settings = repo.settings;
        FontPagePredicate loadFirst = new FontPagePredicate(repo, null, 17);
        FontPagePredicate loadNext = new FontPagePredicate(repo, null, 19);
        // Unlike the font queries, this one observes ImageTextStyleCategory in the text-style
        // database rather than the font cache database.
        Flow query = FlowUtil.createFlow(((DatabaseProvider) repo.textStyleDatabase.get()).database, false, new String[]{"ImageTextStyleCategory"}, new ImageTextDatabaseQuery(12));

        Flow items = FlowMapper.flowOn(new SwitchingFlow(query, 20), repo.dispatcher);
        CoroutineScope viewScope = this.scope;
        PaginationEntity pager = JobKey.paginate(viewScope, dispatcher, settings, "has_more_image_text_style_categories", loadFirst, loadNext, items);
        LoadAction action = new LoadAction(pager, 0);
        dispatch.invoke(action);

        // As in setTab, the job is not kept, so later tab or filter changes do not cancel it.
        CoroutineLauncher.launch(viewScope, null, null, new MultiStepSuspendLambda(pager, this, null, 3), 3);
    }

    public final void loadFontsPage(long styleId, long categoryId, String pageCursor, boolean refresh) {
        // The StyleQuery action carrying styleId is dispatched first, before the previous load job
        // is cancelled.
        StyleQuery query = new StyleQuery(styleId, 14);
        dispatch.invoke(query);
        LaunchedJob job = loadJob;
        // Only the newest page load survives: any earlier PresetApplyJob is cancelled, then a new
        // one with styleId, categoryId, pageCursor and refresh is launched and stored.
        if (job != null) job.cancel(null);
        PresetApplyJob applyJob = new PresetApplyJob(this, styleId, categoryId, pageCursor, refresh, null);
        loadJob = CoroutineLauncher.launch(scope, null, null, applyJob, 3);
    }

    public final void setStyleFilter(EditState selection) {
        TextLayer currentText = getState().text;
        EditState current = (currentText != null && currentText.styleSelection != null)
            ? currentText.styleSelection.selection : null;

        // Same early exit as setFontFilter: current is null until a style selection exists, and
        // selection must be non-null.
        if (selection.equals(current)) return;

        if (styleJob != null) {
            styleJob.cancel(null);
        }

        LaunchedJob loadJob;
        // ScrollKeyTargetNone selects the FavoriteImageTextStyle list and EditStateMatch selects
        // one style category. Other selections throw, and styleJob stays pointing at the job that
        // was just cancelled.
        if (selection.equals(ScrollKeyTargetNone.INSTANCE)) {
            ImageResourceRepository repo = repository;
            DispatcherContext dispatcher = repo.dispatcher;
            SettingsStore2 settings = repo.settings;
            FontPagePredicate loadFirst = new FontPagePredicate(repo, null, 5);
            CoroutineSelection loadNext = new CoroutineSelection(1, 3, null);
            Flow query = FlowUtil.createFlow(((DatabaseProvider) repo.textStyleDatabase.get()).database, false, new String[]{"FavoriteImageTextStyle"}, new ImageTextDatabaseQuery(18));
            PaginationEntity pager = JobKey.paginate(scope, dispatcher, settings, "has_more_favorite_image_text_styles", loadFirst, loadNext, FlowMapper.flowOn(new SwitchingFlow(query, 13), repo.dispatcher));
            dispatch.invoke(new DispatchingFunction(selection, 17));
            loadJob = CoroutineLauncher.launch(scope, null, null, new MultiStepSuspendLambda(pager, this, null, 4), 3);
        } else if (selection instanceof EditStateMatch) {
            long categoryId = ((EditStateMatch) selection).categoryId;
            DispatcherContext dispatcher = repository.dispatcher;
            SettingsStore2 settings = repository.settings;
            String key = Strings.format("has_more_image_text_styles", categoryId);
            LoadPageCall loadPage = new LoadPageCall(repository, categoryId, null, 5);
            // Unlike the font branch, the follow-up fetch here is a second LoadPageCall rather
            // than a PagedFetchContinuation.
            LoadPageCall fetchPage = new LoadPageCall(repository, categoryId, null, 6);
            FontPagePredicate refresh = new FontPagePredicate(repository, null, 20);
            Flow query = FlowUtil.createFlow(((DatabaseProvider) repository.textStyleDatabase.get()).database, false, new String[]{"ImageTextStyle"}, new StyleQuery(categoryId, 11));
            Flow items = FlowMapper.flowOn(new SwitchingFlow(query, 21), dispatcher);

            MutableStateFlow loadState = StateFlowFactory.create(EmptyValue.INSTANCE);
            PageLock lock = new PageLock();
            AtomicBoolean loading = new AtomicBoolean(false);
            CropStartAction start = new CropStartAction(loading, scope, dispatcher, settings, key, lock, loadPage, loadState, fetchPage);
            CounterHolder counter = new CounterHolder(0);
            CheckAndRelayLambda relay = new CheckAndRelayLambda(loadPage, settings, key, loadState, start, null);
            FlowTransform2 relayed = new FlowTransform2(items, relay);
            CoroutineTask task = new CoroutineTask(counter, start, null, 17);
            FlowTransform2 pagedItems = new FlowTransform2(relayed, task, 3);
            CropResetAction reset = new CropResetAction(scope, dispatcher, loading, loadState, settings, key, refresh);

            PaginationEntity pager = new PaginationEntity(pagedItems, loadState, start, reset);
            dispatch.invoke(new DispatchFunction1(22, selection, pager));
            loadJob = CoroutineLauncher.launch(scope, null, null, new MultiStepSuspendLambda(pager, this, null, 5), 3);
        } else {
            CompatHelper.throwUnsupported();
            return;
        }
        styleJob = loadJob;
    }

    public final void updateState(Function1 function) {
        // Checks the screen state's own styleSelection rather than the text layer's, and runs
        // initialize so its InitAction is dispatched ahead of the change.
        if (getState().styleSelection == null) {
            initialize();
        }
        // The caller's function is not applied here; it is wrapped in an OnChangeCallback and sent
        // through dispatch.
        OnChangeCallback callback = new OnChangeCallback(function, 24);
        dispatch.invoke(callback);
    }
}
