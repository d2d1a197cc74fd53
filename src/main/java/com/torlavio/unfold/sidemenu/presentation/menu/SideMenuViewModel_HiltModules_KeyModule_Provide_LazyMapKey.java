/*
 * Holds SideMenuViewModel's fully qualified name as text, the key module's lazy class key.
 */
package com.torlavio.unfold.sidemenu.presentation.menu;

public final class SideMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SideMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel";
}
