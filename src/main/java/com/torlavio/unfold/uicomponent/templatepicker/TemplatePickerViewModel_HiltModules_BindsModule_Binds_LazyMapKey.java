/*
 * Holds the class name that serves as the lazy map key of BindsModule's view model binding.
 */
package com.torlavio.unfold.uicomponent.templatepicker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerViewModel";

  // Its type is the view model, so this holder refers to that class.
  static TemplatePickerViewModel keepFieldType;
}
