/*
 * Holds OnboardingViewModel's class name as the string for the BindsModule map key, beside a field
 * typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType;
}
