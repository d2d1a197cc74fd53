/*
 * Captures the whole argument list of a chip composable, together with the changed and default
 * bitmasks, so the call can be replayed when the runtime later invokes this object with a Composer
 * and an Integer. invoke passes the stored values in constructor order to ChipKt.h or ChipKt.i,
 * then appends the Composer and the unboxed Integer. Both targets receive identical arguments, so
 * which only chooses the function.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipForwarder implements Function2 {
    public final int which;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and defaultMask are passed through untouched, after the eleven chip
     * arguments and before the Composer; nothing here reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    /**
     * which comes last in the parameter list but is stored first; every reference is kept exactly
     * as given, null included, because nothing is checked.
     */
    public ChipForwarder(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int changed1, int defaultMask, int which) {
        this.which = which;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only 0 selects ChipKt.h; any other value, including negatives, selects ChipKt.i.
        switch (which) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing p2 throws NullPointerException on a null Integer before the target is
                // reached, and the Composer cast throws ClassCastException on any other type.
                int intValue = ((Integer) p2).intValue();
                return ChipKt.h(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, changed, changed1, defaultMask, composer, intValue);
            }
            default: {
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return ChipKt.i(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, changed, changed1, defaultMask, composer2, intValue2);
            }
        }
    }
}
