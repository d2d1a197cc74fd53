/*
 * Fixes value as the first argument of one of two Rgb helpers, chosen by kind, and passes each
 * input as the second argument.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
    public final int kind;
    public final double value;

    public RgbDoubleFunction(double d, int i) {
        this.kind = i;
        this.value = d;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                return Rgb.c(this.value, d);
            default:
                return Rgb.i(this.value, d);
        }
    }
}
