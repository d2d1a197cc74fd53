/*
 * Builds DeleteBioSiteConfirmationViewModel instances for Dagger. create stores three providers,
 * and each get() call asks every provider once and hands the values to newInstance, which calls
 * the view model constructor. newInstance is static, so it can also be called directly with
 * dependencies that are already resolved.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteBioSiteConfirmationViewModel_Factory implements Factory<DeleteBioSiteConfirmationViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<DeleteBioSiteUseCase> deleteBioSiteUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private DeleteBioSiteConfirmationViewModel_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<DeleteBioSiteUseCase> deleteBioSiteUseCaseProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.deleteBioSiteUseCaseProvider = deleteBioSiteUseCaseProvider;
  }

  @Override
  public DeleteBioSiteConfirmationViewModel get() {
    // The values are passed in constructor order: repository, authentication, then delete use
    // case. Each call yields a new view model, while whether the dependencies are shared depends
    // on each provider's scope.
    return newInstance(bioSiteRepositoryProvider.get(), authRepositoryProvider.get(), deleteBioSiteUseCaseProvider.get());
  }

  public static DeleteBioSiteConfirmationViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<DeleteBioSiteUseCase> deleteBioSiteUseCaseProvider) {
    return new DeleteBioSiteConfirmationViewModel_Factory(bioSiteRepositoryProvider, authRepositoryProvider, deleteBioSiteUseCaseProvider);
  }

  /**
   * The parameter order must match the DeleteBioSiteConfirmationViewModel constructor, because
   * get() relies on this position-by-position mapping.
   */
  public static DeleteBioSiteConfirmationViewModel newInstance(
      BioSiteRepository bioSiteRepository, AuthenticationRepository authRepository,
      DeleteBioSiteUseCase deleteBioSiteUseCase) {
    return new DeleteBioSiteConfirmationViewModel(bioSiteRepository, authRepository, deleteBioSiteUseCase);
  }
}
