/*
 * The string key that names ShareMediaForBusinessViewModel in the binds map; the typed field ties
 * that name to the class.
 */
package com.torlavio.unfold.planner.presentation.share;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareMediaForBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessViewModel";

  static ShareMediaForBusinessViewModel keepFieldType;
}
