/*
 * A custom View that draws one transformable sticker (a drawable plus a text layout under a shared
 * matrix) and turns touch gestures into edits of that matrix. On touch down it records the down
 * point and a snapshot of the matrix. Each later move rebuilds the matrix from that snapshot as a
 * drag, a two-finger scale and rotate, or a one-axis stretch, chosen by actionMode. The
 * surrounding StickerLayout decides which item is handling, receives selection and tap notices,
 * and supplies the icons, the global scale and the path effect. The scratch arrays, matrices and
 * paint in stickerState are overwritten by hit tests, drawing and gestures alike, so their
 * contents hold only within one call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.PaintCompat;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class StickerView extends View {
    /**
     * True while this item is the selected one being transformed; it gates frame drawing and every
     * matrix change in onTouchEvent.
     */
    public boolean handling;
    /**
     * When false, onTouchEvent returns false at once, so the touch goes on to other views.
     */
    public boolean interactive;
    /**
     * Whether handle icons are drawn with the frame; they are hidden while dragging and shown
     * again on up, cancel or pointer up.
     */
    public boolean showIcons;
    public StickerLayout stickerLayout;
    public MatrixTransform sticker;
    public TouchState stickerState;
    /**
     * The current gesture: 0 idle, 1 drag, 2 pinch, 5 and 7 horizontal stretch, 6 vertical
     * stretch; a tap sets 4 briefly before up resets it to 0.
     */
    public int actionMode;
    /**
     * Uptime in ms of the previous ACTION_UP, used for the 200 ms double-tap window.
     */
    public long lastTapTime;
    /**
     * The down position in view coordinates; moves and tap detection measure from here, not from
     * the previous event.
     */
    public float downX;
    public float downY;
    /**
     * Pinch baselines, a distance and an angle in degrees: set on down from the sticker centre to
     * the touch, and replaced on pointer down by the two pointers' values.
     */
    public float initialDistance;
    public float initialAngle;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Euclidean distance computed in double; for example (0,0) to (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double v = ((double) x1) - x2;
        double v2 = ((double) y1) - y2;
        return (float) Math.sqrt(v2 * v2 + v * v);
    }

    /**
     * Distance between the first two pointers, or 0 when fewer than two are down.
     */
    public static float pointerDistance(MotionEvent me) {
        return me.getPointerCount() >= 2 ? distance(me.getX(0), me.getY(0), me.getX(1), me.getY(1)) : 0f;
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, in -180..180; pointer 0 at (0,0)
     * and pointer 1 at (1,1) give atan2(-1,-1) = -135.
     */
    public static float pointerAngle(MotionEvent me) {
        if (me.getPointerCount() < 2) {
            return 0f;
        }
        float x = me.getX(0);
        float y = me.getY(0);
        float x1 = me.getX(1);
        return (float) Math.toDegrees(Math.atan2((double) y - me.getY(1), (double) x - x1));
    }

    /**
     * Redraws only when the value actually changes, so repeated calls during a gesture cost no
     * extra frames.
     */
    private void setShowIcons(boolean newShowIcons) {
        if (newShowIcons == showIcons) {
            return;
        }
        showIcons = newShowIcons;
        invalidate();
    }

    /**
     * Only the last icon in the layout's list is passed to IconSupport.onIcon; an empty list does
     * nothing.
     */
    public void refreshIcons() {
        List icons = stickerLayout.getIcons$sticker();
        // walks the icons from last to first
        ListIterator iterator = ((ReversedListIterator) new ReversedList(icons).iterator()).delegateIterator;
        if (!iterator.hasPrevious()) {
            return;
        }
        iterator.previous();
        IconSupport.onIcon();
    }

    /**
     * A hit test in the drawable's own space: the view point is mapped through the inverse of the
     * sticker matrix and checked against 0..intrinsic width and 0..intrinsic height. With a matrix
     * that translates by (100,50) and a 200x100 drawable, (150,80) maps to (50,30), which is a
     * hit.
     */
    public boolean containsPoint(float x, float y) {
        // Writes into the shared point buffer and overwrites whatever a caller left there.
        float[] localPoint = stickerState.point;
        localPoint[0] = x;
        localPoint[1] = y;
        MatrixTransform current = getSticker();
        AnimationSession bitmapSticker = (AnimationSession) current;
        float width = bitmapSticker.drawable.getIntrinsicWidth();
        float height = bitmapSticker.drawable.getIntrinsicHeight();
        // A zero scale on either axis counts as no hit, and the matrix is not inverted.
        if (current.getScaleX() != 0.0f && current.getScaleY() != 0.0f) {
            Matrix inverse = new Matrix();
            current.matrix.invert(inverse);
            inverse.mapPoints(localPoint);
            float localX = localPoint[0];
            float localY = localPoint[1];
            if (localX >= 0.0f && localX <= width && localY >= 0.0f && localY <= height) {
                return true;
            }
        }
        return false;
    }

    public boolean getHandling() {
        return this.handling;
    }

    public boolean getInteractive() {
        return this.interactive;
    }

    public MatrixTransform getSticker() {
        MatrixTransform transform = this.sticker;
        if (transform != null) {
            return transform;
        } else {
            return null;
        }
    }

    /**
     * If the sticker's drawable is AutoCloseable, it is closed when the view leaves the window;
     * any throwable from super or from close is rethrown unchanged through rethrow.
     */
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            Drawable drawable = ((AnimationSession) getSticker()).drawable;
            if (drawable instanceof AutoCloseable) {

                AutoCloseable closeable = (AutoCloseable) drawable;

                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                    return;
                }

                if (closeable instanceof ExecutorService service) {

                    if (service == ForkJoinPool.commonPool()) {
                        return;
                    }

                    boolean terminated = service.isTerminated();

                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;

                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }

                    return;
                }

                if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                    return;
                }

                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    return;
                }

                if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                    return;
                }

                IllegalStateReporter.report();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Draws the sticker under its matrix. Only while handling, it then either passes the first
     * icon to IconSupport.onIcon and stops, or, when there are no icons, strokes the selection
     * frame.
     */
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Drawable drawable = ((AnimationSession) getSticker()).drawable;
        BitmapDrawable bitmapDrawable;

        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }

        Paint paint = null;
        if (bitmapDrawable != null) {
            paint = bitmapDrawable.getPaint();
        }

        if (paint != null) {
            getSticker();
            PaintCompat.setBlendMode(paint, null);
        }

        AnimationSession bitmapSticker = (AnimationSession) getSticker();
        Rect bounds = bitmapSticker.textRect;
        Matrix matrix = bitmapSticker.matrix;
        Matrix savedMatrix = bitmapSticker.savedMatrix;

        // The matrix is copied aside and restored at the end, so drawing leaves the sticker's
        // transform as it found it.
        savedMatrix.set(matrix);

        canvas.save();
        canvas.concat(matrix);
        Drawable stickerDrawable = bitmapSticker.drawable;

        if (stickerDrawable != null) {
            // Bounds and alpha are set again on every draw from the sticker's own fields.
            stickerDrawable.setBounds(bitmapSticker.drawableBounds);
            bitmapSticker.drawable.setAlpha(bitmapSticker.alpha);
            bitmapSticker.drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        float left = bounds.left;
        float top = bounds.top;
        canvas.translate(left, bounds.height() / 2.0f + top - bitmapSticker.textLayout.getHeight() / 2.0f);
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        left = bounds.left;
        top = bounds.top;
        // Centres the text layout vertically in textRect: with top 10, height 40 and layout height
        // 20, the y offset is 10 + 20 - 10 = 20.
        canvas.translate(left, bounds.height() / 2.0f + top - bitmapSticker.textLayout.getHeight() / 2.0f);
        bitmapSticker.textLayout.draw(canvas);
        canvas.restore();
        matrix.set(savedMatrix);
        if (paint != null) {
            PaintCompat.setBlendMode(paint, null);
        }

        if (!this.handling) {
            return;
        }

        // The inverse of the layout's global scale (a global scale of 2 gives 0.5), handed to the
        // stroke action together with the path.
        float scale = 1.0f / this.stickerLayout.getGlobalScale();

        List icons = this.stickerLayout.getIcons$sticker();

        float minSize = Math.min(getSticker().getScaleX(), getSticker().getScaleY());

        Iterator iterator = ((Iterable) icons).iterator();

        if (iterator.hasNext()) {
            iterator.next();
            IconSupport.onIcon();
            return;
        }

        // draw the selection frame half transparent when the sticker is too small
        int alpha = 0.0f * scale * 0.8f >= minSize ? 127 : 255;

        // The frame corners are the drawable's corners (0,0), (w,0), (0,h) and (w,h) mapped
        // through the sticker matrix into view space; with no sticker they are all zero.
        float[] dstPoints = this.stickerState.boundPoints;
        MatrixTransform current = getSticker();
        if (current == null) {
            Arrays.fill(dstPoints, 0.0f);
        } else {
            float[] srcPoints = this.stickerState.bitmapPoints;
            AnimationSession currentSticker = (AnimationSession) current;
            float width = currentSticker.drawable.getIntrinsicWidth();
            float height = currentSticker.drawable.getIntrinsicHeight();
            srcPoints[0] = 0.0f;
            srcPoints[1] = 0.0f;
            srcPoints[2] = width;
            srcPoints[3] = 0.0f;
            srcPoints[4] = 0.0f;
            srcPoints[5] = height;
            srcPoints[6] = width;
            srcPoints[7] = height;

            srcPoints = this.stickerState.bitmapPoints;
            current.matrix.mapPoints(dstPoints, srcPoints);
        }

        float x0 = dstPoints[0];
        float y0 = dstPoints[1];
        float x1 = dstPoints[2];
        float y1 = dstPoints[3];
        float x2 = dstPoints[4];
        float y2 = dstPoints[5];
        float x3 = dstPoints[6];
        float y3 = dstPoints[7];

        Path path = (Path) this.stickerState.selectionPath.getValue();

        // The corners are joined in the order 0, 1, 3, 2 so the path runs round the edge; in array
        // order it would cross the rectangle diagonally.
        path.reset();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        path.lineTo(x3, y3);
        path.lineTo(x2, y2);
        path.close();

        // The paint is shared through stickerState, so its path effect and alpha are swapped in
        // for this stroke and put back afterwards.
        Paint framePaint = this.stickerState.paint;

        PathEffect selectPathEffect = this.stickerLayout.getSelectPathEffect();

        PathEffect oldPathEffect = framePaint.getPathEffect();

        framePaint.setPathEffect(selectPathEffect);
        StrokeDrawAction block = new StrokeDrawAction(framePaint, scale, canvas, path);
        int oldAlpha = framePaint.getAlpha();

        framePaint.setAlpha(alpha);
        block.invoke();
        framePaint.setAlpha(oldAlpha);
        framePaint.setPathEffect(oldPathEffect);

        this.getSticker();

        if (!this.showIcons) {
            return;
        }

        Math.toDegrees(Math.atan2((double) y3 - y2, (double) x3 - x2));

        if (icons.size() > 0) {
            icons.get(0);
            IconSupport.onIcon();
        }
    }

    /**
     * Returning true keeps the rest of the gesture's events coming to this view; down returns
     * false when the view is disabled, when another item is handling, or when this item was not
     * already handling.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (!interactive) {
            return false;
        }

        int action = event.getActionMasked();
        switch (action) {
            // ACTION_DOWN
            case 0 -> {
                if (!isEnabled()) {
                    return false;
                }

                // Only one item may own a gesture, so this one declines the touch if another item
                // is already handling.
                if (this.stickerLayout.getCurrentHandlingItem() != null && this.stickerLayout.getCurrentHandlingItem() != this) {
                    return false;
                }

                boolean wasHandling = this.handling;
                this.actionMode = 1;

                this.downX = event.getX();
                this.downY = event.getY();

                // The pivot for a later pinch and the baseline for initialDistance: the sticker's
                // centre mapped into view coordinates, or (0,0) when not handling.
                PointF midPoint = this.stickerState.midPoint;
                if (!this.handling) {
                    midPoint.set(0.0f, 0.0f);
                } else {
                    MatrixTransform current = this.getSticker();
                    float[] mappedPoint = this.stickerState.mappedPoint;
                    float[] point = this.stickerState.point;
                    current.centerInto(midPoint);
                    point[0] = midPoint.x;
                    point[1] = midPoint.y;
                    current.matrix.mapPoints(mappedPoint, point);
                    midPoint.set(mappedPoint[0], mappedPoint[1]);
                }

                PointF center = this.stickerState.midPoint;
                this.initialDistance = distance(center.x, center.y, this.downX, this.downY);
                float x = center.x;
                float y = center.y;
                float downX = this.downX;
                this.initialAngle = (float) Math.toDegrees(Math.atan2((double) y - this.downY, (double) x - downX));
                this.refreshIcons();
                // handling is checked again after each layout call, so the snapshot and the
                // selection run only if the item is still handling.
                if (this.handling) {
                    this.getSticker();
                    this.stickerLayout.onStickerTouched(this, true);
                    if (this.handling) {
                        // Snapshots the matrix that every later move rebuilds from, so motion is
                        // measured from the down point rather than added up event by event.
                        this.stickerState.downMatrix.set(this.getSticker().matrix);
                        this.stickerLayout.handleStickerSelected(this);
                        if (this.stickerLayout.getOnStickerOperationListener() != null) {
                            this.getSticker();
                        }
                    }
                    if (this.handling) {
                        this.invalidate();
                        // Stops the parent from intercepting the rest of the gesture.
                        this.stickerLayout.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                } else if (this.containsPoint(this.downX, this.downY)) {
                    this.stickerLayout.onStickerTouched(this, false);
                }
                // Returns the value handling had before the layout was notified.
                return wasHandling;
            }
            // ACTION_UP
            case 1 -> {
                TouchState state = this.stickerState;

                long uptimeMillis = SystemClock.uptimeMillis();
                float x = event.getX();
                float y = event.getY();
                // A tap is an up within touchSlop of the down point: down at (100,100) and up at
                // (103,104) are 5 px apart, which is a tap when the slop is at least 5.
                boolean isTap = distance(this.downX, this.downY, x, y) <= state.touchSlop;

                if (this.actionMode == 1 && isTap && this.handling) {
                    this.actionMode = 4;
                    // A second tap within 200 ms of the previous up counts as a double tap.
                    if (uptimeMillis - this.lastTapTime < 200L) {
                        if (this.stickerLayout.getOnStickerOperationListener() != null) {
                            this.getSticker();
                        }
                    } else {
                        // On a single tap outside the sticker, this item is deselected and the tap
                        // is handed on; inside it, onStickerClick fires through the listener when
                        // the sticker is an AnimationSession.
                        boolean contains = this.containsPoint(x, y);
                        StickerLayout layout = this.stickerLayout;
                        if (!contains) {
                            if (this.getHandling()) {
                                this.setHandling(false);
                                if (layout.getCurrentHandlingItem() == this && layout.onStickerOperationListener != null) {
                                    this.getSticker();
                                }
                                this.invalidate();
                            }

                            // pass the tap on to the topmost other sticker under it
                            for (int index = layout.getChildCount() - 1; -1 < index; index--) {
                                View child = layout.getChildAt(index);
                                StickerView other;
                                if (child instanceof StickerView) {
                                    other = (StickerView) child;
                                } else {
                                    other = null;
                                }
                                // The loop stops at the first match, so at most one other sticker
                                // is reported as touched.
                                if (other != null && other != this && other.containsPoint(x, y)) {
                                    layout.onStickerTouched(other, true);
                                    break;
                                }
                            }
                        } else {
                            OnStickerOperationListener listener = layout.getOnStickerOperationListener();
                            if (listener != null) {
                                MatrixTransform current = this.getSticker();
                                StickerOperationHandler handler = (StickerOperationHandler) listener;
                                if (current instanceof AnimationSession) {
                                    ((StickerCallbacks) handler.target).onStickerClick.invoke();
                                }
                            }
                        }
                    }
                }

                if (this.actionMode == 1 && this.handling) {
                    if (this.stickerLayout.getOnStickerOperationListener() != null) {
                        this.getSticker();
                    }
                }

                // This runs on every up, tap or not: icons come back, the gesture ends and
                // lastTapTime moves, so the 200 ms window is always measured from the previous up.
                this.setShowIcons(true);
                this.actionMode = 0;
                this.lastTapTime = uptimeMillis;
                this.stickerLayout.requestDisallowInterceptTouchEvent(false);

                return true;
            }
            // ACTION_MOVE
            case 2 -> {
                TouchState state = this.stickerState;

                // Each branch resets moveMatrix from downMatrix and applies the whole change made
                // since the gesture began.
                switch (this.actionMode) {
                    // drag
                    case 1 -> {
                        if (this.handling) {
                            // Icons stay hidden while dragging; up or cancel shows them again.
                            this.setShowIcons(false);
                            Matrix moveMatrix = this.stickerState.moveMatrix;
                            moveMatrix.set(this.stickerState.downMatrix);
                            // The total offset since down: from (100,100) to (130,90), the matrix
                            // translates by (30,-10).
                            moveMatrix.postTranslate(event.getX() - this.downX, event.getY() - this.downY);
                            this.getSticker().matrix.set(moveMatrix);
                            this.stickerLayout.getOnStickerOperationListener();
                        }
                    }
                    // pinch zoom and rotate
                    case 2 -> {
                        if (this.handling) {
                            float newDistance = pointerDistance(event);
                            float newAngle = pointerAngle(event);
                            Matrix moveMatrix = state.moveMatrix;
                            PointF midPoint = state.midPoint;
                            moveMatrix.set(state.downMatrix);
                            // Scale and rotation are relative to the pinch start: a distance going
                            // from 100 to 150 scales by 1.5, and an angle going from 10 to 40
                            // rotates by 30 degrees, both about midPoint.
                            float scale = newDistance / this.initialDistance;
                            moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            moveMatrix.postRotate(newAngle - this.initialAngle, midPoint.x, midPoint.y);
                            this.getSticker().matrix.set(moveMatrix);
                            this.stickerLayout.getOnStickerOperationListener();
                        }
                    }
                    // horizontal stretch
                    case 5, 7 -> {
                        if (this.handling) {
                            Matrix inverse = state.inverseMatrix;
                            float[] srcPoints = state.point;
                            Matrix downMatrix = state.downMatrix;
                            Matrix moveMatrix = state.moveMatrix;
                            // Both touch points are mapped through the inverse of the down matrix,
                            // so the stretch is measured along the drawable's own x axis however
                            // it is rotated or scaled.
                            downMatrix.invert(inverse);
                            srcPoints[0] = this.downX;
                            srcPoints[1] = this.downY;
                            inverse.mapPoints(srcPoints);
                            float startTouchCoord = srcPoints[0];
                            srcPoints[0] = event.getX();
                            srcPoints[1] = event.getY();
                            inverse.mapPoints(srcPoints);
                            float currentTouchCoord = srcPoints[0];
                            float scalePivotCoord;
                            float sign = -1.0f;
                            // Mode 5 pins the right edge and counts leftward motion as growth
                            // (sign -1); mode 7 pins x = 0 and counts rightward motion (sign +1).
                            if (this.actionMode == 5) {
                                scalePivotCoord = ((AnimationSession) this.getSticker()).drawable.getIntrinsicWidth();
                            } else {
                                scalePivotCoord = 0.0f;
                                sign = 1.0f;
                            }
                            float oldDimen = ((AnimationSession) this.getSticker()).drawable.getIntrinsicWidth();
                            // For example, in mode 7 with width 200 and local x going from 190 to
                            // 240: 50 * 1 + 200 = 250, a horizontal scale of 1.25.
                            float newDimen = (currentTouchCoord - startTouchCoord) * sign + oldDimen;
                            // A width at or below zero is ignored, so the sticker cannot collapse
                            // or mirror, and the matrix keeps its last value.
                            if (!(newDimen <= 0.0f)) {
                                moveMatrix.set(state.downMatrix);
                                moveMatrix.preScale(newDimen / oldDimen, 1.0f, scalePivotCoord, state.midPoint.y);
                                this.getSticker().matrix.set(moveMatrix);
                                this.stickerLayout.getOnStickerOperationListener();
                            }
                        }
                    }
                    // vertical stretch
                    case 6 -> {
                        if (this.handling) {
                            Matrix inverse = state.inverseMatrix;
                            float[] srcPoints = state.point;
                            Matrix downMatrix = state.downMatrix;
                            Matrix moveMatrix = state.moveMatrix;
                            // Works like the horizontal stretch, but along the drawable's local y
                            // axis.
                            downMatrix.invert(inverse);
                            srcPoints[0] = this.downX;
                            srcPoints[1] = this.downY;
                            inverse.mapPoints(srcPoints);
                            float startTouchCoord = srcPoints[1];
                            srcPoints[0] = event.getX();
                            srcPoints[1] = event.getY();
                            inverse.mapPoints(srcPoints);
                            float currentTouchCoord = srcPoints[1];
                            float scalePivotCoord;
                            float sign = -1.0f;
                            // Mode 6 pins the bottom edge, so upward motion grows the sticker:
                            // with height 100 and local y going from 10 to -30, -40 * -1 + 100 =
                            // 140, a vertical scale of 1.4.
                            if (this.actionMode == 6) {
                                scalePivotCoord = ((AnimationSession) this.getSticker()).drawable.getIntrinsicHeight();
                            } else {
                                scalePivotCoord = 0.0f;
                                sign = 1.0f;
                            }
                            float oldDimen = ((AnimationSession) this.getSticker()).drawable.getIntrinsicHeight();
                            float newDimen = (currentTouchCoord - startTouchCoord) * sign + oldDimen;
                            // Heights at or below zero are skipped in the same way.
                            if (!(newDimen <= 0.0f)) {
                                moveMatrix.set(state.downMatrix);
                                moveMatrix.preScale(1.0f, newDimen / oldDimen, state.midPoint.x, scalePivotCoord);
                                this.getSticker().matrix.set(moveMatrix);
                                this.stickerLayout.getOnStickerOperationListener();
                            }
                        }
                    }
                    default -> {
                    }
                }
                // Redraws on every move, even in idle mode or when not handling.
                this.invalidate();
                return true;
            }
            // ACTION_CANCEL
            case 3 -> {
                // Cancel shows the icons again and lets the parent intercept again.
                this.setShowIcons(true);
                this.stickerLayout.requestDisallowInterceptTouchEvent(false);
                return true;
            }
            // ACTION_POINTER_DOWN
            case 5 -> {
                // On a second finger, the pinch baselines come from the two pointers, and the
                // pivot becomes the sticker centre mapped into view coordinates.
                this.initialDistance = pointerDistance(event);
                this.initialAngle = pointerAngle(event);

                PointF centerPoint = this.stickerState.midPoint;

                MatrixTransform current = this.getSticker();

                PointF pointF = new PointF();
                current.centerInto(pointF);

                float[] mappedPoint = new float[2];
                current.centerInto(pointF);

                float[] centerPoints = {pointF.x, pointF.y};

                current.matrix.mapPoints(mappedPoint, centerPoints);
                pointF.set(mappedPoint[0], mappedPoint[1]);

                centerPoint.set(pointF);

                // Pinch mode starts only if the item is handling.
                if (this.handling) {
                    this.refreshIcons();
                    this.actionMode = 2;
                }
                return true;
            }
            // ACTION_POINTER_UP
            case 6 -> {
                if (this.actionMode == 2 && this.handling) {
                    if (this.stickerLayout.getOnStickerOperationListener() != null) {
                        this.getSticker();
                    }
                }
                // Lifting one finger ends the gesture: with actionMode at 0, moves of the
                // remaining finger fall to the default branch until a new down.
                this.setShowIcons(true);
                this.actionMode = 0;
                this.stickerLayout.requestDisallowInterceptTouchEvent(false);
                return true;
            }
            // Other actions are consumed and have no effect.
            default -> {
                return true;
            }
        }
    }

    public void setHandling(boolean handling) {
        this.handling = handling;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setSticker(MatrixTransform sticker) {
        this.sticker = sticker;
    }

    public boolean verifyDrawable(Drawable drawable) {
        this.getSticker();
        return super.verifyDrawable(drawable);
    }

    /**
     * Throws any throwable unchecked: the cast to the type parameter is erased, so checked
     * exceptions can leave onDetachedFromWindow without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
