/*
 * A suspending lambda that turns each emitted list of filter entities into filter items and stores
 * a copy of that list in the filter panel of the view model's UI state flow. The state is written
 * with a compare-and-set retry loop. After that, depending on two flags, the last or first item
 * may be handed to the view model's image-processed handler.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emittedValue;
    public final CameraViewModel2 viewModel;
    public final boolean selectLast;
    public final boolean selectFirst;

    public SelectionUpdater(CameraViewModel2 cameraViewModel2, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cameraViewModel2;
        this.selectLast = z;
        this.selectFirst = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean selectLast = this.selectLast;
        boolean selectFirst = this.selectFirst;
        SelectionUpdater SelectionUpdater = new SelectionUpdater(this.viewModel, selectLast, selectFirst, continuation);
        // invokeSuspend reads the emitted list from here, so each invoke builds a new instance
        // through create and stores its argument before running.
        SelectionUpdater.emittedValue = obj;
        return SelectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to a List, so the collected value must be a list of filter
        // entities.
        return ((SelectionUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable<ImageFilterEntity> entities = (List) emittedValue;
        ArrayList destination = new ArrayList();
        for (ImageFilterEntity entity : entities) {
            destination.add(new ImageFilterItem2(entity));
        }
        List items = (List) destination;
        MutableStateFlow state = this.viewModel.getInternalUiState();
        // Retry until the state update is applied without a concurrent change
        while (true) {
            Object prev = state.getValue();
            ScreenState2 it = (ScreenState2) prev;
            ImageFilterState2 imageFilter = (ImageFilterState2) it.filterPanel;
            ImageFilterState2 imageFilter2 = imageFilter;
            // Only the filter panel changes: it gets a new list copied from the items, and a null
            // panel stays null. A failed compareAndSet means another writer replaced the state, so
            // the copy is rebuilt from the newer value.
            if (state.compareAndSet(prev, ScreenState2.copy(it, false, null, 0, false, 0.0F, null, false, null, null, false, 0.0F, false, 0, false, false, 0.0F, null, imageFilter2 != null ? ImageFilterState2.copy(imageFilter2, null, null, null, new ArrayList(items), null, null, null, null, 4031) : null, null, null, null, 0L, null, 8257535))) {
                break;
            }
        }
        // With an empty list neither flag is checked, so nothing is selected.
        if (!items.isEmpty()) {
            // selectLast wins when both flags are set; for three items it passes the item at index
            // 2, while selectFirst alone passes index 0.
            if (this.selectLast) {
                this.viewModel.handleImageProcessed((FavoriteEvent) items.get(items.size() - 1));
            } else if (this.selectFirst) {
                this.viewModel.handleImageProcessed((FavoriteEvent) items.get(0));
            }
        }
        return Unit.INSTANCE;
    }
}
