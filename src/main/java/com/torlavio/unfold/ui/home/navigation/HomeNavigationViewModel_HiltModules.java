/*
 * Registers HomeNavigationViewModel with Hilt's view model maps: BindsModule contributes the
 * instance to the ViewModel map and KeyModule marks its class in the key set, both keyed lazily by
 * class name.
 */
package com.torlavio.unfold.ui.home.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeNavigationViewModel_HiltModules {
  private HomeNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what matters here; the constant true only fills the Boolean map value.
      return true;
    }
  }
}
