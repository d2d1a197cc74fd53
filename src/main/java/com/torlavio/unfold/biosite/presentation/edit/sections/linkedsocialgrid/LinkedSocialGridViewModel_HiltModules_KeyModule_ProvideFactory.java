/*
 * Supplies KeyModule's constant true for the LinkedSocialGridViewModel key set as a Dagger
 * factory. create always returns the single instance held in InstanceHolder, which is built when
 * that holder class first loads. get boxes the result of provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid;

import dagger.internal.Factory;

public final class LinkedSocialGridViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkedSocialGridViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkedSocialGridViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LinkedSocialGridViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedSocialGridViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
