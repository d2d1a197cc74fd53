/*
 * Dagger factory for the KeyModule flag. One shared instance lives in InstanceHolder and create
 * hands it out. get delegates to KeyModule.provide and boxes the constant true.
 */
package com.torlavio.unfold.biosite.presentation.edit.font;

import dagger.internal.Factory;

public final class EditFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditFontViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, and JVM class initialization makes this thread-safe
     * without locking.
     */
    static final EditFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFontViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
