/*
 * Captures a string, two Function0 callbacks and an int so that a Compose Function2 can re-invoke
 * one of two screen functions with them. Variant 0 calls LinkPaywallLearnMoreScreenKt.c and any
 * other value calls LinkedSocialGridLogoutScreenKt.a. Both take the same parameter list, with the
 * Composer and the unboxed flags appended after the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridLogoutScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkScreenComposeLambda implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final String text;

    /**
     * variant comes last and is not checked. The two actions are passed on in the order given
     * here, so swapping them at the call site swaps which callback each screen receives.
     */
    public LinkScreenComposeLambda(String text, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return LinkPaywallLearnMoreScreenKt.c(this.text, this.firstAction, this.secondAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return LinkedSocialGridLogoutScreenKt.a(this.text, this.firstAction, this.secondAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
