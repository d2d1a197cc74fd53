/*
 * Fully qualified name of BioSiteCarouselItemViewModel, keying its binding in the class-keyed view
 * model map; the field carries that type.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioSiteCarouselItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.carousel.carouselitem.BioSiteCarouselItemViewModel";

  static BioSiteCarouselItemViewModel keepFieldType;
}
