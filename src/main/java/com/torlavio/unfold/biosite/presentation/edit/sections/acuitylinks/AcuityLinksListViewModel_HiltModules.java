/*
 * Registers AcuityLinksListViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed lazily by the view model class.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcuityLinksListViewModel_HiltModules {
  private AcuityLinksListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the Hilt view model map under its class key and exposes it only as
     * a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AcuityLinksListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AcuityLinksListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key into the Hilt key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AcuityLinksListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
