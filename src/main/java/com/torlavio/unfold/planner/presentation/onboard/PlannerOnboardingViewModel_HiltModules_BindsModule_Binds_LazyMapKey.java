/*
 * Keeps PlannerOnboardingViewModel's fully qualified name as the lazy map key for
 * BindsModule.binds, plus a field declared with that type.
 */
package com.torlavio.unfold.planner.presentation.onboard;

public final class PlannerOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlannerOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.onboard.PlannerOnboardingViewModel";
}
