/*
 * Holds OnboardingClaimUsernameViewModel's full class name as the string key for its lazily keyed
 * ViewModel binding, alongside a field typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

public final class OnboardingClaimUsernameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingClaimUsernameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameViewModel";
}
