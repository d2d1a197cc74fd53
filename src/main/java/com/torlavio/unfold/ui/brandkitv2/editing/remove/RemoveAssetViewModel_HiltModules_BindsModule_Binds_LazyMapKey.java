/*
 * Holds the fully qualified class name used as the lazy class key for the BindsModule map entry.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove;

public final class RemoveAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RemoveAssetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetViewModel";
}
