/*
 * Produces CheckCampaignStatusUseCase instances for Dagger from two providers, one for the bio
 * site repository and one for payments. create captures the providers, get resolves both on every
 * call, and newInstance passes them to the constructor.
 */
package com.torlavio.unfold.biosite.domain.payments;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckCampaignStatusUseCase_Factory implements Factory<CheckCampaignStatusUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private CheckCampaignStatusUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public CheckCampaignStatusUseCase get() {
    // Java evaluates arguments left to right, so the bio site repository provider is queried
    // before the payments provider.
    return newInstance(bioSiteRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static CheckCampaignStatusUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new CheckCampaignStatusUseCase_Factory(bioSiteRepositoryProvider, paymentsRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the use case without going through
   * providers.
   */
  public static CheckCampaignStatusUseCase newInstance(BioSiteRepository bioSiteRepository,
      PaymentsRepository paymentsRepository) {
    return new CheckCampaignStatusUseCase(bioSiteRepository, paymentsRepository);
  }
}
