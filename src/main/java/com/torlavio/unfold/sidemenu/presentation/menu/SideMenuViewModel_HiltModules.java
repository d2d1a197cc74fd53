/*
 * Declares two Dagger modules that register SideMenuViewModel with Hilt under the same lazy class
 * key.
 */
package com.torlavio.unfold.sidemenu.presentation.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SideMenuViewModel_HiltModules {
  private SideMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the HiltViewModelMap multibinding, keyed by its class, as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SideMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SideMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set; the value true is only the entry's payload.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SideMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
