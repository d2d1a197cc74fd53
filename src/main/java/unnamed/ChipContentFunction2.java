package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentFunction2 implements Function2 {
    public final int dispatchIndex;
    public final Function0 valueProvider;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean selected;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * changedBits, changedBits1 and defaultBits are passed through untouched as the twelfth to
     * fourteenth arguments of the ChipKt call, so their order must match the callee's parameter
     * list.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int defaultBits;

    /**
     * The trailing dispatchIndex picks the target at invoke time; it is stored in a final field
     * and cannot change after construction.
     */
    public ChipContentFunction2(final Function0 valueProvider, final Function2 label, final Modifier modifier, final boolean selected, final Function2 leadingIcon, final Function2 trailingIcon, final Shape shape, final ChipColors colors, final ChipElevation elevation, final ChipBorder border, final MutableInteractionSource interactionSource, final int changedBits, final int changedBits1, final int defaultBits, final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.valueProvider = valueProvider;
        this.label = label;
        this.modifier = modifier;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Index 0 goes to ChipKt.n; every other index goes to ChipKt.q with an identical argument
        // list.
        switch (this.dispatchIndex) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                // Unboxing the Integer means a null argument fails with NullPointerException and a
                // non-Integer with ClassCastException, before any chip code runs.
                final int changed = (int)changedArg;
                return ChipKt.n(this.valueProvider, this.label, this.modifier, this.selected, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedBits, this.changedBits1, this.defaultBits, composer, changed);
            }
            default: {
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                return ChipKt.q(this.valueProvider, this.label, this.modifier, this.selected, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedBits, this.changedBits1, this.defaultBits, composer, changed);
            }
        }
    }
}
