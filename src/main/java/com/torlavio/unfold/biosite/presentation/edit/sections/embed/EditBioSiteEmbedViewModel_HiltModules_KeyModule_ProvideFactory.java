/*
 * Supplies KeyModule's constant true for the EditBioSiteEmbedViewModel key set as a Dagger
 * factory. create always returns one shared instance held in InstanceHolder, which is built when
 * that holder class first loads. get boxes the result of provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed;

import dagger.internal.Factory;

public final class EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteEmbedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
