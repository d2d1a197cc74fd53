/*
 * Names the class that keys the view model's key set entry; the static field's type refers to that
 * class.
 */
package com.torlavio.unfold.export;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.export.ExportScreenViewModel";

  static ExportScreenViewModel keepFieldType;
}
