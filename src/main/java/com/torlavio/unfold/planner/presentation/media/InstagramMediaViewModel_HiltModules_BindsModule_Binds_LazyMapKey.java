package com.torlavio.unfold.planner.presentation.media;

/**
 * ==== LAZY MAP KEYS ====
 * Holds the map key name for the [@LazyClassKey]-annotated binding.
 */
public final class InstagramMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InstagramMediaViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because the lazy key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel";
}
