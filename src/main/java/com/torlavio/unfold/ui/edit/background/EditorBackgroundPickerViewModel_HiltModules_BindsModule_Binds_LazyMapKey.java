/*
 * Holds the class name used as the lazy map key for the BindsModule view model binding.
 */
package com.torlavio.unfold.ui.edit.background;

public final class EditorBackgroundPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditorBackgroundPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerViewModel";
}
