/*
 * The class-name string used as the binds map key for AutomaticSchedulingViewModel; the typed
 * field keeps the name joined to that class.
 */
package com.torlavio.unfold.planner.presentation.schedule.automatic;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomaticSchedulingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.schedule.automatic.AutomaticSchedulingViewModel";

  static AutomaticSchedulingViewModel keepFieldType;
}
