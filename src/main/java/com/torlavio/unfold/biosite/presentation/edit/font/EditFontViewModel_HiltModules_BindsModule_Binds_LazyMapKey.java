package com.torlavio.unfold.biosite.presentation.edit.font;

/**
 * A utility class to retrieve the map key for binding a {@link androidx.lifecycle.ViewModel} into a {@link dagger.Module}.
 */
public final class EditFontViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal EditFontViewModel's fully qualified name. Renaming or moving the class needs this
   * string changed too.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.font.EditFontViewModel";

  /**
   * Only the declared type matters; it ties the view model class to this key holder.
   */
  static EditFontViewModel keepFieldType;
}
