/*
 * Registers UserAccountViewModel with Hilt's view model map in two parts. BindsModule binds the
 * instance into the map of ViewModels keyed by class name. KeyModule adds the same key to the key
 * set with the value true, so the view model can be found as injectable.
 */
package com.torlavio.unfold.account.presentation.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class UserAccountViewModel_HiltModules {
  private UserAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
