/*
 * Registers SubscriptionConfirmationViewModel with Hilt's ViewModel maps under a lazy class key.
 * BindsModule maps the key to the injected ViewModel, and KeyModule puts the same key into the key
 * set.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionConfirmationViewModel_HiltModules {
  private SubscriptionConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a placeholder value; only the presence of the key in the set matters.
      return true;
    }
  }
}
