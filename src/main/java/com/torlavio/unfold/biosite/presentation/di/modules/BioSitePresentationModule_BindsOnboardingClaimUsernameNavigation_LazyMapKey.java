/*
 * Class-name key for a map binding keyed by OnboardingClaimUsernameDestination; the static field's
 * type refers to that same destination class.
 */
package com.torlavio.unfold.biosite.presentation.di.modules;

import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameDestination;

public final class BioSitePresentationModule_BindsOnboardingClaimUsernameNavigation_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameDestination";

  static OnboardingClaimUsernameDestination keepFieldType;
}
