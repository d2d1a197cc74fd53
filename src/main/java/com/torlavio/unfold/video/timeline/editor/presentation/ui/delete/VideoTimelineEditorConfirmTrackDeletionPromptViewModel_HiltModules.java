/*
 * Registers VideoTimelineEditorConfirmTrackDeletionPromptViewModel with Hilt's ViewModel lookup.
 * One Dagger module binds the instance into the ViewModel map. The other adds the class to the key
 * set, and both use the same LazyClassKey.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules {
  private VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the prompt ViewModel as a ViewModel entry keyed by its class, so Hilt can find it by
     * type and build it through its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorConfirmTrackDeletionPromptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineEditorConfirmTrackDeletionPromptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key-set entry's value is always true. Adding the key through this separate method lets
     * the class key be listed without building the ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorConfirmTrackDeletionPromptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
