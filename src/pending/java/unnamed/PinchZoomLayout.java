/*
 * A layout that turns a two-finger pinch into an extra scale on its ScalableView children, and
 * that also serves as a coroutine scope. onInterceptTouchEvent tracks whether a drag has passed
 * touch slop. It takes over the gesture once a second pointer appears and the frame is not locked,
 * then forwards the event to onTouchEvent. onTouchEvent snapshots each child's extra scale when
 * the pinch starts, multiplies it on every move by the ratio of current to initial finger spacing,
 * and ends the pinch on up or cancel. On detach the layout passes itself to vj5.c and takes a
 * fresh scope from vj5.b.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.core.view.ViewGroupKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class PinchZoomLayout extends BaseLayout implements CoroutineScope {

    /**
     * A suspendable transform from a bitmap and a list of AnimatedValue to a new bitmap. It is
     * only stored and exposed here.
     */
    public Function3 bitmapTransformer;

    /**
     * Like globalGraphicsLayer and viewBackdrop, this is only held for other code through its
     * getter and setter.
     */
    public DefaultArgsBridge bitmapGetter;

    public GraphicsLayer globalGraphicsLayer;

    /**
     * A non-null locked frame disables pinch handling. Interception then never triggers, and
     * onTouchEvent returns false.
     */
    public FrameState frame;

    public k94 gestureHandler;

    /**
     * Finger spacing when the pinch started. For example, a start of 200 px and a current spacing
     * of 300 px give a scale of 1.5.
     */
    public float initialSpan;

    public GraphicsLayerDrawer viewBackdrop;

    /**
     * True from a second pointer going down until the next up, cancel or pointer-up.
     */
    public boolean isPinching;

    /**
     * Set once the finger travels touchSlop or more from the last ACTION_DOWN, and reset on each
     * down. Interception does not depend on it.
     */
    public boolean moved;

    /**
     * Supplies getCoroutineContext through its b field, and is replaced on detach.
     */
    public sm0 scope = vj5.b();

    /**
     * The platform touch slop in pixels for this context.
     */
    public final int touchSlop;

    public float downX;

    public float downY;

    // Extra scale of each child at the moment the pinch started.
    public final LinkedHashMap pointerScales = new LinkedHashMap();

    public PinchZoomLayout(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Distance between the first two pointers.
    public static final float pointerSpacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        vj5.c(this, null);
        this.scope = vj5.b();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = false;
        if (event == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_MOVE && !this.moved) {
                float startX = this.downX;
                float startY = this.downY;
                // Straight-line distance from the down point. With a touchSlop of 8, a move of
                // (6,8) gives 10, which sets moved.
                if ((float) Math.sqrt((float) Math.pow(startX - x, 2.0) + (float) Math.pow(startY - y, 2.0)) >= this.touchSlop) {
                    this.moved = true;
                }
            }
        } else {
            this.downX = x;
            this.downY = y;
            this.moved = false;
        }
        FrameState frameState = this.frame;
        // Interception depends only on the pointer count and the lock, and here the frame must be
        // non-null.
        if (frameState != null && !frameState.locked && event.getPointerCount() >= 2) {
            intercept = true;
        }
        if (intercept) {
            // Forwards the intercepting event, usually ACTION_POINTER_DOWN, because once a
            // ViewGroup intercepts, that event itself never reaches its own onTouchEvent. Without
            // this the pinch would never record its initial spacing.
            onTouchEvent(event);
        }
        return intercept;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            FrameState frameState = this.frame;
            // A null frame allows handling here, even though interception requires a non-null
            // frame.
            if (frameState == null || !frameState.locked) {
                int actionMasked = event.getActionMasked();
                // Lifting any pointer ends the pinch, even if two or more fingers remain down.
                if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL
                        && actionMasked != MotionEvent.ACTION_POINTER_UP) {
                    LinkedHashMap scales = this.pointerScales;
                    if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        if (event.getPointerCount() >= 2) {
                            this.isPinching = true;
                            this.initialSpan = pointerSpacing(event);
                            // Snapshots the starting scales so each move multiplies the original
                            // scale instead of compounding the result of earlier moves.
                            scales.clear();
                            xb1 children = iz3.d(ViewGroupKt.getChildren(this), ChildFilters.ON_PINCH_START);
                            wb1 iterator = new wb1(children);
                            while (iterator.hasNext()) {
                                ScalableView child = (ScalableView) iterator.next();
                                scales.put(child, child.getExtraScale());
                            }
                            // Keeps ancestors, such as a scrolling parent, from taking the gesture
                            // mid-pinch.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                        // The initialSpan > 0 check prevents division by zero when both pointers
                        // start at the same spot.
                        if (this.isPinching && event.getPointerCount() >= 2 && this.initialSpan > 0.0F && this.isPinching) {
                            float scale = pointerSpacing(event) / this.initialSpan;
                            xb1 children = iz3.d(ViewGroupKt.getChildren(this), ChildFilters.ON_PINCH_MOVE);
                            wb1 iterator = new wb1(children);
                            while (iterator.hasNext()) {
                                ScalableView child = (ScalableView) iterator.next();
                                Float startScale = (Float) scales.get(child);
                                // A child starting at 1.2 whose fingers spread from 200 to 300 px
                                // gets 1.2 × 1.5 = 1.8. Children missing from the snapshot start
                                // from 1.0.
                                child.setExtraScale((startScale != null ? startScale.floatValue() : 1.0F) * scale);
                                child.invalidate();
                            }
                        }
                    }
                    // Every non-ending event, down included, redraws the children that pass
                    // ChildPredicate(3). Returning true keeps the rest of the gesture coming to
                    // this view.
                    xb1 children = iz3.d(ViewGroupKt.getChildren(this), new ChildPredicate(3));
                    wb1 iterator = new wb1(children);
                    while (iterator.hasNext()) {
                        ((View) iterator.next()).invalidate();
                    }
                    return true;
                }
                // Releases the disallow-intercept request so ancestors may intercept again.
                this.isPinching = false;
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public bo0 getCoroutineContext() {
        return this.scope.b;
    }

    public final FrameState getFrame() {
        return this.frame;
    }

    /**
     * Each getter returns its field exactly as stored, which is null until the matching setter
     * runs.
     */
    public final DefaultArgsBridge getBitmapGetter() {
        DefaultArgsBridge defaultArgsBridge = this.bitmapGetter;
        if (defaultArgsBridge != null) {
            return defaultArgsBridge;
        }
        return null;
    }

    public final Function3<Bitmap, List<? extends AnimatedValue>, Continuation<? super Bitmap>, Object> getBitmapTransformer() {
        Function3 function3 = this.bitmapTransformer;
        if (function3 != null) {
            return function3;
        }
        return null;
    }

    public final GraphicsLayer getGlobalGraphicsLayer() {
        GraphicsLayer graphicsLayer = this.globalGraphicsLayer;
        if (graphicsLayer != null) {
            return graphicsLayer;
        }
        return null;
    }

    public final GraphicsLayerDrawer getViewBackdrop() {
        GraphicsLayerDrawer playgroundBackdrop = this.viewBackdrop;
        if (playgroundBackdrop != null) {
            return playgroundBackdrop;
        }
        return null;
    }

    public final void setBitmapGetter(DefaultArgsBridge defaultArgsBridge) {
        this.bitmapGetter = defaultArgsBridge;
    }

    public final void setBitmapTransformer(Function3<? super Bitmap, ? super List<? extends AnimatedValue>, ? super Continuation<? super Bitmap>, ? extends Object> function3) {
        this.bitmapTransformer = function3;
    }

    public final void setGlobalGraphicsLayer(GraphicsLayer graphicsLayer) {
        this.globalGraphicsLayer = graphicsLayer;
    }

    public final void setViewBackdrop(GraphicsLayerDrawer playgroundBackdrop) {
        this.viewBackdrop = playgroundBackdrop;
    }
}
