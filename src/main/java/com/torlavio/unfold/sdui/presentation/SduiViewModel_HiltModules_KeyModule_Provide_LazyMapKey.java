package com.torlavio.unfold.sdui.presentation;

@SuppressWarnings("ClassNameShadow")
public final class SduiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the string in the BindsModule key class, so both maps use the same key for
   * SduiViewModel.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.sdui.presentation.SduiViewModel";

  // Field determines the value type of @IntoMap
  @SuppressWarnings("unused")
  static SduiViewModel keepFieldType;
}
