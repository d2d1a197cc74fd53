/*
 * Supplies the key-set flag through one shared factory. create returns the holder's instance, and
 * get returns the true that KeyModule.provide gives.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete;

import dagger.internal.Factory;

public final class DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance every time, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteSectionConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the JVM first initializes this holder class, which is on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteSectionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
