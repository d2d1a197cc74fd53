/*
 * Exposes a LinkPaywallLearnMoreDialog as a no-argument callback that returns the result of one of
 * its static methods, chosen by variant.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreDialog;

import kotlin.jvm.functions.Function0;

public final class LinkPaywallLearnMoreAction implements Function0 {
    // Selects which dialog callback runs.
    public final int variant;
    public final LinkPaywallLearnMoreDialog dialog;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        LinkPaywallLearnMoreDialog linkPaywallLearnMoreDialog = this.dialog;
        // The mapping is reversed from what the letters suggest: variant 0 calls h, and any other
        // value, such as 1, calls g.
        switch (variant) {
            case 0:
                return LinkPaywallLearnMoreDialog.h(linkPaywallLearnMoreDialog);
            default:
                return LinkPaywallLearnMoreDialog.g(linkPaywallLearnMoreDialog);
        }
    }

    public LinkPaywallLearnMoreAction(LinkPaywallLearnMoreDialog linkPaywallLearnMoreDialog, int variant) {
        this.variant = variant;
        this.dialog = linkPaywallLearnMoreDialog;
    }
}
