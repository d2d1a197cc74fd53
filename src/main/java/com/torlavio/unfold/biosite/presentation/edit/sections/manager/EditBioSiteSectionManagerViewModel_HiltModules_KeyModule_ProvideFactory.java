/*
 * Factory for the key set marker. get and provide both return the true value from KeyModule, and
 * create hands back one shared instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager;

import dagger.internal.Factory;

public final class EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteSectionManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds that instance; the JVM initializes it once, on first access from create.
   */
  public static final class InstanceHolder {
    static final EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
