/*
 * Supplies the key-set entry's boolean by delegating to KeyModule.provide, through one shared
 * factory instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

import dagger.internal.Factory;

public final class DigitalDownloadsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalDownloadsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance. The JVM creates it when InstanceHolder is first
    // accessed, so repeated create calls share one object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalDownloadsOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DigitalDownloadsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalDownloadsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
