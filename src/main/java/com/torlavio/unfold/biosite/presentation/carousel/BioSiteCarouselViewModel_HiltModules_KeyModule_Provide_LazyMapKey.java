/*
 * Same key name for the carousel view model's key-set entry, paired with a field of that view
 * model's type.
 */
package com.torlavio.unfold.biosite.presentation.carousel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioSiteCarouselViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselViewModel";

  static BioSiteCarouselViewModel keepFieldType;
}
