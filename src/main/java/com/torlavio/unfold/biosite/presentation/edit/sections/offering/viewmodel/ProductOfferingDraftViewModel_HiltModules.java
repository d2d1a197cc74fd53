/*
 * Registers ProductOfferingDraftViewModel with Hilt's view model map through two Dagger modules:
 * BindsModule maps the view model's lazy class key to its ViewModel binding, and KeyModule adds
 * that same key, with the value true, to the map marked HiltViewModelMap.KeySet.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductOfferingDraftViewModel_HiltModules {
  private ProductOfferingDraftViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductOfferingDraftViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductOfferingDraftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's key, not its value, carries the registration.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductOfferingDraftViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
