/*
 * Registers LinkedSocialGridConnectedViewModel with Hilt's view model map. BindsModule maps the
 * class key to the view model typed as ViewModel, and KeyModule adds the same key to a key set
 * with a true value. Both use LazyClassKey, so each key is held as a class-name string rather than
 * a loaded Class.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinkedSocialGridConnectedViewModel_HiltModules {
  private LinkedSocialGridConnectedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LinkedSocialGridConnectedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkedSocialGridConnectedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LinkedSocialGridConnectedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
