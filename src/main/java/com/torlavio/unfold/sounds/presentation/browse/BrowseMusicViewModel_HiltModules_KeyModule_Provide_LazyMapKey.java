/*
 * Holds the ViewModel's class name as a string key for the key-set entry, plus a typed field that
 * keeps the class referenced.
 */
package com.torlavio.unfold.sounds.presentation.browse;

public final class BrowseMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.sounds.presentation.browse.BrowseMusicViewModel";

  static BrowseMusicViewModel keepFieldType;
}
