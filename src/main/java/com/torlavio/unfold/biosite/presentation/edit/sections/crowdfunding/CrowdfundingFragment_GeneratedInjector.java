/*
 * Declares the one method through which a CrowdfundingFragment gets its dependencies injected.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

public interface CrowdfundingFragment_GeneratedInjector {
    void injectCrowdfundingFragment(CrowdfundingFragment crowdfundingFragment);
}
