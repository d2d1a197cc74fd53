/*
 * Holds the class name string that stands for the BindsModule map key, with an unused field that
 * keeps the view model type referenced.
 */
package com.torlavio.unfold.product.preview.story;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewStoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ProductPreviewStoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.product.preview.story.ProductPreviewStoryViewModel";
}
