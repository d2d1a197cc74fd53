/*
 * Registers MediaSlideshowViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * maps that key to the view model binding, and KeyModule adds the same key to the key set, so the
 * view model can be found by its class.
 */
package com.torlavio.unfold.ui.edit.slideshow.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaSlideshowViewModel_HiltModules {
  private MediaSlideshowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaSlideshowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaSlideshowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaSlideshowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
