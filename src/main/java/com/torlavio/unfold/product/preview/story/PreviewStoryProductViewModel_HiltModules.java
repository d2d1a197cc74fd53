/*
 * Registers PreviewStoryProductViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the view-model component, puts the instance into the map of ViewModel
 * bindings keyed by its class. KeyModule, installed in the activity-retained component, adds the
 * same class key to a key set with the value true. Both entries use the same LazyClassKey so they
 * line up.
 */
package com.torlavio.unfold.product.preview.story;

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
    topLevelClass = PreviewStoryProductViewModel.class
)
public final class PreviewStoryProductViewModel_HiltModules {
  /**
   * Private constructor; the class only holds the nested modules.
   */
  private PreviewStoryProductViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PreviewStoryProductViewModel.class)
    public abstract ViewModel binds(PreviewStoryProductViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreviewStoryProductViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
