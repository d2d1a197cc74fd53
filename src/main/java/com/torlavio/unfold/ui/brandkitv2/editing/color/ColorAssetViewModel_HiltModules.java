/*
 * Registers ColorAssetViewModel in Hilt's view-model multibinding. BindsModule puts the injected
 * view model into the map under its class key, and KeyModule puts the same key into the key set
 * that Hilt checks to learn which view models it can build.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColorAssetViewModel_HiltModules {
  private ColorAssetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ColorAssetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ColorAssetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ColorAssetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
