/*
 * Captures a density, a carousel state and three float values. On each two-argument call it
 * unboxes both Float arguments and passes all seven values to one of two CarouselKt functions,
 * returning that function's result.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

// Forwards the two float arguments with the captured carousel values to the target chosen by kind.
public final class CarouselFloatInvoker implements Function2 {
    public final int kind;
    public final Density density;
    public final float minSize;
    public final CarouselState state;
    public final float maxSize;
    public final float offset;

    public CarouselFloatInvoker(Density density, float minSize, CarouselState state, float maxSize, float offset, int kind) {
        this.kind = kind;
        this.density = density;
        this.minSize = minSize;
        this.state = state;
        this.maxSize = maxSize;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing happens before the switch, so a null or non-Float argument fails whatever the
        // kind.
        float d = (Float) p1;
        float i = (Float) p2;
        // Kind 0 calls i; every other kind calls n, with the same argument order.
        switch (kind) {
            case 0:
                return CarouselKt.i(density, minSize, state, maxSize, offset, d, i);
            default:
                return CarouselKt.n(density, minSize, state, maxSize, offset, d, i);
        }
    }
}
