/*
 * Registers the top-bar view model with Hilt's view-model map through two Dagger modules, both
 * keyed by the view model's class.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoTimelineEditorTopBarViewModel_HiltModules {
  private VideoTimelineEditorTopBarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry under its class key. The method is
     * abstract, so Dagger supplies the binding from the parameter type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorTopBarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineEditorTopBarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set. The returned true only marks that the entry is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorTopBarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
