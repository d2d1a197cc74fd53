/*
 * Declares the call the activity component uses to inject a LinkedStoresOnboardingActivity,
 * including its customTabLauncher field.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding;

  public interface LinkedStoresOnboardingActivity_GeneratedInjector {
    void injectLinkedStoresOnboardingActivity(LinkedStoresOnboardingActivity activity);
  }
