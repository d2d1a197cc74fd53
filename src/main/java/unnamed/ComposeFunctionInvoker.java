/*
 * Captures every argument of one of three composable calls so the Compose runtime can run it later
 * as a two-argument function of a Composer and an int. The first constructor stores menu arguments
 * and takes kind from its caller. The second fixes kind at 2 for the slider call. invoke switches
 * on kind and casts the generic slots back to the types the chosen target expects, so each slot
 * must have been filled by the constructor that matches that kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeFunctionInvoker implements Function2 {
    /**
     * Selects the call target in invoke: 0 and 1 pick the two menu functions, and any other value
     * picks the slider function.
     */
    public final int kind;
    /**
     * Generic argument slots whose runtime types depend on which constructor filled them; invoke
     * casts them back by kind, and a mismatch throws ClassCastException.
     */
    public final Object first, second, third, fourth;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the single long argument: the menu padding for kinds 0 and 1, and the disabled active
     * track colour for the slider.
     */
    public final long value;
    /**
     * Change masks recorded at construction and passed to the target unchanged, next to the fresh
     * int that invoke receives.
     */
    public final int flags, flags2;

    /**
     * Takes kind from the caller so that one constructor serves both menu targets, which have the
     * same parameter lists.
     */
    public ComposeFunctionInvoker(boolean enabled, Function0 onDismissRequest, Modifier modifier, long
            MenuItemPadding, ScrollState scrollState, PopupProperties popupProperties, Function3 content, int
            $changed, int $changed1, int kind) {
        this.kind = kind;
        this.first = onDismissRequest;
        this.second = scrollState;
        this.third = popupProperties;
        this.fourth = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.value = MenuItemPadding;
        this.flags = $changed;
        this.flags2 = $changed1;
    }

    public ComposeFunctionInvoker(SliderDefaults sliderDefaults, MutableInteractionSource
            mutableInteractionSource, SliderState sliderState, Modifier modifier, SliderColors colors, boolean
            enabled, long disabledActiveTrackColor, int $changed, int $changed1) {
        // Fixed at 2, so invoke falls into the default branch; any value other than 0 or 1 would
        // do the same.
        this.kind = 2;
        this.first = sliderDefaults;
        this.second = mutableInteractionSource;
        this.third = sliderState;
        this.modifier = modifier;
        this.fourth = colors;
        this.enabled = enabled;
        this.value = disabledActiveTrackColor;
        this.flags = $changed;
        this.flags2 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AndroidMenu_androidKt.a(this.enabled, (Function0) this.first, this.modifier,
                        this.value, (ScrollState) this.second, (PopupProperties) this.third,
                        (Function3) this.fourth, this.flags, this.flags2,
                        (Composer) p1, ((Integer) p2).intValue());
            // Uses the same argument order as case 0 but calls the menu function from the
            // material3 package instead of the material one.
            case 1:
                return androidx.compose.material3.AndroidMenu_androidKt.b(this.enabled, (Function0) this.first,
                        this.modifier, this.value, (ScrollState) this.second, (PopupProperties) this.third,
                        (Function3) this.fourth, this.flags, this.flags2,
                        (Composer) p1, ((Integer) p2).intValue());
            default:
                return SliderDefaults.l((SliderDefaults) this.first, 
                        (MutableInteractionSource) this.second, (SliderState) this.third, this.modifier,
                        (SliderColors) this.fourth, this.enabled, this.value, this.flags, this.flags2,
                        (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
