/*
 * Captures a Long and, on invoke, passes it with the two invoke arguments to a static of either
 * the crowdfunding or the tipping view model, returning that call's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel;

import kotlin.jvm.functions.Function2;

public final class CrowdfundingTippingLambda implements Function2 {
    public final int kind;
    /**
     * A boxed Long that may be null; it is passed as is, as the first argument, to both targets.
     */
    public final Long amount;

    public CrowdfundingTippingLambda(int i, Long l) {
        this.kind = i;
        this.amount = l;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Long l = this.amount;
        // Kind 0 expects (String, SectionCrowdfunding), while any other kind expects
        // (SectionSupportMe, BioSite), so argument types and order differ by branch.
        switch (i) {
            case 0:
                return CrowdfundingViewModel.appendPresetPayment(l, (String) obj, (SectionCrowdfunding) obj2);
            default:
                return TippingViewModel.mapAddPaymentPreset(l, (SectionSupportMe) obj, (BioSite) obj2);
        }
    }
}
