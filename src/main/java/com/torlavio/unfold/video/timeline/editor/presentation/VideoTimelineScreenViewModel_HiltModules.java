/*
 * Registers VideoTimelineScreenViewModel with Hilt's ViewModel maps in two halves. BindsModule,
 * installed in the ViewModel component, binds the view model into a ViewModel map keyed lazily by
 * its class. KeyModule, installed in the activity-retained component, puts true under the same
 * class key in the key-set map, so both entries must name the same class.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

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
    topLevelClass = VideoTimelineScreenViewModel.class
)
public final class VideoTimelineScreenViewModel_HiltModules {
  private VideoTimelineScreenViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {

    private BindsModule() {
    }

    /**
     * No body is needed: Dagger uses the injected view model itself as the map value under the
     * HiltViewModelMap qualifier.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VideoTimelineScreenViewModel.class)
    public abstract ViewModel binds(VideoTimelineScreenViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VideoTimelineScreenViewModel.class)
    public static boolean provide() {
      // The value is constant; only the presence of the key in the key-set map carries meaning.
      return true;
    }
  }
}
