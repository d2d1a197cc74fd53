/*
 * Declares one entry point, injectFeedPlannerOnboardingFragment, that fills the fields of a given
 * FeedPlannerOnboardingFragment.
 */
package com.torlavio.unfold.planner.presentation.onboard;

public interface FeedPlannerOnboardingFragment_GeneratedInjector {
  void injectFeedPlannerOnboardingFragment(
      FeedPlannerOnboardingFragment feedPlannerOnboardingFragment);
}
