/*
 * Declares the one method that takes an OnboardingFragment and injects its dependencies.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
