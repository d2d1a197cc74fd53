/*
 * Wraps KeyModule.provide as a Factory of Boolean. The create method returns one shared instance
 * from a nested holder class, and get delegates to the module, so it yields true.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initialises on first access, so the single instance is built once without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteTextBoxViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
