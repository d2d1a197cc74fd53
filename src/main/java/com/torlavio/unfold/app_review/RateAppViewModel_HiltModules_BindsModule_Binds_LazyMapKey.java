/*
 * Names RateAppViewModel's class as a string, the lazy map key of its instance binding.
 */
package com.torlavio.unfold.app_review;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.app_review.RateAppViewModel";

  static RateAppViewModel keepFieldType;
}
