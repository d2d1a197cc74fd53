/*
 * Declares two Dagger modules that put PlaceholderViewModel into Hilt's view-model maps under the
 * same lazy class key. KeyModule adds an entry to the key set, and BindsModule maps that key to
 * the view model as a ViewModel.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaceholderViewModel_HiltModules {
  private PlaceholderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaceholderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; the map entry's key is what records the view
      // model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaceholderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaceholderViewModel viewModel);
  }
}
