/*
 * Registers UnfoldThemeViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * adds the instance, upcast to ViewModel, to the view model map. KeyModule adds a true flag under
 * the same key to the key set map, which marks the class as available for lookup.
 */
package com.torlavio.unfold.library.design.compose.theme;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnfoldThemeViewModel_HiltModules {
  private UnfoldThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnfoldThemeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnfoldThemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnfoldThemeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
