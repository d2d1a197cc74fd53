/*
 * Holds the class name that serves as the lazy map key of BindsModule's binding of the page view
 * model.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplatePickerPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageViewModel";

  // Its type is the page view model, so this holder refers to that class.
  static TemplatePickerPageViewModel keepFieldType;
}
