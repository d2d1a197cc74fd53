/*
 * Builds DeleteSectionConfirmationViewModel instances for Dagger. The factory holds one provider
 * per constructor dependency, and get pulls a value from each provider and hands them to
 * newInstance, which calls the constructor. The component wires the providers in through create,
 * while newInstance can also be called directly with ready-made objects.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteSectionConfirmationViewModel_Factory implements Factory<DeleteSectionConfirmationViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  public DeleteSectionConfirmationViewModel_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public DeleteSectionConfirmationViewModel get() {
    // Resolves both dependencies on every call, so whether repository or use case instances are
    // shared depends only on how those bindings are scoped.
    return newInstance(bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  public static DeleteSectionConfirmationViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new DeleteSectionConfirmationViewModel_Factory(bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: repository first, then use case.
   */
  public static DeleteSectionConfirmationViewModel newInstance(
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new DeleteSectionConfirmationViewModel(bioSiteRepository, duplicateBioSiteUseCase);
  }
}
