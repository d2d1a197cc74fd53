/*
 * Supplies KeyModule's marker value to Dagger: get and the static provide both delegate to
 * KeyModule.provide, which returns true. create always hands back the one shared instance held in
 * InstanceHolder.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import dagger.internal.Factory;

public final class SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectTemplateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
