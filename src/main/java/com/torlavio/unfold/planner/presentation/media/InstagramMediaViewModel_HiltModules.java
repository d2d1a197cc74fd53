/*
 * Declares two Dagger modules that register InstagramMediaViewModel with Hilt: one binds the
 * instance into the view model map, the other adds its key to the key set.
 */
package com.torlavio.unfold.planner.presentation.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * ==== HILT MODULES ====
 */
public final class InstagramMediaViewModel_HiltModules {
  private InstagramMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a ViewModel in a map keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InstagramMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstagramMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key, marking this view model as present in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstagramMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
