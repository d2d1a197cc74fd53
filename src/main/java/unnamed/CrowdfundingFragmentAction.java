/*
 * Wraps a CrowdfundingFragment and a variant number as a no-argument Kotlin function, so one class
 * can take the place of three lambdas that each call a static helper on the fragment and return
 * its result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;

import kotlin.jvm.functions.Function0;

public final class CrowdfundingFragmentAction implements Function0 {
    /**
     * 0 and 1 pick their own helper; any other value reaches the default branch.
     */
    public final int variant;
    public final CrowdfundingFragment fragment;

    public CrowdfundingFragmentAction(CrowdfundingFragment crowdfundingFragment, int i) {
        this.fragment = crowdfundingFragment;
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CrowdfundingFragment.r(this.fragment);
            case 1:
                return CrowdfundingFragment.u(this.fragment);
            default:
                return CrowdfundingFragment.b(this.fragment);
        }
    }
}
