/*
 * Registers BioSiteGrowthViewModel in Hilt's view model map. BindsModule maps the class key to the
 * instance binding, and KeyModule adds the same key to the key set with a true marker. Both
 * @LazyClassKey values must name the same class for lookup to find the binding.
 */
package com.torlavio.unfold.biosite.presentation.growth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BioSiteGrowthViewModel_HiltModules {
  private BioSiteGrowthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BioSiteGrowthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BioSiteGrowthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BioSiteGrowthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
