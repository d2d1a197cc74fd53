/*
 * Two Dagger modules register PaymentsReceivedViewModel with Hilt's view model maps, each keyed
 * lazily by that class. BindsModule maps the key to the view model, typed as ViewModel. KeyModule
 * adds true under the same key to the key set.
 */
package com.torlavio.unfold.biosite.presentation.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsReceivedViewModel_HiltModules {
  private PaymentsReceivedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the map entry reuses the PaymentsReceivedViewModel binding that
     * PaymentsReceivedViewModel_Factory supplies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentsReceivedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsReceivedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentsReceivedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry matters through its key, not its value.
      return true;
    }
  }
}
