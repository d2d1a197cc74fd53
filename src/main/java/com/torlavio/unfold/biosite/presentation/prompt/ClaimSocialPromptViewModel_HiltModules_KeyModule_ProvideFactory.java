/*
 * Supplies the Boolean for the ClaimSocialPromptViewModel key-set entry by delegating to
 * KeyModule.provide(), which returns true; create() returns one shared instance kept in a nested
 * holder class.
 */
package com.torlavio.unfold.biosite.presentation.prompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClaimSocialPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to meet the Factory contract.
    return provide();
  }

  public static ClaimSocialPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ClaimSocialPromptViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder on a call to instance().
     */
    private static final ClaimSocialPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimSocialPromptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ClaimSocialPromptViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
