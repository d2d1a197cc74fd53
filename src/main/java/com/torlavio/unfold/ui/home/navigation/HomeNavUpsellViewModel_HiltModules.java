/*
 * Registers HomeNavUpsellViewModel with Hilt's view model maps: BindsModule puts the instance into
 * the ViewModel map and KeyModule adds its class to the key set, both keyed lazily by class name.
 */
package com.torlavio.unfold.ui.home.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeNavUpsellViewModel_HiltModules {
  private HomeNavUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeNavUpsellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeNavUpsellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeNavUpsellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key carries information; the constant true just fills the Boolean value.
      return true;
    }
  }
}
