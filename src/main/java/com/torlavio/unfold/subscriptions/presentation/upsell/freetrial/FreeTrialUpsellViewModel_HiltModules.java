/*
 * Registers FreeTrialUpsellViewModel with Hilt through two modules. One binds the view model into
 * the ViewModel map, keyed by its class. The other adds a key-set entry marking that class as a
 * Hilt view model.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeTrialUpsellViewModel_HiltModules {
  private FreeTrialUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the Hilt ViewModel map under its class key, so the view model
     * factory can create it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FreeTrialUpsellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FreeTrialUpsellViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FreeTrialUpsellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
