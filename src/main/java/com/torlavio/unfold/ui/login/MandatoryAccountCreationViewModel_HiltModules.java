/*
 * Registers MandatoryAccountCreationViewModel in the Hilt view-model maps under its class key.
 * BindsModule adds the view model itself as a ViewModel entry. KeyModule adds a true marker to the
 * key set that lists which classes are Hilt view models.
 */
package com.torlavio.unfold.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MandatoryAccountCreationViewModel_HiltModules {
  private MandatoryAccountCreationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MandatoryAccountCreationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MandatoryAccountCreationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MandatoryAccountCreationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
