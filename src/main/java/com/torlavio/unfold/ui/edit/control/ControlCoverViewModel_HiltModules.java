/*
 * Declares two Dagger modules that register ControlCoverViewModel with Hilt's view-model map.
 * BindsModule adds the view model to a map keyed by its class and typed as ViewModel. KeyModule
 * adds the same class key to a key set. Both use the same LazyClassKey, so the two entries match
 * by class.
 */
package com.torlavio.unfold.ui.edit.control;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ControlCoverViewModel_HiltModules {
  private ControlCoverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ControlCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ControlCoverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ControlCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data of its own; what matters is that the class key is
      // present in the key set.
      return true;
    }
  }
}
