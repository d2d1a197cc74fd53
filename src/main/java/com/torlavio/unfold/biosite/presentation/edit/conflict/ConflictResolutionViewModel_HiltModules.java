/*
 * Registers ConflictResolutionViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule binds the view model into the ViewModel map, and KeyModule adds the value true to
 * the key set. Both entries use the same LazyClassKey on the view model class, so they match.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConflictResolutionViewModel_HiltModules {
  private ConflictResolutionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConflictResolutionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConflictResolutionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConflictResolutionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
