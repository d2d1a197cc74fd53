/*
 * Names the view model class, as a string, for the key set entry's lazy map key.
 */
package com.torlavio.unfold.ui.projects.editor;

public final class ProjectEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProjectEditorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.projects.editor.ProjectEditorViewModel";
}
