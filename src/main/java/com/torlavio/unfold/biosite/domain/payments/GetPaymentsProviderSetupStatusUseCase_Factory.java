/*
 * Builds GetPaymentsProviderSetupStatusUseCase for Dagger from three providers covering
 * authentication, bio site data and payments. The static create method only stores the providers.
 * The work happens in get, which resolves each provider once per call, left to right, and passes
 * the three values to newInstance. That method is the one place here that calls the constructor,
 * so a change to the use case's constructor signature must be mirrored there and in the provider
 * fields.
 */
package com.torlavio.unfold.biosite.domain.payments;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPaymentsProviderSetupStatusUseCase_Factory implements Factory<GetPaymentsProviderSetupStatusUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private GetPaymentsProviderSetupStatusUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentsProviderSetupStatusUseCase get() {
    // Each call returns a new use case; repeated calls share dependencies only if the providers
    // return shared objects.
    return newInstance(authenticationRepositoryProvider.get(), bioSiteRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static GetPaymentsProviderSetupStatusUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new GetPaymentsProviderSetupStatusUseCase_Factory(authenticationRepositoryProvider, bioSiteRepositoryProvider, paymentsRepositoryProvider);
  }

  public static GetPaymentsProviderSetupStatusUseCase newInstance(
      AuthenticationRepository authenticationRepository, BioSiteRepository bioSiteRepository,
      PaymentsRepository paymentsRepository) {
    return new GetPaymentsProviderSetupStatusUseCase(authenticationRepository, bioSiteRepository, paymentsRepository);
  }
}
