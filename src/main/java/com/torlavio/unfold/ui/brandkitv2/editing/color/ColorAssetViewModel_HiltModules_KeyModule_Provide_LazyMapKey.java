/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule key-set entry.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color;

public final class ColorAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ColorAssetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetViewModel";
}
