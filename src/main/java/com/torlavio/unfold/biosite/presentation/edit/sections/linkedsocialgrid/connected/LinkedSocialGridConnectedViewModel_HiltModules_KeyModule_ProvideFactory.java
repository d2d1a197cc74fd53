/*
 * Exposes KeyModule's provide() as a Dagger Factory of Boolean. get() boxes the true result, and
 * create() returns one shared instance, since the factory holds no state.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkedSocialGridConnectedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, so the shared instance is created lazily, and
     * class loading makes that creation thread-safe.
     */
    static final LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
