package com.torlavio.unfold.ui.sticker.gifs;

public final class GifsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal GifsViewModel's fully qualified name, since the map key is this string.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.sticker.gifs.GifsViewModel";

  // Keeps the key class referenced so it survives shrinking
  static GifsViewModel keepFieldType = null;
}
