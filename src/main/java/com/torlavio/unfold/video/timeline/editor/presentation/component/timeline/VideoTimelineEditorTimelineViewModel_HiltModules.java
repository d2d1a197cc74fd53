/*
 * Registers VideoTimelineEditorTimelineViewModel with Hilt's view-model lookup through two map
 * entries keyed lazily by the class. KeyModule, in the activity-retained component, marks the
 * class as known, and BindsModule, in the view-model component, supplies the instance built by the
 * injected constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline;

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

@OriginatingElement(topLevelClass = VideoTimelineEditorTimelineViewModel.class)
public final class VideoTimelineEditorTimelineViewModel_HiltModules {
  private VideoTimelineEditorTimelineViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields true; the class key, held as a name, is what goes into Hilt's set of known
     * view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoTimelineEditorTimelineViewModel.class)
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
     * Exposes the view model as a plain ViewModel under its class key so the map can return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoTimelineEditorTimelineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTimelineEditorTimelineViewModel vm);
  }
}
