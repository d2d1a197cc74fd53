/*
 * Captures a label and a MutableState and applies them, together with the single call argument,
 * through one of two functions. Index 0 treats that argument as an editor input view for the
 * linked-stores import. Any other index treats it as a SemanticsPropertyReceiver and hands all
 * three values to a Material 3 library function.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function1;

public final class OnboardingStateSemantics implements Function1 {
    // Selects which function the call is forwarded to.
    public final int caseIndex;
    public final String label;
    public final MutableState state;

    public OnboardingStateSemantics(String label, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return LinkedStoresOnboardingScreenKt.openImportInput(this.label, this.state, (BioSiteEditorInputView) p1);
            // Casts run at call time, so passing the other branch's argument type throws
            // ClassCastException.
            default:
                return WideNavigationRailKt.a(this.label, this.state, (SemanticsPropertyReceiver) p1);
        }
    }
}
