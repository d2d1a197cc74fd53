/*
 * Builds EditBioSiteEmbedViewModel instances for Dagger from five providers that are stored at
 * construction and never reassigned. create wraps the providers without resolving any of them.
 * Each get call asks every provider for a value and passes the five results, in constructor order,
 * to newInstance. newInstance calls the view model constructor directly, so one factory can serve
 * many view models.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.EmbedValidationUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteEmbedViewModel_Factory implements Factory<EditBioSiteEmbedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private final Provider<EmbedValidationUseCase> embedValidationUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private EditBioSiteEmbedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<EmbedValidationUseCase> embedValidationUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
    this.embedValidationUseCaseProvider = embedValidationUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
  }

  /**
   * Nothing is cached here. Whether successive view models share a tracker, repository or use case
   * depends only on how each provider is bound. The argument order must match the parameter order
   * of newInstance.
   */
  @Override
  public EditBioSiteEmbedViewModel get() {
    return newInstance(savedStateHandleProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get(), embedValidationUseCaseProvider.get(), bioSiteRepositoryProvider.get());
  }

  /**
   * Stands in for the private constructor as the way to obtain a factory. It only stores the
   * providers and resolves none of them.
   */
  public static EditBioSiteEmbedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<EmbedValidationUseCase> embedValidationUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    return new EditBioSiteEmbedViewModel_Factory(savedStateHandleProvider, duplicateBioSiteUseCaseProvider, bioSiteTrackerProvider, embedValidationUseCaseProvider, bioSiteRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build a view model without providers.
   * It adds no checks beyond the constructor's own.
   */
  public static EditBioSiteEmbedViewModel newInstance(SavedStateHandle savedStateHandle,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker bioSiteTracker,
      EmbedValidationUseCase embedValidationUseCase, BioSiteRepository bioSiteRepository) {
    return new EditBioSiteEmbedViewModel(savedStateHandle, duplicateBioSiteUseCase, bioSiteTracker, embedValidationUseCase, bioSiteRepository);
  }
}
