/*
 * Registers ProductOfferingViewModel in Hilt's view model map: BindsModule binds it as a ViewModel
 * under its lazy class key, and KeyModule puts the same key with the value true into the map
 * marked HiltViewModelMap.KeySet.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductOfferingViewModel_HiltModules {
  private ProductOfferingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductOfferingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductOfferingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductOfferingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
