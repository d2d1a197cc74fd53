/*
 * Supplies OnboardingClaimUsernameNavigation, whose constructor takes no dependencies. create
 * returns one shared factory held in InstanceHolder, but each get or newInstance call builds a
 * fresh navigation object.
 */
package com.torlavio.unfold.biosite.presentation.navigation;

import dagger.internal.Factory;

public final class OnboardingClaimUsernameNavigation_Factory implements Factory<OnboardingClaimUsernameNavigation> {
  @Override
  public OnboardingClaimUsernameNavigation get() {
    return newInstance();
  }

  public static OnboardingClaimUsernameNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new object on every call, so no navigation instance is shared through this factory.
   */
  public static OnboardingClaimUsernameNavigation newInstance() {
    return new OnboardingClaimUsernameNavigation();
  }

  /**
   * The holder class keeps the shared factory unbuilt until INSTANCE is first read, and class
   * initialization creates it exactly once.
   */
  public static final class InstanceHolder {
    static final OnboardingClaimUsernameNavigation_Factory INSTANCE = new OnboardingClaimUsernameNavigation_Factory();

    private InstanceHolder() {
    }
  }
}
