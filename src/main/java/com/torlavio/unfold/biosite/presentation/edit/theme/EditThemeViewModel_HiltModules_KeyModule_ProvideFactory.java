/*
 * Supplies KeyModule's true marker to Dagger: get and provide both delegate to KeyModule.provide.
 * create always returns the single InstanceHolder instance, which is built once on first use.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

import dagger.internal.Factory;

public final class EditThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditThemeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditThemeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
