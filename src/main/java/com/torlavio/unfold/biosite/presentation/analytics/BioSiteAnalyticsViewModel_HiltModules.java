/*
 * Registers BioSiteAnalyticsViewModel with Hilt's view model maps through two Dagger modules.
 * KeyModule adds the class to the key set with a true marker, and BindsModule maps the same class
 * key to the view model instance, typed as ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BioSiteAnalyticsViewModel_HiltModules {
  private BioSiteAnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BioSiteAnalyticsViewModel.class)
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
    @LazyClassKey(BioSiteAnalyticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BioSiteAnalyticsViewModel viewModel);
  }
}
