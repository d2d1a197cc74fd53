/*
 * Supplies the constant true that marks the web options view model's class key in the key set. get
 * and the static provide both return the module's value.
 */
package com.torlavio.unfold.projects.web.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectWebOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProjectWebOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectWebOptionsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded, and its single instance created, on the first call to create.
  public static final class InstanceHolder {
    static final ProjectWebOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectWebOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
