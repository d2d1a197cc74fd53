/*
 * Supplies the key-set entry for DeleteSectionConfirmationViewModel as a Dagger factory; get and
 * provide both delegate to KeyModule.provide, so the value is always true.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory keeps no state, so every caller shares the single instance held below.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeleteSectionConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when getInstance first triggers this class's initialization, which the JVM
   * performs once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
