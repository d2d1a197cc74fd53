/*
 * Registers BrowseMusicViewModel in the ViewModel maps. BindsModule puts the ViewModel itself into
 * a map keyed by its class. KeyModule puts a true flag under the same key into the key-set map.
 */
package com.torlavio.unfold.sounds.presentation.browse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrowseMusicViewModel_HiltModules {
  private BrowseMusicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowseMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrowseMusicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowseMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; its presence under the key is what counts.
      return true;
    }
  }
}
