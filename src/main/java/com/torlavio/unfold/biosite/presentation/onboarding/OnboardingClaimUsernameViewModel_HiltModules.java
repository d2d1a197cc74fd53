/*
 * Registers OnboardingClaimUsernameViewModel in Hilt's view model maps under its class key.
 * BindsModule maps the class to the view model itself, exposed as ViewModel, so it can be built on
 * request. KeyModule records the same key in the key set with a constant true.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingClaimUsernameViewModel_HiltModules {
  private OnboardingClaimUsernameViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the instance comes from the view model's own factory and is only
     * exposed here as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingClaimUsernameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingClaimUsernameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no information of its own; the presence of this class key in the
     * key set is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingClaimUsernameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
