/*
 * Two Dagger modules register PaymentsReceivedDetailViewModel with Hilt's view model maps, each
 * keyed lazily by that class. BindsModule maps the key to the view model as a ViewModel. KeyModule
 * adds true under the same key to the key set.
 */
package com.torlavio.unfold.biosite.presentation.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsReceivedDetailViewModel_HiltModules {
  private PaymentsReceivedDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry reuses the existing PaymentsReceivedDetailViewModel binding, which is why the
     * method is abstract.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentsReceivedDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsReceivedDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentsReceivedDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; only the key's presence in the set carries meaning.
      return true;
    }
  }
}
