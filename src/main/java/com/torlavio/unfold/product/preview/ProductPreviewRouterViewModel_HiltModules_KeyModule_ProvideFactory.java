/*
 * Factory for KeyModule's boolean entry. get and provide both delegate to KeyModule.provide, and
 * create always returns the single instance held in InstanceHolder. The JVM initializes that
 * holder lazily and thread-safely on first access.
 */
package com.torlavio.unfold.product.preview;

import dagger.internal.Factory;

@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class ProductPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductPreviewRouterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
