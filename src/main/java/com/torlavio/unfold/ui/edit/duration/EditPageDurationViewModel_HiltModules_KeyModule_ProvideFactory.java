/*
 * Supplies the Boolean value for EditPageDurationViewModel's key-set entry. It delegates to
 * KeyModule.provide, which returns true.
 */
package com.torlavio.unfold.ui.edit.duration;

import dagger.internal.Factory;

public final class EditPageDurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPageDurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPageDurationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so a single instance is created lazily the first time create reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final EditPageDurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPageDurationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
