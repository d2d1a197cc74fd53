/*
 * Builds PaymentsReceivedDetailViewModel instances for Dagger from a SavedStateHandle provider and
 * a PaymentsRepository provider. get() resolves both and passes them to newInstance, which calls
 * the constructor. Each call therefore returns a fresh view model bound to whatever handle the
 * provider yields at that moment.
 */
package com.torlavio.unfold.biosite.presentation.payments;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentsReceivedDetailViewModel_Factory implements Factory<PaymentsReceivedDetailViewModel> {
  /**
   * Resolved per get(), so each view model receives the SavedStateHandle current when it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private PaymentsReceivedDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PaymentsReceivedDetailViewModel get() {
    // Handle first, repository second, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), paymentsRepositoryProvider.get());
  }

  public static PaymentsReceivedDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsReceivedDetailViewModel_Factory(savedStateHandleProvider, paymentsRepositoryProvider);
  }

  /**
   * Static construction from values that are already resolved; the providers are not involved.
   */
  public static PaymentsReceivedDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentsRepository paymentsRepository) {
    return new PaymentsReceivedDetailViewModel(savedStateHandle, paymentsRepository);
  }
}
