/*
 * Supplies a per-frame transformation matrix by asking DefaultShaderProgram.d for the matrix at
 * each presentation timestamp, given in microseconds.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.MatrixTransformation;

public final class TimestampMatrixTransformation implements MatrixTransformation {
    @Override // androidx.media3.effect.MatrixTransformation
    public final Matrix getMatrix(long presentationTimeUs) {
        return DefaultShaderProgram.d(presentationTimeUs);
    }
}
