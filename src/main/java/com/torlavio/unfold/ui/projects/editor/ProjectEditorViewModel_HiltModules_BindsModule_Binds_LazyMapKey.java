/*
 * Holds the view model's fully qualified class name, used as the binds entry's lazy map key.
 */
package com.torlavio.unfold.ui.projects.editor;

public final class ProjectEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProjectEditorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.projects.editor.ProjectEditorViewModel";
}
