package com.torlavio.unfold.biosite.presentation.edit.sections.tipping;

public final class TippingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  static TippingViewModel keepFieldType;

  /**
   * Must equal TippingViewModel's fully qualified name, or lookups by class miss the entry.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel";
}
