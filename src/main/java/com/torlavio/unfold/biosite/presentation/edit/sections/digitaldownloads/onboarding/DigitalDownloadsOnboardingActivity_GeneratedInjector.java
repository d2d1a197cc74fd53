/*
 * Declares the one call a component uses to inject dependencies into a
 * DigitalDownloadsOnboardingActivity.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

public interface DigitalDownloadsOnboardingActivity_GeneratedInjector {
  void injectDigitalDownloadsOnboardingActivity(
      DigitalDownloadsOnboardingActivity digitalDownloadsOnboardingActivity);
}
