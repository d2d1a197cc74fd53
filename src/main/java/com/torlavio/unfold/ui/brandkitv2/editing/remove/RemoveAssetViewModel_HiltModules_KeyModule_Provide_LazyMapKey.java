/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule key-set entry.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove;

public final class RemoveAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RemoveAssetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetViewModel";
}
