/*
 * Wraps one captured Compose State as a three-argument function whose meaning depends on variant.
 * Variants 0 and 1 receive a MeasureScope, a Measurable and Constraints and forward them with the
 * state to two BackdropScaffoldKt functions. Any other variant renders onboarding content inside a
 * Box. Callers must pass arguments of the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BackdropLayoutLambda implements Function3 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ State state;

    public /* synthetic */ BackdropLayoutLambda(int i, State state) {
        this.variant = i;
        this.state = state;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.n(this.state, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 1:
                return BackdropScaffoldKt.t(this.state, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            // Here the third argument is the Compose change-flags Integer, and it is unboxed with
            // intValue, so a null would throw NullPointerException.
            default:
                return LinkedStoresOnboardingScreenKt.onboardingBoxContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
