package com.torlavio.unfold.backgroundpicker.eyedrop;

public final class EyeDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key is the class name and must match EyeDropViewModel's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropViewModel";

  // Keeps a reference to the keyed class.
  static EyeDropViewModel keepFieldType;
}
