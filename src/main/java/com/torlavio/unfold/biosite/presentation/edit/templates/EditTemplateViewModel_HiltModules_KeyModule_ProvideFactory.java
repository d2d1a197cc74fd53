/*
 * Wraps KeyModule's marker as a Dagger Factory of Boolean. The factory is stateless, so create
 * always returns the one shared instance in InstanceHolder, and get boxes the true from
 * KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import dagger.internal.Factory;

public final class EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditTemplateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTemplateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
