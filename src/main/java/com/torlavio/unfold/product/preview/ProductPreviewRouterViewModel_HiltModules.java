/*
 * Registers ProductPreviewRouterViewModel with Hilt's view-model support through two modules.
 * BindsModule maps the class key to the view model, and KeyModule adds the same key to the key
 * set, which lists the view models the factory may build.
 */
package com.torlavio.unfold.product.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductPreviewRouterViewModel_HiltModules {
  private ProductPreviewRouterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the class is not loaded until the map is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductPreviewRouterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductPreviewRouterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductPreviewRouterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key as present in the set.
      return true;
    }
  }
}
