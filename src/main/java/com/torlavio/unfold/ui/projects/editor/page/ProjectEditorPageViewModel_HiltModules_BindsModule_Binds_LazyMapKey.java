package com.torlavio.unfold.ui.projects.editor.page;

public final class ProjectEditorPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key lookup.
  static ProjectEditorPageViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy key lookup fails.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageViewModel";
}
