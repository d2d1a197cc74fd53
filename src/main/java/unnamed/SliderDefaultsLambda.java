/*
 * Stores every argument of a SliderDefaults slider or range slider call so the composition can
 * call it again with a new Composer and int. Both constructors fill the same fields: the first
 * always sets variant 1 and takes a SliderState, while the second takes the variant and an untyped
 * state. invoke casts the state according to the variant, then passes all stored values, followed
 * by the Composer and int, to one of three static SliderDefaults methods.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDefaultsLambda implements Function2 {
    public final int variant;

    public final SliderDefaults defaults;
    /**
     * Typed as Object because variants 0 and 1 hold a SliderState and any other variant holds a
     * RangeSliderState. The type is checked only when invoke casts it.
     */
    public final Object state;
    public final float minValue;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 content;
    public final Function3 trailingContent;

    /**
     * These floats and ints, like minValue above, are passed unchanged and in the same argument
     * position to every branch.
     */
    public final float maxValue;
    public final float step;
    public final int startIndex;
    public final int endIndex;

    /**
     * Fixes variant 1, so this form only ever reaches SliderDefaults.d. Here minValue comes after
     * trailingContent, but in the other constructor it comes right after the state, so call sites
     * must follow the signature they use.
     */
    public SliderDefaultsLambda(
        SliderDefaults sliderDefaults,
        SliderState sliderState,
        Modifier modifier,
        boolean enabled,
        SliderColors sliderColors,
        Function2 content,
        Function3 trailingContent,
        float minValue,
        float maxValue,
        float step,
        int startIndex,
        int endIndex) {
        this.variant = 1;
        this.defaults = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.content = content;
        this.trailingContent = trailingContent;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Takes the variant explicitly. A caller passing a RangeSliderState must use a value other
     * than 0 or 1, or invoke fails on the cast.
     */
    public SliderDefaultsLambda(
        SliderDefaults sliderDefaults,
        Object state,
        float minValue,
        Modifier modifier,
        boolean enabled,
        SliderColors sliderColors,
        Function2 content,
        Function3 trailingContent,
        float maxValue,
        float step,
        int startIndex,
        int endIndex,
        int i) {
        this.variant = i;
        this.defaults = sliderDefaults;
        this.state = state;
        this.minValue = minValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.content = content;
        this.trailingContent = trailingContent;
        this.maxValue = maxValue;
        this.step = step;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The state cast and the unboxing of p2 both happen before the call, so a null second
        // argument or a wrong state type throws before SliderDefaults runs.
        switch (this.variant) {
            case 0:
                final SliderState sliderState3 = (SliderState) state;
                final Composer composer5 = (Composer) p1;
                final int n10 = (int) p2;
                final SliderState sliderState4 = sliderState3;
                return SliderDefaults.e(
                    this.defaults,
                    sliderState4,
                    this.minValue,
                    this.modifier,
                    this.enabled,
                    this.colors,
                    this.content,
                    this.trailingContent,
                    this.maxValue,
                    this.step,
                    this.startIndex,
                    this.endIndex,
                    composer5,
                    n10);
            case 1:
                SliderState sliderState = (SliderState) state;
                final Composer composer3 = (Composer) p1;
                final int n8 = (int) p2;
                final SliderState sliderState2 = sliderState;
                return SliderDefaults.d(
                    this.defaults,
                    sliderState2,
                    this.minValue,
                    this.modifier,
                    this.enabled,
                    this.colors,
                    this.content,
                    this.trailingContent,
                    this.maxValue,
                    this.step,
                    this.startIndex,
                    this.endIndex,
                    composer3,
                    n8);
            // Every variant other than 0 and 1 treats the state as a RangeSliderState and calls
            // SliderDefaults.a with the same argument layout.
            default:
                final RangeSliderState rangeSliderState2 = (RangeSliderState) state;
                final Composer composer = (Composer) p1;
                final int n9 = (int) p2;
                final RangeSliderState rangeSliderState3 = rangeSliderState2;
                return SliderDefaults.a(
                    this.defaults,
                    rangeSliderState3,
                    this.minValue,
                    this.modifier,
                    this.enabled,
                    this.colors,
                    this.content,
                    this.trailingContent,
                    this.maxValue,
                    this.step,
                    this.startIndex,
                    this.endIndex,
                    composer,
                    n9);
        }
    }
}
