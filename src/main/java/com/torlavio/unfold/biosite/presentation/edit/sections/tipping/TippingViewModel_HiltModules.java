/*
 * Registers TippingViewModel in Hilt's view-model map under a lazy class key. KeyModule adds a
 * true marker to the key set, which tells Hilt the type can be injected. BindsModule maps the same
 * key to the TippingViewModel instance, exposed as a plain ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TippingViewModel_HiltModules {
  private TippingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TippingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TippingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TippingViewModel vm);
  }
}
