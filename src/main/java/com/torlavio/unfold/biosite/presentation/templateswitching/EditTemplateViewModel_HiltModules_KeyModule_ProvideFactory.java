/*
 * Supplies the fixed true value from KeyModule.provide as a Dagger factory for the
 * EditTemplateViewModel key set entry; it holds no state, so one shared instance serves every
 * request.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder instead of allocating a new factory on
    // each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditTemplateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first getInstance call, so INSTANCE is created then,
   * thread-safely, by JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
