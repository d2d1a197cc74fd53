/*
 * Registers VideoTimelineScreenViewModel in Hilt's view model map: BindsModule maps its class key
 * to the injected instance typed as ViewModel, and KeyModule puts the same key in the key set with
 * true as its value.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link VideoTimelineScreenViewModel} in the view model map.
 */
public final class VideoTimelineScreenViewModel_HiltModules {
  private VideoTimelineScreenViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true marks the class as present.
      return true;
    }
  }
}
