/*
 * Builds the payments provider view model from eight Dagger providers. create captures the
 * providers once. Each get call then asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor with the same eight arguments. The factory
 * keeps no view model, so each get yields a new instance. newInstance can also be called directly
 * with dependencies that are already built.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.GetPaymentsProviderSetupStatusUseCase;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.biosite.domain.payments.UpdatePaymentSettingsUseCase;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsProviderViewModel_Factory implements Factory<PaymentsProviderViewModel> {
  // The handle is requested on every get, so each view model receives whatever handle its provider
  // returns at the moment of construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<GetPaymentsProviderSetupStatusUseCase> getPaymentsProviderSetupStatusUseCaseProvider;

  private final Provider<UpdatePaymentSettingsUseCase> updatePaymentSettingsUseCaseProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  // The constructor is private, so instances come only through create, which takes the providers
  // in the same order as these parameters.
  private PaymentsProviderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetPaymentsProviderSetupStatusUseCase> getPaymentsProviderSetupStatusUseCaseProvider,
      Provider<UpdatePaymentSettingsUseCase> updatePaymentSettingsUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.getPaymentsProviderSetupStatusUseCaseProvider = getPaymentsProviderSetupStatusUseCaseProvider;
    this.updatePaymentSettingsUseCaseProvider = updatePaymentSettingsUseCaseProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PaymentsProviderViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order. If one throws, the providers after it are never asked and no view model is created.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), paymentsRepositoryProvider.get(), getPaymentsProviderSetupStatusUseCaseProvider.get(), updatePaymentSettingsUseCaseProvider.get(), duplicateBioSiteUseCaseProvider.get(), authenticationRepositoryProvider.get(), trackerProvider.get());
  }

  // Each parameter has a distinct type, so passing providers in the wrong order fails to compile
  // instead of mixing up dependencies.
  public static PaymentsProviderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetPaymentsProviderSetupStatusUseCase> getPaymentsProviderSetupStatusUseCaseProvider,
      Provider<UpdatePaymentSettingsUseCase> updatePaymentSettingsUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new PaymentsProviderViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, paymentsRepositoryProvider, getPaymentsProviderSetupStatusUseCaseProvider, updatePaymentSettingsUseCaseProvider, duplicateBioSiteUseCaseProvider, authenticationRepositoryProvider, trackerProvider);
  }

  // Forwards the eight dependencies unchanged to the constructor. Null arguments are not checked
  // here and reach the view model as given.
  public static PaymentsProviderViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, PaymentsRepository paymentsRepository,
      GetPaymentsProviderSetupStatusUseCase getPaymentsProviderSetupStatusUseCase,
      UpdatePaymentSettingsUseCase updatePaymentSettingsUseCase,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      AuthenticationRepository authenticationRepository, BioSiteTracker tracker) {
    return new PaymentsProviderViewModel(savedStateHandle, bioSiteRepository, paymentsRepository, getPaymentsProviderSetupStatusUseCase, updatePaymentSettingsUseCase, duplicateBioSiteUseCase, authenticationRepository, tracker);
  }
}
