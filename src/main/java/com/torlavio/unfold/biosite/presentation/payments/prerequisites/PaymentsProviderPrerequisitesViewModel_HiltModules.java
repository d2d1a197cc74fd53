/*
 * Registers the prerequisites view model with Hilt's view model map under a lazy class key.
 * KeyModule adds the class to the key set of view models that Hilt may create. BindsModule maps
 * that same key to the view model instance, exposed as a plain ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsProviderPrerequisitesViewModel_HiltModules {
  private PaymentsProviderPrerequisitesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentsProviderPrerequisitesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentsProviderPrerequisitesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsProviderPrerequisitesViewModel vm);
  }
}
