/*
 * Supplies the boolean from OnboardingClaimUsernameViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<Boolean>. create() hands out one shared instance, and get() boxes the static
 * provide() result on every call.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import dagger.internal.Factory;

public final class OnboardingClaimUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingClaimUsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingClaimUsernameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE only when create() first touches this holder, so the single
   * factory is built lazily and thread-safely by class loading.
   */
  public static final class InstanceHolder {
    static final OnboardingClaimUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingClaimUsernameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
