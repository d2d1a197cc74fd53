/*
 * Declares the two Hilt modules for LinkedStoresOnboardingViewModel. BindsModule maps the
 * ViewModel into Hilt's ViewModel map by class. KeyModule enters that class into the key set that
 * marks which ViewModels the default factory builds from this map.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinkedStoresOnboardingViewModel_HiltModules {
  private LinkedStoresOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LinkedStoresOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkedStoresOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LinkedStoresOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key set is consulted only for whether the class key is present.
      return true;
    }
  }
}
