/*
 * Captures a range slider's enabled flag, state and value range, so that a one-argument Kotlin
 * function can pass them, with the SemanticsPropertyReceiver it is invoked with, to one of two
 * static SliderKt helpers. The variant picks the helper, and that helper's return value is
 * returned.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderSemanticsAction implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final RangeSliderState state;
    public final ClosedFloatingPointRange valueRange;

    public RangeSliderSemanticsAction(boolean z, RangeSliderState rangeSliderState, ClosedFloatingPointRange closedFloatingPointRange, int i) {
        this.variant = i;
        this.enabled = z;
        this.state = rangeSliderState;
        this.valueRange = closedFloatingPointRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 goes to h and all other variants go to f; both receive the same three captured values,
        // followed by the receiver.
        switch (this.variant) {
            case 0:
                return SliderKt.h(this.enabled, this.state, this.valueRange, (SemanticsPropertyReceiver) obj);
            default:
                return SliderKt.f(this.enabled, this.state, this.valueRange, (SemanticsPropertyReceiver) obj);
        }
    }
}
