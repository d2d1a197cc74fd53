/*
 * Factory for the boolean that KeyModule.provide returns, the marker entered in the key set under
 * the view model's class key. get, the static provide and the shared instance from create all lead
 * to the same call.
 */
package com.torlavio.unfold.biosite.presentation.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditBioSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so the single instance is built only when create first touches it.
  public static final class InstanceHolder {
    static final EditBioSiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
