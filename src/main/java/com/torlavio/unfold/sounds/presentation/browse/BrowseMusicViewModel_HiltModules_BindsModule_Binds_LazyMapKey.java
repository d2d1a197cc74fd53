/*
 * Holds the ViewModel's class name as a string map key, plus a field of that type that keeps the
 * class referenced.
 */
package com.torlavio.unfold.sounds.presentation.browse;

public final class BrowseMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.sounds.presentation.browse.BrowseMusicViewModel";

  static BrowseMusicViewModel keepFieldType;
}
