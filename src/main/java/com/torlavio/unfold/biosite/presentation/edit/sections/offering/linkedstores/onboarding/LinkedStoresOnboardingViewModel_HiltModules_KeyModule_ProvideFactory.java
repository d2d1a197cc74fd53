/*
 * Supplies KeyModule's true key-set value through the Factory interface. create always returns the
 * single instance held in InstanceHolder, which the JVM builds lazily and only once. Both get and
 * provide forward to KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding;

import dagger.internal.Factory;

public final class LinkedStoresOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkedStoresOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkedStoresOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LinkedStoresOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedStoresOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
