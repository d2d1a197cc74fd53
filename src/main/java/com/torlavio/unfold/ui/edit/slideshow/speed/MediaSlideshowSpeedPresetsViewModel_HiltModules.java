/*
 * Registers MediaSlideshowSpeedPresetsViewModel in Hilt's view model maps under a lazy class key.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaSlideshowSpeedPresetsViewModel_HiltModules {
  private MediaSlideshowSpeedPresetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in the map, so this method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaSlideshowSpeedPresetsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaSlideshowSpeedPresetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same key in the key set; the value is always true, and only the entry's presence
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaSlideshowSpeedPresetsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
