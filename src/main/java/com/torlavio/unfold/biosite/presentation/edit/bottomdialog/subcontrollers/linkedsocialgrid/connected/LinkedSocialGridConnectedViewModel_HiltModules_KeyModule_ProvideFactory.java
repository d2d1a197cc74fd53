/*
 * Supplies the KeySet marker for LinkedSocialGridConnectedViewModel as a Dagger Factory<Boolean>.
 * get() boxes the true that KeyModule.provide returns.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance from InstanceHolder, which the JVM initialises lazily
   * and thread-safely on first access.
   */
  public static LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the marker value is defined in one place.
   */
  public static boolean provide() {
    return LinkedSocialGridConnectedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedSocialGridConnectedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
