/*
 * Holds the class name that serves as the lazy map key of BindsModule's binding of the favorite
 * view model.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplatePickerFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteViewModel";

  // Its type is the favorite view model, so this holder refers to that class.
  static TemplatePickerFavoriteViewModel keepFieldType;
}
