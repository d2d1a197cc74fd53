/*
 * Registers IconCatalogueViewModel with Hilt through two Dagger modules. BindsModule maps its
 * class key to the view model binding, and KeyModule adds the same key to the key set that marks
 * it as a Hilt view model. Both use LazyClassKey, which keys by class name.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IconCatalogueViewModel_HiltModules {
  private IconCatalogueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IconCatalogueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IconCatalogueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IconCatalogueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Gives a constant true as the map value for this class key.
      return true;
    }
  }
}
