/*
 * Registers SubscriptionSectionViewModel in two class-keyed maps: KeyModule marks its class as
 * present in the key set, and BindsModule maps the same class key to the view model itself as a
 * ViewModel.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionSectionViewModel_HiltModules {
  private SubscriptionSectionViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionSectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the map entry's presence under this key matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionSectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionSectionViewModel vm);
  }
}
