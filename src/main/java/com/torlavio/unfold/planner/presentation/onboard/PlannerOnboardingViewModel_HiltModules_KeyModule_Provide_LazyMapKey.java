/*
 * Stores PlannerOnboardingViewModel's fully qualified name as the lazy map key for
 * KeyModule.provide, alongside a field declared with that type.
 */
package com.torlavio.unfold.planner.presentation.onboard;

public final class PlannerOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlannerOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.onboard.PlannerOnboardingViewModel";
}
