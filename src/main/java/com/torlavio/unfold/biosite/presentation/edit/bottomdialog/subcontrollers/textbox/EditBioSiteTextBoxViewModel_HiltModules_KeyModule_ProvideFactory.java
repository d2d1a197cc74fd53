/*
 * Wraps KeyModule.provide for EditBioSiteTextBoxViewModel as a Factory of Boolean. Both get and
 * provide forward to that method, so the result always matches whatever the module returns.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox;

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
public final class EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single shared instance, since the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteTextBoxViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds the instance lazily on first access to create, and class
  // initialization keeps that thread-safe.
  public static final class InstanceHolder {
    private static final EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteTextBoxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
