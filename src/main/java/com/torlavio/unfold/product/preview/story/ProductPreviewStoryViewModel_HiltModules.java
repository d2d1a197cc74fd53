/*
 * Registers ProductPreviewStoryViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into the HiltViewModelMap keyed by its class. KeyModule adds the same class key with the
 * value true to the key set. Both entries use the same LazyClassKey, so they refer to the same
 * view model.
 */
package com.torlavio.unfold.product.preview.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewStoryViewModel_HiltModules {
  private ProductPreviewStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductPreviewStoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductPreviewStoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductPreviewStoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
