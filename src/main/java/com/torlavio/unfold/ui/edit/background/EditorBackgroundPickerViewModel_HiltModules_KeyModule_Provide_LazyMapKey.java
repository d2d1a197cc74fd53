/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry.
 */
package com.torlavio.unfold.ui.edit.background;

public final class EditorBackgroundPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditorBackgroundPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerViewModel";
}
