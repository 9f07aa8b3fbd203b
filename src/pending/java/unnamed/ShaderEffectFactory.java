/*
 * Media3 GlEffect that stores an amount and a kind and builds the shader program for that kind,
 * handing this factory to each program it creates. Kinds 0 through 9 each have their own program,
 * and any other kind falls back to DefaultEffectShaderProgram. isNoOp reports when the amount
 * leaves a kind's effect with nothing to do.
 */
package unnamed;

import android.content.Context;

import androidx.media3.effect.GlEffect;
import androidx.media3.effect.GlShaderProgram;

public final class ShaderEffectFactory implements GlEffect {
    public final float amount;
    public final int kind;

    public ShaderEffectFactory(float amount, int kind) {
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) {
        // Each call builds a new program instance, so two calls never share one program.
        switch (this.kind) {
            case 0:
                return new LevelShaderProgram(useHdr, this);
            case 1:
                return new ContrastShaderProgram(useHdr, this);
            case 2:
                return new ShiftShaderProgram(useHdr, this);
            case 3:
                return new GammaShaderProgram(useHdr, this);
            case 4:
                return new HalftoneShaderProgram(useHdr, this);
            case 5:
                return new StrengthShaderProgram(useHdr, this);
            case 6:
                return new ChromaticAberrationProgram(useHdr, this);
            case 7:
                return new BlurShaderProgram2(useHdr, this);
            case 8:
                return new SaturationShaderProgram(useHdr, this);
            case 9:
                return new SkinSmoothingShaderProgram(useHdr, this);
        }
        return new DefaultEffectShaderProgram(useHdr, this);
    }

    @Override
    public final boolean isNoOp(int width, int height) {
        // Kinds 0, 2, 5, 6, 7 and 9 are no-ops at amount 0, kinds 1, 3 and 8 at amount 1, and kind
        // 4 or any unknown kind never is; e.g. kind 8 with amount 1.0 is a no-op and with 0.0 it
        // is not. The checks use exact float equality, so 0.9999 still counts as active.
        switch (this.kind) {
            default:
                return false;
            case 9:
            case 7:
            case 6:
            case 5:
            case 2:
            case 0:
                if (this.amount == 0.0F) {
                    return true;
                }

                return false;
            case 8:
            case 3:
                if (this.amount == 1.0F) {
                    return true;
                }
                return false;
            case 1:
                if (this.amount == 1.0F) {
                    return true;
                }

                return false;
        }
    }
}
