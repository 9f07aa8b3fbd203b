/*
 * Acts as a container view for StickerView children and tracks which one is currently being
 * handled. Touches arrive through onStickerTouched, which, depending on selectionMode, selects at
 * once, after 150 ms through longPressRunnable, or after the system tap timeout. Selection goes
 * through handleStickerSelected, which clears the previously handled child and may notify the
 * listener's exporter. Size changes move sticker centres proportionally, while enabled state and
 * the global scale propagate to every child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class StickerLayout extends FrameLayout {
    /**
     * Shared by all children; setGlobalScale redraws every child only when the value actually
     * changes.
     */
    public float globalScale;
    public final SafeLazy hideEraserLazy;
    public final List<Object> icons;
    public final TaskRunner longPressRunnable;
    public OnStickerOperationListener onStickerOperationListener;
    /**
     * The sticker waiting for delayed selection, held weakly; while its referent is alive, further
     * delayed touches are ignored.
     */
    public WeakReference<StickerView> pendingItem;
    public PathEffect selectPathEffect;
    /**
     * Mode 0 selects immediately, 1 (the default) waits 150 ms, 2 waits the tap timeout, and any
     * other value reaches throwStateError when a sticker is touched.
     */
    public int selectionMode;
    public final TouchState touchState;

    public StickerLayout(Context context) {
        super(context, null);
        // One TouchState, built from the system touch slop, is handed to every sticker in
        // addSticker, so all children share it.
        this.touchState = new TouchState(ViewConfiguration.get(context).getScaledTouchSlop());
        this.icons = new ArrayList();
        this.selectionMode = 1;
        this.globalScale = 1.0f;
        this.longPressRunnable = new TaskRunner(this, 7);
        this.hideEraserLazy = new SafeLazy(new LazyInitializer(this, 10));
    }

    private final Runnable getHideEraserRunnable() {
        return (Runnable) this.hideEraserLazy.getValue();
    }

    /**
     * x and y are fractions of the layout size giving the sticker's centre, and f is the sticker
     * width as a fraction of layout width. When f is 0, the sticker fits within half the layout;
     * for a 1000×800 layout and a 200×100 drawable, that gives min(500/200, 400/100) = 2.5. With f
     * = 0.2 and an intrinsic width of 100, the scale is 2.
     */
    public final void addSticker(AnimationSession animationSession, float x, float y, float f, MultiActionLambda multiActionLambda) {
        animationSession.matrix.postTranslate((getWidth() * x) - (animationSession.getWidth() / 2.0f), (getHeight() * y) - (animationSession.getHeight() / 2.0f));
        float f2 = y;
        PointF pointF = new PointF(getWidth() * x, getHeight() * f2);
        float f3 = pointF.x;
        float f4 = pointF.y;
        float height = f != 0.0f ? (getWidth() * f) / animationSession.drawable.getIntrinsicWidth() : Math.min((getWidth() / 2.0f) / animationSession.drawable.getIntrinsicWidth(), (getHeight() / 2.0f) / animationSession.drawable.getIntrinsicHeight());
        // Scaling about the centre point keeps the translated centre fixed.
        animationSession.matrix.postScale(height, height, f3, f4);
        animationSession.matrix.postRotate(0.0f, f3, f4);
        StickerView stickerView = new StickerView(getContext(), null);
        stickerView.showIcons = true;
        stickerView.interactive = true;
        stickerView.stickerLayout = this;
        stickerView.setSticker(animationSession);
        stickerView.stickerState = this.touchState;
        // Each sticker view fills the whole layout (-1 is MATCH_PARENT) and positions its content
        // through the matrix.
        addView(stickerView, new FrameLayout.LayoutParams(-1, -1));
        // The callback receives the view only after it has been added and configured.
        multiActionLambda.invoke(stickerView);
        invalidate();
    }

    /**
     * Un-handles the current child, if any, and cancels a pending delayed selection so that it
     * cannot fire afterwards.
     */
    public final void clearHandling() {
        StickerView currentHandlingItem = getCurrentHandlingItem();
        if (currentHandlingItem != null) {
            currentHandlingItem.setHandling(false);
            OnStickerOperationListener onStickerOperationListener = this.onStickerOperationListener;
            if (onStickerOperationListener != null) {
                currentHandlingItem.getSticker();
            }
            currentHandlingItem.invalidate();
        }
        if (this.pendingItem != null) {
            this.pendingItem = null;
            removeCallbacks(this.longPressRunnable);
        }
    }

    public final StickerView getCurrentHandlingItem() {
        // Linear scan over the filtered children; returns the first one whose handling flag is
        // set, or null.
        SequenceIteratorWrapper it = new SequenceIteratorWrapper(FlowUtils.filter(ViewGroupKt.getChildren(this), StickerViewFilters.CURRENT_ITEM_FILTER));
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (((StickerView) next).getHandling()) {
                return (StickerView) next;
            }
        }
    }

    public final List<MatrixTransform> getStickers() {
        return FlowUtils.toList(new FilteredSequence(new TransformingIterable(ViewGroupKt.getChildren(this), new MultiCaseFunction(8)), false, new MultiCaseFunction(0)));
    }

    public final void handleStickerSelected(StickerView stickerView) {
        boolean z = true;
        // Nothing happens when the view is already the handled item and is also the last child.
        if (stickerView == getCurrentHandlingItem() && indexOfChild(stickerView) == getChildCount() - 1) {
            return;
        }
        StickerView currentHandlingItem = getCurrentHandlingItem();
        if (currentHandlingItem != null) {
            currentHandlingItem.setHandling(false);
            OnStickerOperationListener onStickerOperationListener = this.onStickerOperationListener;
            if (onStickerOperationListener != null) {
                currentHandlingItem.getSticker();
            }
            currentHandlingItem.invalidate();
        }
        stickerView.setHandling(true);
        OnStickerOperationListener onStickerOperationListener2 = this.onStickerOperationListener;
        if (onStickerOperationListener2 != null) {
            stickerView.getSticker();
            // The listener is cast to ExtractConfig and its owner to StickerExporter; any other
            // implementation throws ClassCastException here.
            StickerExporter stickerExporter = (StickerExporter) ((ExtractConfig) onStickerOperationListener2).owner;
            StickerLayout stickerLayout = stickerExporter.canvasView;
            // z decides whether the exporter's onSelectionChanged fires. It stays true when the
            // exporter's canvas has a handled item whose sticker is an AnimationSession, or when a
            // child with one is found and selected. It becomes false when there is no canvas or no
            // such child.
            if (stickerLayout != null) {
                StickerView currentHandlingItem2 = stickerLayout.getCurrentHandlingItem();
                if (currentHandlingItem2 != null) {
                    z = currentHandlingItem2.getSticker() instanceof AnimationSession;
                } else {
                    // Select the first child that holds an animation sticker, if any.
                    SequenceIteratorWrapper sequenceIteratorWrapper = new SequenceIteratorWrapper(FlowUtils.filter(ViewGroupKt.getChildren(stickerLayout), SelectionFilters.ANIMATION_SEARCH_FILTER));
                    Object found;
                    while (true) {
                        if (!sequenceIteratorWrapper.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = sequenceIteratorWrapper.next();
                        if (((StickerView) next).getSticker() instanceof AnimationSession) {
                            found = next;
                            break;
                        }
                    }
                    StickerView stickerView2 = (StickerView) found;
                    if (stickerView2 != null) {
                        // Selecting the found child runs this method again for it, including its
                        // own listener handling.
                        stickerLayout.handleStickerSelected(stickerView2);
                    } else {
                        z = false;
                    }
                }
            } else {
                z = false;
            }
            if (z) {
                stickerExporter.onSelectionChanged.invoke();
            }
        }
        stickerView.invalidate();
    }

    public final boolean getHasAnyAnimation() {
        Iterable iterable = (Iterable) getStickers();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                MatrixTransform sticker = (MatrixTransform) it.next();
            }
        }
        return false;
    }

    public final MatrixTransform getCurrentSticker() {
        StickerView currentHandlingItem = getCurrentHandlingItem();
        if (currentHandlingItem != null) {
            return currentHandlingItem.getSticker();
        }
        return null;
    }

    public final float getGlobalScale() {
        return this.globalScale;
    }

    public final List<Object> getIcons$sticker() {
        return this.icons;
    }

    public final OnStickerOperationListener getOnStickerOperationListener() {
        return this.onStickerOperationListener;
    }

    public final PathEffect getSelectPathEffect() {
        return this.selectPathEffect;
    }

    public final int getSelectionMode() {
        return this.selectionMode;
    }

    /**
     * With immediately set, any pending delayed selection is cancelled before selecting the item
     * now.
     */
    public final void onStickerTouched(StickerView item, boolean immediately) {
        if (immediately) {
            removeCallbacks(this.longPressRunnable);
            this.pendingItem = null;
            handleStickerSelected(item);
            return;
        }
        int i = this.selectionMode;
        // Mode 0 re-enters with immediately = true.
        if (i == 0) {
            onStickerTouched(item, true);
            return;
        }
        if (i != 1) {
            if (i == 2) {
                WeakReference<StickerView> weakReference = this.pendingItem;
                // Mode 2 schedules the deferred action after the tap timeout only when no live
                // pending item exists; a second touch in that window does nothing.
                if ((weakReference != null ? (StickerView) weakReference.get() : null) == null) {
                    this.pendingItem = new WeakReference<>(item);
                    long tapTimeout = ViewConfiguration.getTapTimeout();
                    postDelayed(new RuntimeDispatcher(this, 14), tapTimeout);
                    return;
                }
                return;
            }
            // Any other mode is passed to throwStateError with this message prefix.
            RecorderFactoryHelper.throwStateError(i, "Unsupported mode ");
            return;
        }
        WeakReference<StickerView> weakReference2 = this.pendingItem;
        if ((weakReference2 != null ? (StickerView) weakReference2.get() : null) != null) {
            return;
        }
        // Mode 1 records the item and posts longPressRunnable after 150 ms; clearHandling or an
        // immediate touch removes that callback.
        this.pendingItem = new WeakReference<>(item);
        postDelayed(this.longPressRunnable, 150L);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips zero sizes, the first layout (an old size of 0, which would make the division
        // below invalid), and unchanged sizes.
        if (w <= 0 || h <= 0 || oldw <= 0 || oldh <= 0 || (oldw == w && oldh == h)) {
            return;
        }
        List<StickerView> listK = FlowUtils.toList(FlowUtils.filter(ViewGroupKt.getChildren(this), StickerViewFilters.RESIZE_FILTER));
        if (listK.isEmpty()) {
            return;
        }
        // Keep each sticker's center at the same relative position in the resized view.
        for (StickerView stickerView : listK) {
            MatrixTransform stickerSticker = stickerView.getSticker();
            stickerSticker.getClass();
            Matrix matrix = stickerSticker.matrix;
            PointF center = new PointF();
            // The sticker's local centre is mapped through its matrix to find where it currently
            // sits in layout coordinates.
            stickerSticker.centerInto(center);
            float[] fArr = new float[2];
            stickerSticker.centerInto(center);
            matrix.mapPoints(fArr, new float[]{center.x, center.y});
            center.set(fArr[0], fArr[1]);
            int i = oldw;
            int i2 = oldh;
            // Moves the centre to the same fraction of the new size; at an old width of 1000, a
            // new width of 500 and centre x 400, the new x is 200, a shift of -200.
            matrix.postTranslate(((center.x / i) * w) - center.x, ((center.y / i2) * h) - center.y);
            stickerView.invalidate();
        }
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Children follow the layout's enabled state, one by one.
            getChildAt(i).setEnabled(z);
        }
    }

    public final void setGlobalScale(float f) {
        if (f != this.globalScale) {
            this.globalScale = f;
            Iterator<View> it = ViewGroupKt.getChildren(this).iterator();
            while (it.hasNext()) {
                it.next().invalidate();
            }
        }
    }

    public final void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    public final void setSelectPathEffect(PathEffect pathEffect) {
        this.selectPathEffect = pathEffect;
    }

    public final void setSelectionMode(int i) {
        this.selectionMode = i;
    }

    public static void getSelectionMode$annotations() {
    }
}
