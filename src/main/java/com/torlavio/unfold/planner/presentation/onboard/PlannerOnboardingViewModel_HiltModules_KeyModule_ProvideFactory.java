/*
 * Wraps KeyModule.provide as a Factory of Boolean. Both get() and the static provide delegate to
 * it, and create always returns the single InstanceHolder instance.
 */
package com.torlavio.unfold.planner.presentation.onboard;

import dagger.internal.Factory;

public final class PlannerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlannerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlannerOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to InstanceHolder. The JVM does that lazily and
   * thread-safely during class initialization.
   */
  public static final class InstanceHolder {
    static final PlannerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlannerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
