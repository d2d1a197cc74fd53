/*
 * Declares two Dagger modules that register PlannerOnboardingViewModel in Hilt's view-model maps
 * under one lazy class key. KeyModule contributes the key-set entry, and BindsModule binds the key
 * to the view model as a ViewModel.
 */
package com.torlavio.unfold.planner.presentation.onboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlannerOnboardingViewModel_HiltModules {
  private PlannerOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlannerOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry matters; the true value carries no further meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlannerOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlannerOnboardingViewModel viewModel);
  }
}
