/*
 * Registers PixelTrackingViewModel with Hilt's view model maps. BindsModule binds the view model
 * into the HiltViewModelMap under a lazy class key. KeyModule adds the same key, mapped to true,
 * to the HiltViewModelMap key set.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PixelTrackingViewModel_HiltModules {
  private PixelTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PixelTrackingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PixelTrackingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PixelTrackingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return Boolean.valueOf(true).booleanValue();
    }
  }
}
