/*
 * Registers IconCatalogueViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, adds the concrete view model to the ViewModel map keyed
 * by its class. KeyModule, installed in the activity-retained component, adds the same class key
 * to the key set. The private constructors keep the holder and both modules from being
 * instantiated.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary;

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
    topLevelClass = IconCatalogueViewModel.class
)
public final class IconCatalogueViewModel_HiltModules {
  private IconCatalogueViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IconCatalogueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IconCatalogueViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IconCatalogueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
