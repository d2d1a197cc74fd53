/*
 * Wraps KeyModule.provide as a Factory of Boolean. The create method returns one shared instance
 * held by a nested holder class, and get delegates to the module, so it yields true.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class initialises on first access, so the shared instance is built once without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteSupportMeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
