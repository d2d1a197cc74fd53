package com.torlavio.unfold.biosite.presentation.edit.font;

/**
 * A utility class to retrieve the map key for binding a {@link androidx.lifecycle.ViewModel} into a {@link dagger.Module}.
 */
public final class EditFontViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal IconCatalogueViewModel's... no, EditFontViewModel's fully qualified name, and must
   * stay in step with any rename.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.font.EditFontViewModel";

  /**
   * Only the declared type matters; it ties the view model class to this key.
   */
  static EditFontViewModel keepFieldType;
}
