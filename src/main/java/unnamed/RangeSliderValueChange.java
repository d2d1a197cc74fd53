/*
 * One-argument Kotlin function that binds a closed floating-point range and a RangeSliderState. It
 * passes them with the incoming Float to one of two SliderKt functions chosen by the variant, and
 * boxes the boolean result.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderValueChange implements Function1 {
    public final int variant;
    public final ClosedFloatingPointRange range;
    public final RangeSliderState state;

    public RangeSliderValueChange(ClosedFloatingPointRange closedFloatingPointRange, RangeSliderState rangeSliderState, int i) {
        this.variant = i;
        this.range = closedFloatingPointRange;
        this.state = rangeSliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The argument is cast, not converted, so a Double or Integer passed in throws
            // ClassCastException.
            case 0: return Boolean.valueOf(SliderKt.x(this.range, this.state, (Float) obj));
            default: return Boolean.valueOf(SliderKt.m(this.range, this.state, (Float) obj));
        }
    }
}
