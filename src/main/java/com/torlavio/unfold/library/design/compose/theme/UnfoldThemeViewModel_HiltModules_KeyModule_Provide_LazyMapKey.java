/*
 * Holds, as a string, the UnfoldThemeViewModel class name used as the lazy map key for KeyModule's
 * key set entry.
 */
package com.torlavio.unfold.library.design.compose.theme;

public final class UnfoldThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UnfoldThemeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.library.design.compose.theme.UnfoldThemeViewModel";
}
