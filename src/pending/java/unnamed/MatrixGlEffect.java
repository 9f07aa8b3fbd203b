/*
 * A media3 GlEffect holding two float arrays and an intensity, which builds a
 * VignetteShaderProgram from itself on request.
 */
package unnamed;

import android.content.Context;

import androidx.media3.effect.GlEffect;
import androidx.media3.effect.GlShaderProgram;

public final class MatrixGlEffect implements GlEffect {
    public final   float[] center;
    public final   float[] color;
    public final   float intensity;

    public MatrixGlEffect(float[] fArr, float[] fArr2, float f2) {
        // The constructor stores the arrays by reference, so later changes to them reach any
        // program built afterwards.
        this.center = fArr;
        this.color = fArr2;
        this.intensity = f2;
    }

    @Override
    public final boolean isNoOp(int i2, int i3) {
        // Returns false for every frame size, so the effect is never skipped.
        return false;
    }

    @Override
    public final GlShaderProgram toGlShaderProgram(Context context, boolean z) {
        return new VignetteShaderProgram(z, this);
    }
}
