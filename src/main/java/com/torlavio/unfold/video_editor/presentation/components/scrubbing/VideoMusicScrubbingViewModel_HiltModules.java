/*
 * Holds two Dagger modules that register VideoMusicScrubbingViewModel under the same lazy class
 * key. BindsModule puts the ViewModel, typed as ViewModel, into the map marked HiltViewModelMap.
 * KeyModule puts true into the matching key-set map.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoMusicScrubbingViewModel_HiltModules {
  /**
   * Private, so this holder class is never instantiated and only its nested modules are used.
   */
  private VideoMusicScrubbingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoMusicScrubbingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoMusicScrubbingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoMusicScrubbingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
