package com.torlavio.unfold.sdui.presentation;

@SuppressWarnings("ClassNameShadow")
public final class SduiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SduiViewModel's fully qualified name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.sdui.presentation.SduiViewModel";

  // Field determines the return type of Binds#binds
  @SuppressWarnings("unused")
  static SduiViewModel keepFieldType;
}
