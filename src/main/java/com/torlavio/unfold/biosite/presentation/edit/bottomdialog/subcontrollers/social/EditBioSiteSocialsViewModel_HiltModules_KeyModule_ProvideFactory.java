/*
 * Dagger factory for the socials view model's key-set entry; it delegates to KeyModule.provide and
 * so always yields true.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which is enough because the factory has no fields.
   */
  public static EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditBioSiteSocialsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on this class's first use, and the JVM guarantees that initialization
   * happens once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditBioSiteSocialsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
