package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

/**
 * A utility class to retrieve the map key for binding a {@link androidx.lifecycle.ViewModel} into a {@link dagger.Module}.
 */
public final class IconCatalogueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal IconCatalogueViewModel's fully qualified name, and must be kept in step with any
   * rename.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueViewModel";

  /**
   * Only the declared type matters; it ties the view model class to this key.
   */
  static IconCatalogueViewModel keepFieldType;
}
