/*
 * Registers VideoTimelineEditorBottomMenuViewModel with Hilt's ViewModel lookup through two Dagger
 * modules. Both modules key their entry by the same class using LazyClassKey. One supplies the
 * ViewModel instance and the other lists the key as present.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoTimelineEditorBottomMenuViewModel_HiltModules {
  private VideoTimelineEditorBottomMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the concrete ViewModel into the map of ViewModel bindings, so a lookup by its class key
     * yields the instance Dagger builds from its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorBottomMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineEditorBottomMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set. The constant true only marks the key as present and
     * carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorBottomMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
