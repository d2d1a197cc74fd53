/*
 * Registers BackgroundRemovalViewModel with Hilt's view-model lookup. BindsModule places the
 * instance into a map keyed by its class, and KeyModule adds the same class key to Hilt's key set,
 * so the class is known before any instance is requested.
 */
package com.torlavio.unfold.backgroundremoval;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BackgroundRemovalViewModel_HiltModules {
  private BackgroundRemovalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BackgroundRemovalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackgroundRemovalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackgroundRemovalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker value, since the key carries the meaning.
      return true;
    }
  }
}
