/*
 * Two-argument callback bound to a CrowdfundingFragment. Variant 0 treats the arguments as a goal
 * amount and its currency. Any other variant treats them as a Boolean switch state and an Integer,
 * both passed boxed, so nulls reach the fragment. A wrong argument type fails with
 * ClassCastException before the fragment is called.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue;
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;

import kotlin.jvm.functions.Function2;

public final class CrowdfundingFunction implements Function2 {
    public final int variant;
    public final CrowdfundingFragment fragment;

    public CrowdfundingFunction(CrowdfundingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return CrowdfundingFragment.onGoalAmountChanged(this.fragment, (MonetaryValue) first, (SupportedCurrency) second);
            default:
                return CrowdfundingFragment.onSwitchChanged(this.fragment, (Boolean) first, (Integer) second);
        }
    }
}
