/*
 * Turns a TransferParameters set into a double-to-double function, with kind choosing which of
 * eight Rgb.Companion routines evaluates each input. The same parameters are applied on every
 * call, and the object holds no other state.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferCurveFunction implements DoubleFunction {

    public final int kind;
    public final TransferParameters parameters;

    public TransferCurveFunction(final TransferParameters parameters, final int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(final double n) {
        // Kinds 0 to 6 pick a routine directly; 7 and any unlisted value fall to Rgb.Companion.c,
        // so a kind of 9 behaves like 7.
        switch (this.kind) {
            case 0: {
                return Rgb.Companion.a(this.parameters, n);
            }
            case 1: {
                return Rgb.Companion.d(this.parameters, n);
            }
            case 2: {
                return Rgb.Companion.b(this.parameters, n);
            }
            case 3: {
                return Rgb.Companion.g(this.parameters, n);
            }
            case 4: {
                return Rgb.Companion.f(this.parameters, n);
            }
            case 5: {
                return Rgb.Companion.e(this.parameters, n);
            }
            case 6: {
                return Rgb.Companion.h(this.parameters, n);
            }
            default: {
                return Rgb.Companion.c(this.parameters, n);
            }
        }
    }
}
