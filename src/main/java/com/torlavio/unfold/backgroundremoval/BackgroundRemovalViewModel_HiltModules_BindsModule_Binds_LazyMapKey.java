package com.torlavio.unfold.backgroundremoval;

public final class BackgroundRemovalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key is the class name and must match BackgroundRemovalViewModel's fully qualified name
   * exactly.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel";

  // Keeps a reference to the keyed class.
  static BackgroundRemovalViewModel keepFieldType;
}
