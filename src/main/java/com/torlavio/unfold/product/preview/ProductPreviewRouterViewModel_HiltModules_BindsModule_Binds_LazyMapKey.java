/*
 * Holds the class-name key for BindsModule's map entry. keepFieldType refers to the view model
 * type.
 */
package com.torlavio.unfold.product.preview;

public final class ProductPreviewRouterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductPreviewRouterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel";
}
