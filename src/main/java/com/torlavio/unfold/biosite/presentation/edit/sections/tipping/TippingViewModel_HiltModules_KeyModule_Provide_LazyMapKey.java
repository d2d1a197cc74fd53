package com.torlavio.unfold.biosite.presentation.edit.sections.tipping;

public final class TippingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  static TippingViewModel keepFieldType;

  /**
   * Must equal TippingViewModel's fully qualified name, or the key entry is missed.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel";
}
