/*
 * Replays a captured call to either NavigationDrawerKt.D or SliderDefaults.h when Compose invokes
 * it with a Composer and an int. The two constructors store their arguments in shared fields, and
 * invoke casts them back according to the kind each constructor sets. Both paths pass the stored
 * long and the two stored ints through unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DrawerOrSliderComposable implements Function2 {
    public final int kind;
    /**
     * A Function2 content lambda for kind 0 and the SliderDefaults receiver for kind 1.
     */
    public final Object contentOrDefaults;
    /**
     * A second Function2 for kind 0 and a MutableInteractionSource for kind 1.
     */
    public final Object contentOrSource;
    public final Modifier modifier;
    /**
     * A DrawerState for kind 0 and a SliderColors for kind 1.
     */
    public final Object stateOrColors;
    public final boolean enabled;
    public final long color;
    public final int changed;
    public final int defaultMask;

    /**
     * Sets kind 0. Here function22 is stored in contentOrSource, which invoke passes right after
     * the long.
     */
    public DrawerOrSliderComposable(Function2 function2, Modifier modifier, DrawerState drawerState, boolean z, long j, Function2 function22, int i, int i2) {
        this.kind = 0;
        this.contentOrDefaults = function2;
        this.modifier = modifier;
        this.stateOrColors = drawerState;
        this.enabled = z;
        this.color = j;
        this.contentOrSource = function22;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return NavigationDrawerKt.D((Function2) this.contentOrDefaults, this.modifier, (DrawerState) this.stateOrColors, this.enabled, this.color, (Function2) this.contentOrSource, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Kind 1 passes contentOrSource second and modifier third. In kind 0 the modifier
                // comes directly after the first field.
                return SliderDefaults.h((SliderDefaults) this.contentOrDefaults, (MutableInteractionSource) this.contentOrSource, this.modifier, (SliderColors) this.stateOrColors, this.enabled, this.color, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets kind 1. The argument order here matches the order invoke passes to SliderDefaults.h.
     */
    public DrawerOrSliderComposable(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i, int i2) {
        this.kind = 1;
        this.contentOrDefaults = sliderDefaults;
        this.contentOrSource = mutableInteractionSource;
        this.modifier = modifier;
        this.stateOrColors = sliderColors;
        this.enabled = z;
        this.color = j;
        this.changed = i;
        this.defaultMask = i2;
    }
}
