package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Matrix helpers for a drawable-backed animation session. They measure the drawable's center and
 * its size on screen under the shared matrix. Every method casts this to AnimationSession, so a
 * subclass of any other type throws ClassCastException. The values array is scratch space that
 * each call overwrites.
 */
public abstract class MatrixTransform {
    public AnimationTarget host;
    public final float[] matrixValues = new float[9];
    public final Matrix matrix = new Matrix();

    public final void centerInto(PointF pointF) {
        AnimationSession animationSession = (AnimationSession) this;
        // A 200 by 100 drawable gives the point (100, 50), measured in the drawable's own
        // coordinates.
        pointF.set(((float) animationSession.drawable.getIntrinsicWidth()) * 1.0f / 2.0f, ((float) animationSession.drawable.getIntrinsicHeight()) * 1.0f / 2.0f);
    }

    public final float getScaleY() {
        this.matrix.getValues(this.matrixValues);
        double dPow = Math.pow((double) this.matrixValues[4], 2.0d);
        this.matrix.getValues(this.matrixValues);
        // Returns intrinsic height times the length of the matrix's y-axis column (skew-x,
        // scale-y). This stays correct under rotation: a pure 2x scale turns a height of 100 into
        // 200.
        return ((AnimationSession) this).drawable.getIntrinsicHeight() * ((float) Math.sqrt(Math.pow((double) this.matrixValues[1], 2.0d) + dPow));
    }

    public final float getScaleX() {
        this.matrix.getValues(this.matrixValues);
        double dPow = Math.pow((double) this.matrixValues[0], 2.0d);
        this.matrix.getValues(this.matrixValues);
        // Returns intrinsic width times the length of the x-axis column (scale-x, skew-y); for
        // example, a width of 100 under a 90° rotation stays 100.
        return ((AnimationSession) this).drawable.getIntrinsicWidth() * ((float) Math.sqrt(Math.pow((double) this.matrixValues[3], 2.0d) + dPow));
    }
}
