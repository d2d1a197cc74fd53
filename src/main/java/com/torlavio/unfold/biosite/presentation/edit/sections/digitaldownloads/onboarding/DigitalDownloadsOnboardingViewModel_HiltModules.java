/*
 * Registers DigitalDownloadsOnboardingViewModel with Hilt's view model maps under its class key.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalDownloadsOnboardingViewModel_HiltModules {
  private DigitalDownloadsOnboardingViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel into the map Hilt uses to create view models by class key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalDownloadsOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalDownloadsOnboardingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key-set map; the value stored for the entry is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DigitalDownloadsOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
