/*
 * Supplies KeyModule's boolean key-set entry as a Dagger Factory. Both get() and the static
 * provide() defer to KeyModule.provide(), and create() returns one shared instance.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance kept in InstanceHolder serves every caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded. Java's class initialization does this once and
     * without a race.
     */
    private static final LoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoadingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
