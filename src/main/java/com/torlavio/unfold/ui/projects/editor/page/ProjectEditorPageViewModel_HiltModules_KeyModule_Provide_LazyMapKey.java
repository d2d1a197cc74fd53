package com.torlavio.unfold.ui.projects.editor.page;

public final class ProjectEditorPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key lookup.
  static ProjectEditorPageViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified name if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageViewModel";
}
