/*
 * Registers VideoTimelineEditorTopBarViewModel with Hilt's view-model lookup using two map entries
 * keyed lazily by class name. KeyModule, installed in the activity-retained component, lists the
 * class as known, and BindsModule, installed in the view-model component, maps the key to the
 * constructed instance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = VideoTimelineEditorTopBarViewModel.class)
public final class VideoTimelineEditorTopBarViewModel_HiltModules {
  private VideoTimelineEditorTopBarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields true; the lazy class key is what joins the set Hilt checks for known view
     * models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorTopBarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the top-bar view model as a ViewModel under its class key so the view-model map can
     * hand it out.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorTopBarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineEditorTopBarViewModel vm);
  }
}
