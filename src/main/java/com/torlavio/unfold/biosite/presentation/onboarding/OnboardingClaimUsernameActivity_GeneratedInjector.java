/*
 * Declares the one hook a component uses to inject dependencies into an
 * OnboardingClaimUsernameActivity.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

public interface OnboardingClaimUsernameActivity_GeneratedInjector {
  void injectOnboardingClaimUsernameActivity(
      OnboardingClaimUsernameActivity onboardingClaimUsernameActivity);
}
