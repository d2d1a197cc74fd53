/*
 * Stateless factory that exposes KeyModule's constant true value as a Dagger Factory. create
 * returns one shared instance held by InstanceHolder.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteLinksViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared instance until create first runs, relying on JVM
  // class initialization for thread safety.
  public static final class InstanceHolder {
    static final EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
