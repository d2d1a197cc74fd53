package com.torlavio.unfold.ui.sticker.brands;

public final class BrandStickersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal BrandStickersViewModel's fully qualified name, since the map key is this string.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.sticker.brands.BrandStickersViewModel";

  // Keeps the key class referenced so it survives shrinking
  static BrandStickersViewModel keepFieldType = null;
}
