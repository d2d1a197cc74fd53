/*
 * Registers the loading overlay view model with Hilt through two Dagger modules that share one
 * lazy class key. BindsModule maps that key to the injected instance as a ViewModel. KeyModule
 * puts the same key into Hilt's key set, which marks the class as injectable.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind {@link VideoTimelineEditorLoadingOverlayViewModel} into the view model map.
 */
public final class VideoTimelineEditorLoadingOverlayViewModel_HiltModules {
  private VideoTimelineEditorLoadingOverlayViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorLoadingOverlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineEditorLoadingOverlayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorLoadingOverlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set entry's key is what counts; the value is always true.
      return true;
    }
  }
}
