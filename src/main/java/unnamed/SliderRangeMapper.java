/*
 * Binds a callback and a float range into a one-argument function that takes a List and hands all
 * three to a slider state factory. Kind 0 uses the range slider companion, and any other kind uses
 * the single slider companion. The List is only cast, so its size is not checked here.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRangeMapper implements Function1 {

    public final int kind;
    public final ClosedFloatingPointRange range;
    public final Function0 callback;

    public SliderRangeMapper(final Function0 callback, final ClosedFloatingPointRange range, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.range = range;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                return ((RangeSliderState.Companion)null).a(this.callback, this.range, (List)o);
            }
            default: {
                return ((SliderState.Companion)null).a(this.callback, this.range, (List)o);
            }
        }
    }
}
