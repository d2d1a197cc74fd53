/*
 * lazyClassKeyName holds the view model's fully qualified class name, the string form of this map
 * key.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector;

public final class ColorSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ColorSelectorViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.backgroundpicker.backgroundselector.ColorSelectorViewModel";
}
