/*
 * Picks one of three shader programs by mode and hands each one this effect: 0 gives levels, 1
 * gives color, and any other value gives temperature. isNoOp lets the pipeline skip the effect at
 * neutral values.
 */
package unnamed;

import android.content.Context;

import androidx.media3.effect.GlEffect;
import androidx.media3.effect.GlShaderProgram;

public final class ColorEffect implements GlEffect {
    public final int mode;
    public final float temperature;
    public final float tint;
    @Override // androidx.media3.effect.GlEffect
    public final boolean isNoOp(int i, int i2) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return this.temperature == 0.0f && this.tint == 0.0f;
        }
        // Reached for every mode but 0 and 1; for example, mode 2 with temperature 5000 and tint 0
        // is a no-op.
        return this.temperature == 5000.0f && this.tint == 0.0f;
    }

    public ColorEffect(float f, float f2, int value) {
        this.mode = value;
        this.temperature = f;
        this.tint = f2;
    }

    @Override // androidx.media3.effect.GlEffect
    public final GlShaderProgram toGlShaderProgram(Context context, boolean z) {
        switch (mode) {
            case 0:
                return new LevelsShaderProgram(z, this);
            case 1:
                return new ColorShaderProgram(z, this);
        }
        return new TemperatureShaderProgram(z, this);
    }
}
