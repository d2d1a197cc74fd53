/*
 * Serves the key module's boolean to Dagger as a factory, and create always returns one shared
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

import dagger.internal.Factory;

public final class EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so this stateless factory is created once and
    // then shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteBaseBottomDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
