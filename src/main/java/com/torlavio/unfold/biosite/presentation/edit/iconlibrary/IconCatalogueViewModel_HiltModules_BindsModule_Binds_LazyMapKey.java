package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

/**
 * A utility class to retrieve the map key for binding a {@link androidx.lifecycle.ViewModel} into a {@link dagger.Module}.
 */
public final class IconCatalogueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal IconCatalogueViewModel's fully qualified name. A rename or package move needs this
   * string updated.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueViewModel";

  /**
   * Only the declared type matters; it ties the view model class to this key.
   */
  static IconCatalogueViewModel keepFieldType;
}
