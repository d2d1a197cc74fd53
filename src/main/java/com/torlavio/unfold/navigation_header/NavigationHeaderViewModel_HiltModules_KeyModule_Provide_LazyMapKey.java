/*
 * Holds the class name that serves as the lazy map key for KeyModule's key set entry.
 */
package com.torlavio.unfold.navigation_header;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationHeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.navigation_header.NavigationHeaderViewModel";

  static NavigationHeaderViewModel keepFieldType;
}
