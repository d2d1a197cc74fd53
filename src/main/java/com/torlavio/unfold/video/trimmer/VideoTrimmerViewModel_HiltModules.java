/*
 * Registers the trimmer view model with Hilt's view-model map through two Dagger modules keyed by
 * its class.
 */
package com.torlavio.unfold.video.trimmer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoTrimmerViewModel_HiltModules {
  private VideoTrimmerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the concrete view model, exposed as a ViewModel. Dagger supplies the
     * body of this abstract method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoTrimmerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTrimmerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class into the key set. The returned true only marks presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoTrimmerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
