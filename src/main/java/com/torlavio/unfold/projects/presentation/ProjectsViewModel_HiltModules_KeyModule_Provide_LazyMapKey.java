/*
 * Holds ProjectsViewModel's qualified name for KeyModule's lazy class key, plus a typed field
 * keeping the class referenced.
 */
package com.torlavio.unfold.projects.presentation;

public final class ProjectsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProjectsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.projects.presentation.ProjectsViewModel";
}
