/*
 * Wraps KeyModule.provide as a Factory<Boolean> for EditBioSiteEmbedViewModel's key-set entry, so
 * every get answers true.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditBioSiteEmbedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder gives one shared, lazily created instance on the first create call, which
   * works because the factory carries no fields.
   */
  public static final class InstanceHolder {
    private static final EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditBioSiteEmbedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
