/*
 * Creates UpdatePaymentSettingsUseCase instances for Dagger from four providers, in this order:
 * bio site repository, payments repository, the duplicate-bio-site use case and the authentication
 * repository. create stores them, get resolves all four on every call, and newInstance feeds them
 * to the constructor by position. The order differs from the setup-status factory, which puts
 * authentication first, so arguments must follow this class's own parameter list.
 */
package com.torlavio.unfold.biosite.domain.payments;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePaymentSettingsUseCase_Factory implements Factory<UpdatePaymentSettingsUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private UpdatePaymentSettingsUseCase_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public UpdatePaymentSettingsUseCase get() {
    // Arguments are evaluated left to right, so the bio site repository provider is queried first
    // and the authentication provider last, once each per call.
    return newInstance(bioSiteRepositoryProvider.get(), paymentsRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), authenticationRepositoryProvider.get());
  }

  public static UpdatePaymentSettingsUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new UpdatePaymentSettingsUseCase_Factory(bioSiteRepositoryProvider, paymentsRepositoryProvider, duplicateBioSiteUseCaseProvider, authenticationRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, taking them in the same order
   * as the fields.
   */
  public static UpdatePaymentSettingsUseCase newInstance(BioSiteRepository bioSiteRepository,
      PaymentsRepository paymentsRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      AuthenticationRepository authenticationRepository) {
    return new UpdatePaymentSettingsUseCase(bioSiteRepository, paymentsRepository, duplicateBioSiteUseCase, authenticationRepository);
  }
}
