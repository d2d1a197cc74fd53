/*
 * Captures a slider's drag state, interaction source, width, direction flag, pressed flag and two
 * state holders, so that SliderKt.c can later be called as a Kotlin Function3 with a Modifier, a
 * Composer and an Integer. Unlike the other adapters it has no selector and always forwards to the
 * same target.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class SliderContentFunction implements Function3 {
    public final boolean enabled;
    public final DraggableState draggableState;
    public final MutableInteractionSource interactionSource;
    public final float sliderWidth;
    public final boolean rtl;
    public final MutableState pressed;
    public final State valueState;
    public final State rangeState;

    /**
     * The constructor's parameter order differs from the order in which invoke passes values to
     * SliderKt.c. Adding or moving a parameter means updating both lists by name, not by position.
     */
    public SliderContentFunction(DraggableState draggableState, MutableInteractionSource interactionSource, float sliderWidth, boolean enabled, State valueState, State rangeState, MutableState pressed, boolean rtl) {
        this.enabled = enabled;
        this.draggableState = draggableState;
        this.interactionSource = interactionSource;
        this.sliderWidth = sliderWidth;
        this.rtl = rtl;
        this.pressed = pressed;
        this.valueState = valueState;
        this.rangeState = rangeState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SliderContentFunction self = this;
        Modifier modifier = (Modifier) obj;
        boolean enabled = self.enabled;
        DraggableState draggableState = self.draggableState;
        MutableInteractionSource mutableInteractionSource = self.interactionSource;
        float f = self.sliderWidth;
        boolean rtl = self.rtl;
        MutableState mutableState = self.pressed;
        State valueState = self.valueState;
        State rangeState = self.rangeState;
        Composer composer = (Composer) obj2;
        // Unboxing the third argument to int throws a NullPointerException if it is null.
        int intValue = (Integer) obj3;
        // The eight captured values go first, followed by the call-time Modifier, Composer and
        // int.
        Object result = SliderKt.c(enabled, draggableState, mutableInteractionSource, f, rtl, mutableState, valueState, rangeState, modifier, composer, intValue);
        return result;
    }
}
