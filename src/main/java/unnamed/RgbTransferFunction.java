/*
 * Exposes one of two Rgb static helpers as a DoubleFunction bound to a given Rgb. Invoke passes
 * that color space and the input to Rgb.a when the id is 0 and to Rgb.d otherwise, returning the
 * double it yields.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final Rgb rgb;
    public final int classId;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.classId = i;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        int i = this.classId;
        Rgb rgb = this.rgb;
        switch (i) {
            case 0:
                return Rgb.a(rgb, d);
            default:
                return Rgb.d(rgb, d);
        }
    }
}
