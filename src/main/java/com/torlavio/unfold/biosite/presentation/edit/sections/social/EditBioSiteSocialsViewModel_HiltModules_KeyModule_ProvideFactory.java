/*
 * Exposes KeyModule's constant true as a Dagger factory. create() returns one shared instance from
 * InstanceHolder, and both get() and provide() return whatever KeyModule.provide() returns.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social;

import dagger.internal.Factory;

public final class EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteSocialsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, the first time InstanceHolder is used, which happens through
     * create().
     */
    static final EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
