/*
 * Holds the class-name key for KeyModule's key-set entry. keepFieldType refers to the view model.
 */
package com.torlavio.unfold.product.preview;

public final class ProductPreviewRouterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductPreviewRouterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel";
}
