/*
 * Registers ComparisonViewModel with Hilt's ViewModel maps. BindsModule maps the lazy class key to
 * the injected instance, and KeyModule adds the same class key to the key set.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ComparisonViewModel_HiltModules {
  private ComparisonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComparisonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComparisonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComparisonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker value; what counts is that the key is present in the set.
      return true;
    }
  }
}
