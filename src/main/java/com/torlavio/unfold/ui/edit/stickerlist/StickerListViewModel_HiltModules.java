/*
 * Registers StickerListViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the view model class. KeyModule, in the activity-retained component, adds the class to the key
 * set of Hilt view models. BindsModule, in the view model component, maps the same class key to
 * the StickerListViewModel binding typed as ViewModel.
 */
package com.torlavio.unfold.ui.edit.stickerlist;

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

@OriginatingElement(
    topLevelClass = StickerListViewModel.class
)
public final class StickerListViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a holder for the modules only.
   */
  private StickerListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StickerListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StickerListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StickerListViewModel vm);
  }
}
