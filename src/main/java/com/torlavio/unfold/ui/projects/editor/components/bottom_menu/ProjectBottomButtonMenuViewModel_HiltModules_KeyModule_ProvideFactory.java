/*
 * Supplies KeyModule.provide()'s constant true as a Dagger Factory; create() always returns the
 * one shared instance held in InstanceHolder.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu;

import dagger.internal.Factory;

public final class ProjectBottomButtonMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProjectBottomButtonMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectBottomButtonMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create() first touches it, and JVM
   * class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ProjectBottomButtonMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectBottomButtonMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
