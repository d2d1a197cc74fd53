/*
 * Wraps KeyModule.provide as a Factory of Boolean, returning the key-set entry for
 * EditBioSiteLinksViewModel. The factory holds no state, so one shared instance serves every
 * caller.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteLinksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteLinksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
