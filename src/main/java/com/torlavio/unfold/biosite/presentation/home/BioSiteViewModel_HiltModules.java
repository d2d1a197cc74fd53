/*
 * Registers BioSiteViewModel in Hilt's view model maps under its class key. BindsModule maps the
 * key to the view model itself, exposed as ViewModel, and KeyModule adds the same key to the key
 * set with the value true.
 */
package com.torlavio.unfold.biosite.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BioSiteViewModel_HiltModules {
  private BioSiteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the instance comes from the view model's own factory and is only
     * exposed here as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BioSiteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BioSiteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; what records the view model is the entry's presence under this
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BioSiteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
