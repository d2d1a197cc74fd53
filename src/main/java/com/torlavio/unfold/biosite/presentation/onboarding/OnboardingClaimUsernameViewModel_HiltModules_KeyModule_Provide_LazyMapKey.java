/*
 * Holds the fully qualified name of OnboardingClaimUsernameViewModel as a string map key, beside a
 * field typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

public final class OnboardingClaimUsernameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameViewModel";

  static OnboardingClaimUsernameViewModel keepFieldType;
}
