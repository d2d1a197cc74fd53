/*
 * Captures every argument of a slider composable call in a function of a Composer and an integer,
 * so the Compose runtime can invoke it again with the same arguments. Selector 0 calls the
 * material3 slider, and any other value calls the older material slider. The two branches differ
 * only in the SliderColors type they cast to and the SliderKt they call.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposable implements Function2 {
    public final int classId;
    public final ClosedFloatingPointRange range;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onChangeFinished;
    /**
     * Typed as Object because the two slider libraries use different SliderColors classes, so a
     * colors instance from the wrong library fails at the cast in the chosen branch.
     */
    public final Object colors;
    /**
     * Both stored integers are passed through unchanged to the slider function, ahead of the
     * composer and the integer supplied at each invocation.
     */
    public final int changed;
    public final int defaults;

    public SliderComposable(ClosedFloatingPointRange closedFloatingPointRange, Function1 function1, Modifier modifier, boolean z, ClosedFloatingPointRange closedFloatingPointRange2, int i, Function0 function0, Object obj, int i2, int i3, int i4) {
        this.classId = i4;
        this.range = closedFloatingPointRange;
        this.onChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange2;
        this.steps = i;
        this.onChangeFinished = function0;
        this.colors = obj;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                SliderColors sliderColors = (SliderColors) this.colors;
                Composer composer = (Composer) obj;
                // Unboxing here means a null second argument throws before the slider is called.
                int intValue = (Integer) obj2;
                return SliderKt.u(this.range, this.onChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onChangeFinished, sliderColors, this.changed, this.defaults, composer, intValue);
            }
            default: {
                androidx.compose.material.SliderColors sliderColors2 = (androidx.compose.material.SliderColors) this.colors;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return androidx.compose.material.SliderKt.o(this.range, this.onChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onChangeFinished, sliderColors2, this.changed, this.defaults, composer2, intValue2);
            }
        }
    }
}
