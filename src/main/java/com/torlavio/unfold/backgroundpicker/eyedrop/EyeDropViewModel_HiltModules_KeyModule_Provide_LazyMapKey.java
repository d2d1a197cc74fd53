package com.torlavio.unfold.backgroundpicker.eyedrop;

public final class EyeDropViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same name as the Binds key, because both entries describe one class.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropViewModel";

  // Keeps a reference to the keyed class.
  static EyeDropViewModel keepFieldType;
}
