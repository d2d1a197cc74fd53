/*
 * Registers VideoTimelineEditorProjectPreviewViewModel with Hilt through two map entries keyed by
 * the ViewModel class. BindsModule, installed in the ViewModelComponent, adds the ViewModel to the
 * HiltViewModelMap so it can be built on request. KeyModule, installed in the
 * ActivityRetainedComponent, puts the same class key into the key set of ViewModels that map
 * serves. LazyClassKey makes the key the class name string rather than a loaded Class.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VideoTimelineEditorProjectPreviewViewModel.class
)
public final class VideoTimelineEditorProjectPreviewViewModel_HiltModules {
  private VideoTimelineEditorProjectPreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The ViewModel's injectable constructor builds the instance; this binding only exposes it as
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VideoTimelineEditorProjectPreviewViewModel.class)
    public abstract ViewModel binds(VideoTimelineEditorProjectPreviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the key itself carries the information.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VideoTimelineEditorProjectPreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
