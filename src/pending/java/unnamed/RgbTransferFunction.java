/*
 * Double function with a fixed gamma: mode 0 passes gamma and the input to Rgb.c, and any other
 * mode passes them to Rgb.i, returning that result.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final double gamma;

    public RgbTransferFunction(double gamma, int mode) {
        this.mode = mode;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double value) {
        switch (mode) {
            case 0:
                return Rgb.c(gamma, value);
            default:
                return Rgb.i(gamma, value);
        }
    }
}
