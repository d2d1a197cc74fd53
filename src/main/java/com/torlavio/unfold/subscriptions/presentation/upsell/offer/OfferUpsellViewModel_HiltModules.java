/*
 * Registers OfferUpsellViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into the map of ViewModel bindings. KeyModule adds the same class key to a key set. The factory
 * from getDefaultViewModelProviderFactory checks that key set to decide whether Hilt builds a
 * class.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfferUpsellViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; only the nested modules are used.
   */
  private OfferUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfferUpsellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfferUpsellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfferUpsellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; it is the entry's key that records the class.
      return true;
    }
  }
}
