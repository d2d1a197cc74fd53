/*
 * Supplies the key-set marker for EditBioSiteSupportMeViewModel as a Factory of Boolean. Both get
 * and provide forward to KeyModule.provide, so the result always equals what that module returns.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme;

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
public final class EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteSupportMeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the single instance until create is first called, and class
  // initialization makes that step thread-safe.
  public static final class InstanceHolder {
    private static final EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteSupportMeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
