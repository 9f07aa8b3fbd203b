package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Maps each emitted entity list into filter items and stores them in the UI state. It then selects
 * an item if a flag asks for one.
 */
public final class SelectionUpdater extends nd4 implements Function2 {
    public Object emittedValue;
    public final CameraViewModel2 viewModel;
    public final boolean selectLast;
    public final boolean selectFirst;

    public SelectionUpdater(CameraViewModel2 cameraViewModel2, boolean z, boolean z2, an0 continuation) {
        super(2, continuation);
        this.viewModel = cameraViewModel2;
        this.selectLast = z;
        this.selectFirst = z2;
    }

    /**
     * Each run gets a fresh instance holding the emitted list, so runs never share emittedValue.
     */
    @Override
    public final an0 create(Object obj, an0 continuation) {
        boolean selectLast = this.selectLast;
        boolean selectFirst = this.selectFirst;
        SelectionUpdater SelectionUpdater = new SelectionUpdater(this.viewModel, selectLast, selectFirst, continuation);
        SelectionUpdater.emittedValue = obj;
        return SelectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object o = ((SelectionUpdater) create((List) obj, (an0) obj2)).invokeSuspend(go4.a);
        return o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qd6.b(obj);
        Iterable<ImageFilterEntity> entities = (List) emittedValue;
        ArrayList destination = new ArrayList(CollectionUtils2.sizeHint(entities, 10));
        for (ImageFilterEntity entity : entities) {
            destination.add(new ImageFilterItem2(entity));
        }
        List items = (List) destination;
        u94 state = this.viewModel.uiState;
        // Retry until the state update is applied without a concurrent change
        while (true) {
            Object prev = state.getValue();
            ScreenState2 it = (ScreenState2) prev;
            ImageFilterState2 imageFilter = it.imageFilter;
            ImageFilterState2 imageFilter2 = imageFilter;
            // When imageFilter is null it stays null, and the new items are not stored.
            if (state.k(prev, ScreenState2.copy(it, false, null, 0, false, 0.0F, null, false, null, null, false, 0.0F, false, 0, false, false, 0.0F, null, imageFilter2 != null ? ImageFilterState2.copy(imageFilter2, null, null, null, items, null, null, null, null, 4031) : null, null, null, null, 0L, null, 8257535))) {
                break;
            }
        }
        // An empty list leaves the selection unchanged. When both flags are set, selectLast wins.
        if (!items.isEmpty()) {
            if (this.selectLast) {
                this.viewModel.applyPaletteItem((FavoriteEvent) CollectionUtils.last(items));
            } else if (this.selectFirst) {
                this.viewModel.applyPaletteItem((FavoriteEvent) CollectionUtils.first(items));
            }
        }
        return go4.a;
    }
}
