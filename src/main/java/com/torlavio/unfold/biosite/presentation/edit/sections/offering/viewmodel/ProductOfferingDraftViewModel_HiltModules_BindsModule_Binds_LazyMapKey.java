/*
 * Holds the string key for BindsModule's lazy class-key entry; it must match
 * ProductOfferingDraftViewModel's fully qualified name if that class moves.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

public final class ProductOfferingDraftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductOfferingDraftViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingDraftViewModel";
}
