/*
 * No-argument callback bound to one TimePickerState. It calls one of four static TimePickerKt
 * functions with that state, chosen by caseIndex, and returns the call's result.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

public final class TimePickerStateAction implements Function0 {
    public final int caseIndex;
    public final TimePickerState state;

    /**
     * The index comes before the state in this constructor. Any value above 2 or below 0 reaches
     * TimePickerKt.F.
     */
    public TimePickerStateAction(int i, TimePickerState timePickerState) {
        this.caseIndex = i;
        this.state = timePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return TimePickerKt.f(this.state);
            case 1:
                return TimePickerKt.b(this.state);
            case 2:
                return TimePickerKt.j(this.state);
            default:
                return TimePickerKt.F(this.state);
        }
    }
}
