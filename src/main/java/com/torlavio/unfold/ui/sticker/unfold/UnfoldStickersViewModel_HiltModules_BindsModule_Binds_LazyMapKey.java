/*
 * Holds the view model's class name for BindsModule's lazy class key, so matching needs no class
 * loading.
 */
package com.torlavio.unfold.ui.sticker.unfold;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnfoldStickersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.sticker.unfold.UnfoldStickersViewModel";

  static UnfoldStickersViewModel keepFieldType;
}
