/*
 * Builds AddBioSiteCardViewModel instances for Dagger. The factory holds providers for the
 * repository and the limit use case. get() resolves both and passes them to newInstance, which
 * calls the view model's constructor. create and the public constructor are two equivalent ways to
 * build the factory.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard;

import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBioSiteCardViewModel_Factory implements Factory<AddBioSiteCardViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider;

  public AddBioSiteCardViewModel_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bioSiteLimitUseCaseProvider = bioSiteLimitUseCaseProvider;
  }

  @Override
  public AddBioSiteCardViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so each get() yields a
    // new view model.
    return newInstance(bioSiteRepositoryProvider.get(), bioSiteLimitUseCaseProvider.get());
  }

  public static AddBioSiteCardViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider) {
    return new AddBioSiteCardViewModel_Factory(bioSiteRepositoryProvider, bioSiteLimitUseCaseProvider);
  }

  // This method is static, so callers that already hold both dependencies can build the view model
  // without a factory.
  public static AddBioSiteCardViewModel newInstance(BioSiteRepository bioSiteRepository,
      BioSiteLimitUseCase bioSiteLimitUseCase) {
    return new AddBioSiteCardViewModel(bioSiteRepository, bioSiteLimitUseCase);
  }
}
