/*
 * Holds the arguments of a slider composable so Compose can call it again as a two-argument
 * lambda. There are two constructors, one per slider library, and each fixes the selector itself:
 * the material one sets 1 and the material3 one sets 0. On invoke, the selector picks the matching
 * SliderKt entry point and casts the stored colours back to that library's type.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContent implements Function2 {
    // 0: material3 slider, 1: material slider
    public final int variant;
    public final float value;
    /**
     * Both stored ints are handed back to the slider on every call, changed first and then
     * defaultFlags, after the per-call flags are unboxed.
     */
    public final int defaultFlags;
    public final int changed;
    public final Function1 onValueChange;
    public final Modifier modifier;
    // Holds either a material or a material3 SliderColors, depending on the variant
    public final Object colors;
    public final boolean enabled;
    /**
     * Passed through unchanged; neither constructor checks that value lies inside this range or
     * that steps is non-negative.
     */
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final MutableInteractionSource interactionSource;

    /**
     * Material overload. It takes the interaction source before the colours, the reverse of the
     * material3 overload, and invoke keeps that same order for material SliderKt.l.
     */
    public SliderContent(float f, Function1 function1, Modifier modifier, boolean z, ClosedFloatingPointRange closedFloatingPointRange, int i, Function0 function0, MutableInteractionSource mutableInteractionSource, SliderColors sliderColors, int i2, int i3) {
        this.variant = 1;
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange;
        this.steps = i;
        this.onValueChangeFinished = function0;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    /**
     * Material3 overload. Colours come before the interaction source here, and invoke passes them
     * to SliderKt.i in that order.
     */
    public SliderContent(float f, Function1 function1, Modifier modifier, boolean z, ClosedFloatingPointRange closedFloatingPointRange, int i, Function0 function0, androidx.compose.material3.SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, int i2, int i3) {
        this.variant = 0;
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange;
        this.steps = i;
        this.onValueChangeFinished = function0;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SliderKt.i(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, (androidx.compose.material3.SliderColors) this.colors, this.interactionSource, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Only the two constructors set the selector, and the sole other value they use is 1,
            // so this branch always finds material colours in the field.
            default:
                return androidx.compose.material.SliderKt.l(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.interactionSource, (SliderColors) this.colors, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
