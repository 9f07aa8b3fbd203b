/*
 * Holds three callbacks in one Function2, picked by kind. Kind 0 binds a camera view to a preview
 * analyzer and a filter chain built from the media config's items. Kind 1 pushes a color entry
 * onto a navigation back stack. Every other kind passes two ints to a holder's optional callback.
 * The owner is cast to a different type in each branch, so kind and owner must be chosen together.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.navigation3.runtime.NavBackStack;

import com.otaliastudios.cameraview.CameraView;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

public final class CameraAnalysisBinder implements Function2 {
    /**
     * Fixes the branch and the owner's type: 0 expects a CameraViewModel2, 1 a NavBackStack, any
     * other value a MediaHolder.
     */
    public final int kind;
    public final Object owner;

    public CameraAnalysisBinder(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                ContentSlot mediaConfig = (ContentSlot) obj2;
                MediaRepository mediaRepository = ((CameraViewModel2) owner).mediaRepository;
                ItemList items = mediaConfig.items();
                mediaRepository.getClass();

                CameraView cameraView = (CameraView) view;
                // Stays false for an empty list or when no item is an AnalyzedFilterConfig; the
                // scan stops at the first match.
                boolean hasAnalyzedFilter = false;
                if (!items.isEmpty()) {
                    ListIterator iterator = items.listIterator(0);
                    ItemListIterator it = (ItemListIterator) iterator;
                    while (it.hasNext()) {
                        if ((FilterConfig) it.next() instanceof AnalyzedFilterConfig) {
                            hasAnalyzedFilter = true;
                            break;
                        }
                    }
                }
                // The analyzer is stored in a view tag, so later calls on the same view reuse it
                // and do not register a second processor.
                Object tag = cameraView.getTag(com.mellarel.lumefilm.R.id.component_transformer_camera_view_analysis);
                PreviewFrameAnalyzer frameAnalyzer = tag instanceof PreviewFrameAnalyzer ? (PreviewFrameAnalyzer) tag : null;
                if (frameAnalyzer == null) {
                    frameAnalyzer = new PreviewFrameAnalyzer(cameraView.getContext());
                    Object currentTag = cameraView.getTag(com.mellarel.lumefilm.R.id.component_transformer_camera_view_analysis);
                    if (!(currentTag instanceof PreviewFrameAnalyzer)) {
                        cameraView.setTag(com.mellarel.lumefilm.R.id.component_transformer_camera_view_analysis, frameAnalyzer);
                        CopyOnWriteArrayList processors = cameraView.t;
                        processors.add(frameAnalyzer);
                        // The call on p runs only when this analyzer took the processor list from
                        // empty to one entry.
                        if (processors.size() == 1) {
                            cameraView.p.G(true);
                        }
                        // When the view is already attached, a lifecycle observer is added and
                        // attachment is checked again. A view that has detached since then
                        // releases the analyzer at once; otherwise an attach-state listener is
                        // added.
                        if (cameraView.isAttachedToWindow()) {
                            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(cameraView);
                            if (lifecycleOwner != null) {
                                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                                if (lifecycle != null) {
                                    lifecycle.addObserver(new ViewLifecycleObserver(1, frameAnalyzer, cameraView));
                                }
                            }
                            if (!cameraView.isAttachedToWindow()) {
                                frameAnalyzer.release(cameraView);
                            } else {
                                cameraView.addOnAttachStateChangeListener(new AnalyzerAttachListener(cameraView, frameAnalyzer, cameraView));
                            }
                        } else {
                            // When the view is not yet attached, only the attach-state listener is
                            // registered, and its constructor gets the same objects in a different
                            // order.
                            cameraView.addOnAttachStateChangeListener(new AnalyzerAttachListener(cameraView, cameraView, frameAnalyzer));
                        }
                    }
                }
                // Set on every call, including when the analyzer is reused, so adding or removing
                // an analyzed filter takes effect.
                frameAnalyzer.previewEnabled = hasAnalyzedFilter;
                // Suppliers and callbacks built over the view and the items let the filter chain
                // read and update camera settings; the last argument is fixed at true.
                FilterChainKt.applyFilters(cameraView.getContext(), new ViewConfigSupplier(cameraView, 0), new CameraViewCallback(cameraView, 1), new ViewConfigSupplier(cameraView, 1), items, new FilterUpdateCallback(items, mediaRepository, 1), new ViewConfigSupplier(cameraView, 2), new CameraViewCallback(cameraView, 0), true);
                return UnitValue.INSTANCE;
            }
            case 1:
                // The second argument is a boxed Color; unboxing gives its packed long, which is
                // then converted to an ARGB int for the key.
                long duration = ((Number) obj).longValue();
                long videoPath = ((Color) obj2).unbox_impl();
                NavigationController.pushScreen((NavBackStack) this.owner, new ColorEntryKey(duration, ColorKt.toArgb_8_81llA(videoPath)), true);
                return UnitValue.INSTANCE;
            default:
                int activity = ((Number) obj).intValue();
                int first = activity;
                int index = ((Number) obj2).intValue();
                int second = index;
                // The callback is optional; when it is null the two ints are dropped and the call
                // does nothing.
                MultiLambda selectionState = ((MediaHolder) owner).callback;
                if (selectionState != null) {
                    selectionState.invoke(first, second);
                }
                return UnitValue.INSTANCE;
        }
    }
}
