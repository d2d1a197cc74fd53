/*
 * Holds EditCaptionViewModel's fully qualified name, the string that stands for its LazyClassKey
 * in the BindsModule map entry.
 */
package com.torlavio.unfold.planner.presentation.captions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCaptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.captions.EditCaptionViewModel";

  static EditCaptionViewModel keepFieldType;
}
