/*
 * Creates EditBioSiteEmbedViewModel instances for Dagger from five providers: a saved-state
 * handle, the duplicate and embed-validation use cases, the tracker and the bio-site repository.
 * The providers are stored once at construction. Every get call pulls one current value from each
 * provider and passes them to newInstance, which invokes the view-model constructor. No instance
 * is cached here, so repeated get calls give separate view models.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.EmbedValidationUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBioSiteEmbedViewModel_Factory implements Factory<EditBioSiteEmbedViewModel> {
  /**
   * Fields follow the view-model constructor's parameter order rather than grouping by kind, which
   * keeps the forwarding in get a straight positional copy.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private final Provider<EmbedValidationUseCase> embedValidationUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  public EditBioSiteEmbedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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

  @Override
  public EditBioSiteEmbedViewModel get() {
    // Each provider is read on every call, so a provider that builds new objects yields new
    // dependencies for each view model, while a scoped one repeats its instance.
    return newInstance(savedStateHandleProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get(), embedValidationUseCaseProvider.get(), bioSiteRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes identical providers in identical order.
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
   * Direct construction from concrete values with no providers involved; changing the view-model
   * constructor means updating this method along with get and create.
   */
  public static EditBioSiteEmbedViewModel newInstance(SavedStateHandle savedStateHandle,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker bioSiteTracker,
      EmbedValidationUseCase embedValidationUseCase, BioSiteRepository bioSiteRepository) {
    return new EditBioSiteEmbedViewModel(savedStateHandle, duplicateBioSiteUseCase, bioSiteTracker, embedValidationUseCase, bioSiteRepository);
  }
}
