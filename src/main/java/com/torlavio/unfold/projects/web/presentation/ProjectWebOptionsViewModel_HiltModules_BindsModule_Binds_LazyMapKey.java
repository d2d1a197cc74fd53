/*
 * The string key naming ProjectWebOptionsViewModel in the binds map; the typed field ties that
 * name to the class.
 */
package com.torlavio.unfold.projects.web.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectWebOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsViewModel";

  static ProjectWebOptionsViewModel keepFieldType;
}
