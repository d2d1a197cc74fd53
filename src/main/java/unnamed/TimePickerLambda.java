/*
 * Captures a time picker state, modifier, colors and three integer flags so a composable call can
 * be replayed as a function of composer and changed bits. The two constructors take the same
 * values in different orders. Each fixes the variant, which decides whether TimePickerKt.v or
 * TimePickerKt.p is called.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
    // Selects which composable the call is routed to
    public final int variant;
    public final TimePickerState timePickerState;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultsFlags;

    /**
     * Sets variant 1, which reaches the default branch and calls TimePickerKt.p.
     */
    public TimePickerLambda(TimePickerState timePickerState, Modifier modifier, TimePickerColors colors, int changedFlags, int changedFlags1, int defaultsFlags) {
        this.variant = 1;
        this.timePickerState = timePickerState;
        this.modifier = modifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Sets variant 0 for TimePickerKt.v. The parameters are interleaved: the first int is
     * changedFlags, the second changedFlags1 and the last defaultsFlags, unlike the other
     * constructor's order.
     */
    public TimePickerLambda(Modifier modifier, int changedFlags, TimePickerState timePickerState, int changedFlags1, TimePickerColors colors, int defaultsFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.timePickerState = timePickerState;
        this.changedFlags1 = changedFlags1;
        this.colors = colors;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Both branches pass the captured values in the same order, so the constructor
                // used changes only which target runs.
                return TimePickerKt.v(this.timePickerState, this.modifier, this.colors, this.changedFlags, this.changedFlags1, this.defaultsFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return TimePickerKt.p(this.timePickerState, this.modifier, this.colors, this.changedFlags, this.changedFlags1, this.defaultsFlags, composer, changed);
            }
        }
    }
}
