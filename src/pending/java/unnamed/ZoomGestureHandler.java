/*
 * Computes the gesture state after one pinch step. It multiplies the stored user zoom by
 * zoomFactor and damps the step when the current zoom already sits at a size limit. When that
 * limit allows overshoot, it clamps the result into a slack band, then refits the offset. Limits
 * come from gestureState.limits(), the base zoom and offset from the inputs, and the user zoom and
 * offset from initialTransform. An invalid old or new zoom goes to an error path and is not
 * applied.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.layout.ScaleFactor;

public final class ZoomGestureHandler implements LayoutModifier2 {
    public final GestureState initialTransform;
    public final float zoomFactor;
    public final PointerGestureHandler gestureState;
    public final long minimumSize;
    public final long maximumSize;

    public ZoomGestureHandler(GestureState initialTransform, float zoomFactor, PointerGestureHandler gestureState,
                              long minimumSize, long maximumSize) {
        this.initialTransform = initialTransform;
        this.zoomFactor = zoomFactor;
        this.gestureState = gestureState;
        this.minimumSize = minimumSize;
        this.maximumSize = maximumSize;
    }

    @Override
    public final GestureState apply(GestureStateInputs inputs) {
        // Zoom and scale values are longs that pack two floats in their high and low 32 bits, as
        // the check on the new scale shows.
        long initialBaseZoom = inputs.baseZoom;
        float initialUserZoom = this.initialTransform.userZoom;
        ZoomValue oldZoom = new ZoomValue(initialBaseZoom, initialUserZoom);

        // A non-finite or negative old zoom cannot be scaled, so the step stops before any limits
        // are read.
        if (!PackedFloatMath.isFiniteNonNegative(oldZoom.total())) {
            AuthResult[] pairs = new AuthResult[0];
            Saver saver = PointerGestureHandler.SAVER;
            IllegalStateReporter.report("Old zoom is invalid/infinite. ".concat(this.gestureState.describe(pairs, this.initialTransform)));
            return null;
        }

        float zoomDelta = this.zoomFactor;
        // A factor of exactly 1 counts as neither in nor out, so it is never damped.
        boolean zoomingOut = zoomDelta < 1.0F;
        boolean zoomingIn = zoomDelta > 1.0F;

        SizeRange hardSizeLimits = this.gestureState.limits().sizeRange;
        float hardMinimumSize = Math.max(hardSizeLimits.minimum, hardSizeLimits.sizeFor(initialBaseZoom));
        long maxUserZoom = ScaleFactor.times_44nBxM0(initialBaseZoom, hardMinimumSize / PackedFloatMath.magnitude(initialBaseZoom));
        // The total counts as at the maximum when its magnitude is within 0.001 below maxUserZoom
        // or beyond it. maxUserZoom is the base zoom scaled by the larger of the range minimum and
        // sizeFor(base), divided by the base magnitude.
        boolean reachedMaxUserZoom = PackedFloatMath.magnitude(maxUserZoom) - PackedFloatMath.magnitude(oldZoom.total()) < 1e-3f;

        SizeRange minimumZoomSizeRestrictions = this.gestureState.limits().sizeRange;
        float minZoomSizeBasedOnMax = minimumZoomSizeRestrictions.sizeFor(initialBaseZoom);
        minZoomSizeBasedOnMax /= PackedFloatMath.magnitude(initialBaseZoom);
        long minUserZoom = ScaleFactor.times_44nBxM0(initialBaseZoom, minZoomSizeBasedOnMax);
        // The total counts as at the minimum when its magnitude is at most 0.001 above that of
        // minUserZoom, which uses sizeFor(base) alone.
        boolean reachedMinUserZoom = PackedFloatMath.magnitude(oldZoom.total()) - PackedFloatMath.magnitude(minUserZoom) < 1e-3f;

        // Damping applies only when the step pushes further past the limit already reached; a step
        // back toward the allowed range keeps its full factor.
        if (zoomingIn && reachedMaxUserZoom) {
            zoomDelta = ZoomDamping.apply(zoomDelta, this.gestureState.limits().maxZoom.overshoot);
        } else if (zoomingOut && reachedMinUserZoom) {
            zoomDelta = ZoomDamping.apply(zoomDelta, this.gestureState.limits().minZoom.overshoot);
        }

        // The base zoom stays fixed and only the user zoom scales. For example, user zoom 2.0 with
        // factor 1.5 gives 3.0.
        ZoomValue newZoom = new ZoomValue(initialBaseZoom, initialUserZoom * zoomDelta);
        OvershootMode noOvershoot = OvershootMode.NONE;
        // Past a limit that allows overshoot, keep the new zoom within a slack range around the size limits.
        if (reachedMaxUserZoom && this.gestureState.limits().maxZoom.overshoot != noOvershoot ||
                reachedMinUserZoom && this.gestureState.limits().minZoom.overshoot != noOvershoot) {

            SizeRange zoomSizeConfiguration = this.gestureState.limits().sizeRange;
            long newBaseZoom = newZoom.base;
            float lowerZoomSizeLimit = zoomSizeConfiguration.sizeFor(newBaseZoom) / PackedFloatMath.magnitude(newBaseZoom);
            float upperZoomSizeLimit = Math.max(zoomSizeConfiguration.minimum, zoomSizeConfiguration.sizeFor(newBaseZoom))
                    / PackedFloatMath.magnitude(newBaseZoom);

            // The band runs from 90% of the lower limit to 140% of the upper. For example, limits
            // 1.0 and 2.0 allow user zoom from 0.9 to 2.8.
            float clampedUserZoom = FloatClamp.clamp(
                    newZoom.user, (1.0F - 0.1F) * lowerZoomSizeLimit, (1.0F + 0.4F) * upperZoomSizeLimit);

            newZoom = new ZoomValue(newBaseZoom, clampedUserZoom);
        }

        long newScale = newZoom.total();
        // Both packed components must be strictly above zero, in addition to being finite and
        // non-negative, before the offset is fitted.
        if (PackedFloatMath.isFiniteNonNegative(newScale) && Math.min(Float.intBitsToFloat((int) (newScale >> 32)),
                Float.intBitsToFloat((int) (newScale & 4294967295L))) > 0.0F) {
            OffsetPair offsets = new OffsetPair(inputs.baseOffset, this.initialTransform.userOffset);
            long minimumSize = this.minimumSize;

            // The offset is first constrained between minimumSize and maximumSize using the old
            // and new zoom, then fitted against the inputs. Only the offset of the fitted result
            // is kept.
            long newOffset = this.gestureState.fitTransform(this.gestureState.constrainOffset(
                    offsets, minimumSize, this.maximumSize, oldZoom, newZoom),
                    newZoom,
                    inputs)
                    .offset;

            float newUserZoom = newZoom.user;
            return new GestureState(newUserZoom, newOffset, minimumSize);
        }

        // The error detail carries zoomDelta after any damping, not the raw zoomFactor.
        AuthResult[] pairs = new AuthResult[1];
        Float boxedDelta = zoomDelta;
        pairs[0] = new AuthResult("zoomDelta", boxedDelta);
        RecorderFactoryHelper.throwIllegalStateWithValues(
                "New zoom is invalid/infinite = ",
                newZoom,
                ". ",
                this.gestureState.describe(pairs, null));
        return null;
    }
}
