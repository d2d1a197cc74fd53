/*
 * Captures two Function0 callbacks, a Modifier and two ints so that a Compose Function2 can call
 * back into one of two screen functions with them. Variant 0 calls AppointmentScreenKt.b and any
 * other value calls EmailAutomationsExplainerBottomSheetKt.b. Both receive the stored values in
 * constructor order, followed by the Composer and the flags unboxed from the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * variant comes last and is not checked. Both targets take firstAction and secondAction in the
     * same positions, so swapping them at the call site hands each callback to the other's slot.
     */
    public ScreenComposeLambda(Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return AppointmentScreenKt.b(this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return EmailAutomationsExplainerBottomSheetKt.b(this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
