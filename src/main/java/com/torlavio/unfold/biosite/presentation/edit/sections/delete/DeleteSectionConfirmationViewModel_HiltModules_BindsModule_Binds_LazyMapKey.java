/*
 * Keeps the lazy class key name for the binds-module map entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete;

public final class DeleteSectionConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Matches the view model's fully qualified name, which is the key it is looked up by.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationViewModel";

  /**
   * Keeps the view model type referenced.
   */
  static DeleteSectionConfirmationViewModel keepFieldType;
}
