/*
 * Holds the KeyModule entry's lazy class key, the fully qualified name of
 * ProductOfferingViewModel, which must change if that class moves.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

public final class ProductOfferingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductOfferingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingViewModel";
}
