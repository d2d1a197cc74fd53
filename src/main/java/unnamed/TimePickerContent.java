/*
 * Two-argument function that stores a time picker's state, modifier, colors, enabled flag and two
 * ints. On invoke it passes them, with the Composer and int it receives, to TimePickerKt.J for
 * variant 0 or TimePickerKt.I for any other value.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final TimePickerColors colors;
    public final int changed;
    public final int changed1;
    public final boolean enabled;
    public final Modifier modifier;
    public final AnalogTimePickerState state;
    public final int variant;

    /**
     * The last argument is the variant. i and i2 become changed and changed1, which both branches
     * pass on unchanged.
     */
    public TimePickerContent(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.state = analogTimePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.enabled = z;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * obj2 is unboxed, so a null or non-Integer value throws before either TimePickerKt call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return TimePickerKt.J(this.state, this.modifier, this.colors, this.enabled, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerKt.I(this.state, this.modifier, this.colors, this.enabled, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
