/*
 * The string key that names HomePlannerRouterViewModel in the binds map; the typed field ties that
 * name to the class.
 */
package com.torlavio.unfold.planner.presentation.home;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePlannerRouterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.home.HomePlannerRouterViewModel";

  static HomePlannerRouterViewModel keepFieldType;
}
