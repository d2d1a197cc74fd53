package com.torlavio.unfold.backgroundremoval;

public final class BackgroundRemovalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same name as the Binds key, because both entries describe one class.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel";

  // Keeps a reference to the keyed class.
  static BackgroundRemovalViewModel keepFieldType;
}
