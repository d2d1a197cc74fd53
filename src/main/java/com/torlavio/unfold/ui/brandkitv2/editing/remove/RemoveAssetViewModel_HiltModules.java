/*
 * Registers RemoveAssetViewModel in Hilt's view-model multibinding. BindsModule enters the
 * injected view model into the map under its class key, while KeyModule enters the same key into
 * the key set Hilt consults to tell which view models it can construct.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoveAssetViewModel_HiltModules {
  private RemoveAssetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoveAssetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveAssetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveAssetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set records only which keys exist, so the returned value is constant true.
      return true;
    }
  }
}
