/*
 * Supplies the KeyModule value as a Factory of Boolean. get boxes the result of provide, which
 * delegates to KeyModule.provide and so always yields true.
 */
package com.torlavio.unfold.product.preview.story;

import dagger.internal.Factory;

@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class ProductPreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductPreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductPreviewStoryViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single shared factory until create first touches it, and
  // create always returns that one instance.
  public static final class InstanceHolder {
    static final ProductPreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
