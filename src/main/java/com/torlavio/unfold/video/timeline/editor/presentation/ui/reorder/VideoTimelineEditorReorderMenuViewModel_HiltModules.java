/*
 * Registers VideoTimelineEditorReorderMenuViewModel in Hilt's view model map in two halves:
 * BindsModule maps the class key to the injected instance typed as ViewModel, and KeyModule adds
 * the same class key to the key set with the value true.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link VideoTimelineEditorReorderMenuViewModel} in the view model map.
 */
public final class VideoTimelineEditorReorderMenuViewModel_HiltModules {
  private VideoTimelineEditorReorderMenuViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorReorderMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        VideoTimelineEditorReorderMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorReorderMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the class key as present in the key set.
      return true;
    }
  }
}
