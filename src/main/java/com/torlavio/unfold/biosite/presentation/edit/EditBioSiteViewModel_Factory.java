/*
 * Holds one provider per constructor argument of EditBioSiteViewModel. get draws a fresh value
 * from each and passes them to newInstance, which calls the constructor. create is how the factory
 * is built, and newInstance can be called directly when the values are already at hand. The
 * argument order in every method must match the constructor's, since the saved state handle, both
 * repositories and the change handler are passed by position.
 */
package com.torlavio.unfold.biosite.presentation.edit;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.biosite.presentation.edit.changemanager.BioSiteChangeHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for EditBioSiteViewModel that builds a new view model on every get().
 */
public final class EditBioSiteViewModel_Factory implements Factory<EditBioSiteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<BioSiteChangeHandler> changeHandlerProvider;

  /**
   * Private, so instances come only through create.
   */
  private EditBioSiteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BioSiteChangeHandler> changeHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.changeHandlerProvider = changeHandlerProvider;
  }

  @Override
  public EditBioSiteViewModel get() {
    // Each call asks every provider again, so each view model gets whatever the providers yield at
    // that moment, including its own SavedStateHandle if that provider gives one per call.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(),
        paymentsRepositoryProvider.get(), changeHandlerProvider.get());
  }

  public static EditBioSiteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BioSiteChangeHandler> changeHandlerProvider) {
    return new EditBioSiteViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider,
        paymentsRepositoryProvider, changeHandlerProvider);
  }

  /**
   * Takes ready values instead of providers.
   */
  public static EditBioSiteViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, PaymentsRepository paymentsRepository,
      BioSiteChangeHandler changeHandler) {
    return new EditBioSiteViewModel(savedStateHandle, bioSiteRepository, paymentsRepository, changeHandler);
  }
}
