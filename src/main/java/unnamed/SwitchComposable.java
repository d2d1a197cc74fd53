/*
 * Calls a switch-style composable again with the arguments captured from an earlier call. It
 * stores the checked state, the change callback, the modifier and the original changed and
 * defaults values, and invoke adds a new Composer and flags. Type 0 targets the offering price
 * toggle and any other value targets the UnfoldSwitch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitchKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    /** Selects which composable {@link #invoke(Object, Object)} runs. */
    public final int type;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    /**
     * Changed value from the original call, forwarded as is; it is separate from the flags that
     * invoke receives as its second argument.
     */
    public final int changed;
    /**
     * Defaults value from the original call, forwarded unchanged right after changed.
     */
    public final int defaults;

    public SwitchComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, int changed, int defaults, int type) {
        this.type = type;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A null second argument fails unboxing with NullPointerException. Both branches
                // repeat the same casts, so they must change together if the signature changes.
                int intValue = ((Integer) changedArg).intValue();
                return OfferingDraftScreenKt.redrawOfferingPriceToggle(this.checked, this.onCheckedChange, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return UnfoldSwitchKt.rerunUnfoldSwitch(this.checked, this.onCheckedChange, this.modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
