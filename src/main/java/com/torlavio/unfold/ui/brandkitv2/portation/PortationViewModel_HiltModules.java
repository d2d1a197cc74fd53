/*
 * Registers PortationViewModel with Hilt's view model map through two modules. BindsModule places
 * the instance under a lazy class key. KeyModule adds true under the same key to the key set,
 * which Hilt reads to know this view model is injectable.
 */
package com.torlavio.unfold.ui.brandkitv2.portation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PortationViewModel_HiltModules {
  private PortationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete PortationViewModel as a ViewModel entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PortationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
