/*
 * Custom view that draws one image inside layer bounds given as fractions of the view, and then
 * masks everything with a source bitmap stretched over the whole view using DST_IN compositing.
 * The image passes through the layer's flip, fit or fill scale, rotation and camera Y rotation,
 * then the user's pinch zoom and pan. setImage stores the layer and mask and launches a coroutine
 * on the view's own main-thread scope; that scope is cancelled and replaced on detach. Touches
 * start a drag only on a non-transparent mask pixel; moves become pan fractions, two-finger
 * spreads become zoom, and short presses become tap or double-tap callbacks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TransformableImageView extends View implements CoroutineHost {

    public static final int NO_FLAGS;
    public float touchStartY;
    /**
     * Pan captured at ACTION_DOWN so a drag adds to the offset it started from instead of
     * resetting it.
     */
    public float startExtraXPercent;
    public float startExtraYPercent;
    /**
     * Set when a second finger lands with scaling enabled; while true, moves change zoom instead
     * of pan.
     */
    public boolean isZooming;
    /**
     * Finger spacing at pinch start; moves divide by it, and only when it is positive.
     */
    public float initialPinchDistance;
    public Function3 bitmapTransformer;
    public boolean enableScale;
    /**
     * Pan as fractions of view width and height; onDraw turns them back into pixels, so 0.1 on a
     * 500 px wide view shifts 50 px.
     */
    public float extraXPercent;
    public float extraYPercent;
    /**
     * Camera Z location divided by view width, refreshed only when onDraw draws a non-zero Y
     * rotation.
     */
    public float cameraZPercent;
    /**
     * Image placed in the layer bounds; while null, onDraw paints a light fill and the placeholder
     * instead.
     */
    public Bitmap imageBitmap;
    public BitmapLayer layer;
    /**
     * Mask bitmap: without it onDraw draws nothing, and touch hit-testing reads its pixels.
     */
    public Bitmap sourceBitmap;
    public LayerState layerState;
    /**
     * Wall-clock time of the last single tap; set back to 0 after a double tap so a third quick
     * tap starts a new pair.
     */
    public long lastTapTime;
    public Function0<UnitValue> onTap;
    public Function0<UnitValue> onDoubleTap;
    public Function0<UnitValue> onPointerUp;
    public boolean isDragging;
    public float touchStartX;
    public CoroutineScopeHolder coroutineScope;
    /**
     * User zoom applied about the layer center after all layer transforms; starts at 1.
     */
    public float extraScale;
    /**
     * Used only for the final mask draw; DST_IN keeps what is already drawn, weighted by the
     * mask's alpha.
     */
    public final Paint paint;
    public final SafeLazy placeholderLazy;
    /**
     * Reused every frame: drawMatrix maps the mask onto the view, transformMatrix places the
     * image.
     */
    public final Matrix drawMatrix;
    public final Matrix transformMatrix;
    /**
     * Created on first use, which happens only when a Y rotation is drawn.
     */
    public final SafeLazy rotationYMatrixLazy;
    public final SafeLazy rotationCameraLazy;
    public final int touchSlop;
    /**
     * Posted from onSizeChanged; removing it before posting leaves at most one pending copy.
     */
    public final DispatchRunnable3 relayoutTask;
    /**
     * Zoom at pinch start, so a pinch multiplies the zoom it began from rather than replacing it.
     */
    public float initialScale;

    static {
        NO_FLAGS = 0;
    }

    public TransformableImageView(Context context) {
        super(context, null);
        JobElement job = PcFactory.createEmpty();
        DispatcherMain dispatcher = DispatcherDefaults.instance;
        // A job plus the immediate main dispatcher, so launched work runs on the UI thread and is
        // cancelled as a unit.
        this.coroutineScope = CoroutineUtils2.createScope(ContextCombiner.combine(job, MainDispatcherLoader.dispatcher.immediate));
        this.extraScale = 1.0f;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.paint = paint;
        this.placeholderLazy = new SafeLazy(new PlaceholderFactory(context, 1));
        this.drawMatrix = new Matrix();
        this.transformMatrix = new Matrix();
        DefaultValueFactory2 defaultValueFactory2 = new DefaultValueFactory2(2);
        this.rotationYMatrixLazy = new SafeLazy(defaultValueFactory2);
        DefaultValueFactory2 defaultValueFactory22 = new DefaultValueFactory2(3);
        this.rotationCameraLazy = new SafeLazy(defaultValueFactory22);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 1 = View.LAYER_TYPE_SOFTWARE
        setLayerType(1, null);
        this.relayoutTask = new DispatchRunnable3(this, 21);
        this.initialScale = 1.0f;
    }

    private final Drawable getPlaceholder() {
        return (Drawable) this.placeholderLazy.getValue();
    }

    private final Camera getRotationCamera() {
        return (Camera) this.rotationCameraLazy.getValue();
    }

    private final Matrix getRotationYMatrix() {
        return (Matrix) this.rotationYMatrixLazy.getValue();
    }

    /**
     * A null layer keeps the previous one, but the mask is replaced every time, even with null;
     * the coroutine gets the third bitmap and the layer argument as passed.
     */
    public final void setImage(BitmapLayer bitmapLayer, Bitmap bitmap, Bitmap bitmap2) {
        if (bitmapLayer != null) {
            this.layer = bitmapLayer;
        }
        this.sourceBitmap = bitmap;
        CoroutineLauncher.launch(this, null, new PagedTaskCoroutine(bitmap2, bitmapLayer, this, null, 7), 3);
    }

    public final Function3<Bitmap, List<? extends AnimatedValue>, ContinuationHandle<? super Bitmap>, Object> getBitmapTransformer() {
        Function3 transformer = this.bitmapTransformer;
        if (transformer != null) {
            return transformer;
        }
        return null;
    }

    public final float getCameraZPercent() {
        return this.cameraZPercent;
    }

    @Override
    public final CoroutineContextHolder getCoroutineContext() {
        return this.coroutineScope.context;
    }

    public final boolean getEnableScale() {
        return this.enableScale;
    }

    public final float getExtraScale() {
        return this.extraScale;
    }

    public final float getExtraXPercent() {
        return this.extraXPercent;
    }

    public final float getExtraYPercent() {
        return this.extraYPercent;
    }

    public final Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public final BitmapLayer getLayer() {
        return this.layer;
    }

    public final Function0<UnitValue> getOnDoubleTap() {
        return this.onDoubleTap;
    }

    public final Function0<UnitValue> getOnPointerUp() {
        return this.onPointerUp;
    }

    public final Function0<UnitValue> getOnTap() {
        return this.onTap;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A fresh scope is created at once so a view attached again later can still launch work
        // from setImage.
        CoroutineUtils2.cancelScope(this, null);
        this.coroutineScope = CoroutineUtils2.createScope(ContextCombiner.combine(PcFactory.createEmpty(), MainDispatcherLoader.dispatcher.immediate));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = null;
        super.onDraw(canvas);
        // Both mask and layer are required; without the mask not even the placeholder is shown.
        if (this.sourceBitmap == null || this.layer == null) {
            return;
        }
        BitmapLayer layer = this.layer;
        float rotationY = layer.rotationY;
        float scale = layer.scale;
        RectF bounds = layer.bounds;
        Matrix matrix = this.transformMatrix;
        matrix.reset();
        // Bounds are treated as fractions of the view; bounds centered at 0.5 on a 400 px wide
        // view put the center at 200 px.
        float centerX = bounds.centerX() * getWidth();
        float centerY = bounds.centerY() * getHeight();
        Bitmap imageBitmap = this.imageBitmap;
        if (imageBitmap != null) {
            // Steps append in order: center the bitmap on that point, flip, scale, rotate,
            // Y-rotate, user zoom, then pan, all pivoting on the same center; the halves use
            // integer division, so an odd width sits half a pixel left.
            matrix.postTranslate(centerX - (imageBitmap.getWidth() / 2), centerY - (imageBitmap.getHeight() / 2));
            matrix.postScale(layer.flipX ? -1.0f : 1.0f, layer.flipY ? -1.0f : 1.0f, centerX, centerY);
            // Fit stretches each axis to the bounds on its own, ignoring aspect ratio, then
            // applies the layer scale on top.
            if (layer.fitToBounds) {
                matrix.postScale((bounds.width() * getWidth()) / imageBitmap.getWidth(), (bounds.height() * getHeight()) / imageBitmap.getHeight(), centerX, centerY);
                matrix.postScale(scale, scale, centerX, centerY);
            } else if (scale == 1.0f) {
                // Cover the bounds, with one extra pixel to avoid gaps at the edges.
                float fillScale = Math.max((bounds.width() * getWidth() + 1.0f) / imageBitmap.getWidth(), (bounds.height() * getHeight() + 1.0f) / imageBitmap.getHeight());
                // For example, bounds 0.5 by 0.5 on a 400 by 400 view with a 100 by 200 bitmap
                // give max(201/100, 201/200) = 2.01, so the width fits and the height overflows.
                matrix.postScale(fillScale, fillScale, centerX, centerY);
            } else {
                // Any other scale is relative to the bitmap's own pixel size, not to the bounds.
                matrix.postScale(scale, scale, centerX, centerY);
            }
            matrix.postRotate(layer.rotation, centerX, centerY);
            // The width check guards the division that computes cameraZPercent.
            if (rotationY != 0.0f && getWidth() > 0) {
                getRotationYMatrix().reset();
                getRotationCamera().save();
                // Saving and restoring the camera makes each frame start from the same camera
                // state; the angle is negated before use.
                getRotationCamera().rotateY(-rotationY);
                getRotationCamera().getMatrix(getRotationYMatrix());
                getRotationCamera().restore();
                // The translations move the camera rotation's pivot from the origin to the layer
                // center.
                getRotationYMatrix().preTranslate(-centerX, -centerY);
                getRotationYMatrix().postTranslate(centerX, centerY);
                matrix.postConcat(getRotationYMatrix());
                this.cameraZPercent = getRotationCamera().getLocationZ() / getWidth();
            }
            float userScale = this.extraScale;
            matrix.postScale(userScale, userScale, centerX, centerY);
            matrix.postTranslate(this.extraXPercent * getWidth(), this.extraYPercent * getHeight());
            // Restoring in finally leaves the canvas untransformed for the mask draw, even if
            // drawing the bitmap throws.
            int save = canvas.save();
            canvas.concat(matrix);
            try {
                canvas.drawBitmap(imageBitmap, 0.0f, 0.0f, (Paint) null);
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            // With no image, the whole view gets a light fill, and the placeholder is centered on
            // the layer center at its intrinsic size.
            canvas.drawColor(Color.parseColor("#FFF7F7F7"));
            Drawable placeholder = getPlaceholder();
            if (placeholder != null) {
                placeholder.setBounds(Math.round(centerX - (placeholder.getIntrinsicWidth() / 2.0f)), Math.round(centerY - (placeholder.getIntrinsicHeight() / 2.0f)), Math.round((placeholder.getIntrinsicWidth() / 2.0f) + centerX), Math.round((placeholder.getIntrinsicHeight() / 2.0f) + centerY));
                placeholder.draw(canvas);
            }
        }
        // The source bitmap is drawn stretched over the view as a DST_IN mask.
        Matrix maskMatrix = this.drawMatrix;
        maskMatrix.reset();
        float width = getWidth();
        Bitmap bitmap2 = this.sourceBitmap;
        // View size over bitmap size maps the mask onto the full view whatever the layer bounds
        // are; a 200 px wide mask on a 400 px view scales by 2.
        float scaleX = width / (bitmap2 == null ? null : bitmap2).getWidth();
        float height = getHeight();
        Bitmap bitmap3 = this.sourceBitmap;
        maskMatrix.setScale(scaleX, height / (bitmap3 == null ? null : bitmap3).getHeight());
        Bitmap bitmap4 = this.sourceBitmap;
        if (bitmap4 != null) {
            bitmap = bitmap4;
        }
        // This must be the last draw, since DST_IN trims only what was drawn before it.
        canvas.drawBitmap(bitmap, maskMatrix, this.paint);
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Zero sizes, and the time before an image and layer exist, are skipped; otherwise the
        // relayout runs later from the posted task.
        if (width <= 0 || height <= 0 || this.imageBitmap == null || this.layer == null) {
            return;
        }
        DispatchRunnable3 dispatchRunnable3 = this.relayoutTask;
        removeCallbacks(dispatchRunnable3);
        post(dispatchRunnable3);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Cases follow the MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel, 4 outside, 5
        // second pointer down, 6 pointer up.
        switch (motionEvent.getActionMasked()) {
            case 0:
                // The start point and pan are stored even when the touch is then rejected.
                this.touchStartX = x;
                this.touchStartY = y;
                this.startExtraXPercent = this.extraXPercent;
                this.startExtraYPercent = this.extraYPercent;
                Bitmap bitmap = this.sourceBitmap;
                if (bitmap == null) {
                    return false;
                }
                // Only start a drag when the touch lands on a non-transparent pixel of the mask.
                int pixel = 0;
                try {
                    // The touch maps to a mask pixel by view fraction; x = 100 on a 400 px view
                    // with a 200 px wide mask reads column 50.
                    float width = x / getWidth();
                    Bitmap bitmap2 = this.sourceBitmap;
                    if (bitmap2 == null) {
                        bitmap2 = null;
                    }
                    int pixelX = Math.round(bitmap2.getWidth() * width);
                    float height = y / getHeight();
                    Bitmap bitmap3 = this.sourceBitmap;
                    if (bitmap3 == null) {
                        bitmap3 = null;
                    }
                    pixel = bitmap.getPixel(pixelX, Math.round(bitmap3.getHeight() * height));
                } catch (Exception ignored) {
                }
                // A touch that rounds to the bitmap's width or height makes getPixel throw,
                // leaving 0; a 0 pixel returns false, so the gesture goes to views underneath.
                if (pixel == 0) {
                    return false;
                }
                this.isDragging = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    // The parent is barred from intercepting only when scaling is enabled;
                    // otherwise it may still take over the gesture.
                    parent.requestDisallowInterceptTouchEvent(this.enableScale);
                }
                return true;
            case 1:
                // Lifting the last finger ends both gestures and fires onPointerUp before tap
                // handling.
                this.isZooming = false;
                this.isDragging = false;
                Function0<UnitValue> pointerUp = this.onPointerUp;
                if (pointerUp != null) {
                    pointerUp.invoke();
                }
                // Movement within touch slop counts as a tap; a second tap within the double-tap
                // timeout fires onDoubleTap instead of onTap.
                if (MathUtils2.distance(this.touchStartX, this.touchStartY, x, y) <= this.touchSlop) {
                    super.performClick();
                    long now = System.currentTimeMillis();
                    if (now - this.lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        this.lastTapTime = 0L;
                        Function0<UnitValue> doubleTap = this.onDoubleTap;
                        if (doubleTap != null) {
                            doubleTap.invoke();
                        }
                    } else {
                        this.lastTapTime = now;
                        Function0<UnitValue> tap = this.onTap;
                        if (tap != null) {
                            tap.invoke();
                        }
                    }
                }
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                return true;
            case 2:
                if (this.isZooming) {
                    if (motionEvent.getPointerCount() >= 2 && this.initialPinchDistance > 0.0f && this.isZooming) {
                        // For example, fingers 100 px apart that spread to 150 px, with a start
                        // zoom of 1.2, give 1.5 times 1.2 = 1.8.
                        this.extraScale = (MathUtils2.distance(motionEvent.getX(0), motionEvent.getY(0), motionEvent.getX(1), motionEvent.getY(1)) / this.initialPinchDistance) * this.initialScale;
                        invalidate();
                        return true;
                    }
                } else if (this.isDragging && MathUtils2.distance(x, y, this.touchStartX, this.touchStartY) >= this.touchSlop) {
                    // Pixel deltas become fractions of the view; moving 40 px on a 400 px wide
                    // view adds 0.1.
                    this.extraXPercent = this.startExtraXPercent + ((x - this.touchStartX) / getWidth());
                    this.extraYPercent = this.startExtraYPercent + ((y - this.touchStartY) / getHeight());
                    invalidate();
                    return true;
                }
                return true;
            case 3:
                // Cancel ends drag and zoom, releases the parent and fires no tap callbacks.
                this.isZooming = false;
                this.isDragging = false;
                ViewParent parent3 = getParent();
                if (parent3 != null) {
                    parent3.requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
            case 4:
            default:
                // Outside and any other action are consumed without effect.
                return true;
            case 5:
                // A pinch needs two fingers and scaling enabled; the current zoom and finger
                // spacing become the baseline for later moves.
                if (motionEvent.getPointerCount() < 2 || !this.enableScale) {
                    return true;
                }
                this.isZooming = true;
                this.initialScale = this.extraScale;
                this.initialPinchDistance = MathUtils2.distance(motionEvent.getX(0), motionEvent.getY(0), motionEvent.getX(1), motionEvent.getY(1));
                return true;
            case 6:
                // Lifting any finger of several ends zoom and drag alike, so the remaining finger
                // does not go on panning.
                this.isZooming = false;
                this.isDragging = false;
                ViewParent parent4 = getParent();
                if (parent4 != null) {
                    parent4.requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
        }
    }

    @Override // android.view.View
    public final boolean performClick() {
        // Reports the click as handled whatever the listeners did.
        super.performClick();
        return true;
    }

    public final void setBitmapTransformer(Function3<? super Bitmap, ? super List<? extends AnimatedValue>, ? super ContinuationHandle<? super Bitmap>, ? extends Object> transformer) {
        this.bitmapTransformer = transformer;
    }

    public final void setCameraZPercent(float cameraZPercent) {
        this.cameraZPercent = cameraZPercent;
    }

    public final void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    /**
     * This setter and the pan setters below do not invalidate; new values show at the next draw.
     */
    public final void setExtraScale(float extraScale) {
        this.extraScale = extraScale;
    }

    public final void setExtraXPercent(float extraXPercent) {
        this.extraXPercent = extraXPercent;
    }

    public final void setExtraYPercent(float extraYPercent) {
        this.extraYPercent = extraYPercent;
    }

    public final void setOnDoubleTap(Function0<UnitValue> onDoubleTap) {
        this.onDoubleTap = onDoubleTap;
    }

    /**
     * Invoked on each final up this view receives, before tap and double-tap handling.
     */
    public final void setOnPointerUp(Function0<UnitValue> onPointerUp) {
        this.onPointerUp = onPointerUp;
    }

    public final void setOnTap(Function0<UnitValue> onTap) {
        this.onTap = onTap;
    }
}
