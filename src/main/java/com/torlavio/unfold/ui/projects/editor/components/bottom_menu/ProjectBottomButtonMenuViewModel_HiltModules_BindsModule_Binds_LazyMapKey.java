/*
 * Holds the string key for the binds-map entry, equal to the view model's fully qualified name;
 * keepFieldType keeps that class referenced.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu;

public final class ProjectBottomButtonMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProjectBottomButtonMenuViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel";
}
