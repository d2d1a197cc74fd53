/*
 * Packs a TimePicker's state, modifier, colors and flags into a Compose Function2 that receives
 * the Composer and an Integer. Invoke unboxes the Integer and calls TimePickerKt.K, i or e
 * according to kind. Each call passes state, modifier, colors, the composer, the stored flags and
 * the unboxed int, in that order.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// TimePicker composable dispatch keyed by kind: 0 -> K(...), 1 -> i(...), else -> e(...)
public final class TimePickerComposable2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final TimePickerState state;
    public final int flags;

    /**
     * This constructor fixes kind to 1 and takes colors before state, the reverse of the other
     * constructor. Because the two types differ, swapping them fails at compile time.
     */
    public TimePickerComposable2(Modifier modifier, TimePickerColors timePickerColors, TimePickerState timePickerState, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.state = timePickerState;
        this.flags = i;
    }

    /**
     * The kind comes last, after flags: 0 selects K, 1 selects i, and any other value selects e.
     */
    public TimePickerComposable2(Modifier modifier, TimePickerState timePickerState, TimePickerColors timePickerColors, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing here means a null second argument throws NullPointerException before any
        // TimePicker function runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The stored flags and the call's int are distinct values: the stored flags go
                // before the composer's int in every branch.
                return TimePickerKt.K(this.state, this.modifier, this.colors, composer, this.flags, intValue);
            case 1:
                return TimePickerKt.i(this.state, this.modifier, this.colors, composer, this.flags, intValue);
            default:
                return TimePickerKt.e(this.state, this.modifier, this.colors, composer, this.flags, intValue);
        }
    }
}
