/*
 * Supplies CrowdfundingViewModel's key-set entry as a Factory<Boolean>, and every call forwards to
 * KeyModule.provide, which returns true.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CrowdfundingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the single instance in a nested class delays its creation until create first runs. The
   * factory has no state, so sharing it is harmless.
   */
  public static final class InstanceHolder {
    private static final CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
