/*
 * Holds HiddenMediaViewModel's fully qualified name, the string that stands for its LazyClassKey
 * in the BindsModule map entry.
 */
package com.torlavio.unfold.planner.presentation.hidden;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiddenMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.hidden.HiddenMediaViewModel";

  static HiddenMediaViewModel keepFieldType;
}
