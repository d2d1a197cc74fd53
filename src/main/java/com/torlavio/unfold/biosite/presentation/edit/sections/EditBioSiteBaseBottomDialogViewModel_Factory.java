/*
 * Builds EditBioSiteBaseBottomDialogViewModel instances for Dagger from three providers that are
 * stored at construction. create wraps the providers in a new factory. Each get() call asks every
 * provider for a value and hands the three results to newInstance, which calls the view model
 * constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteBaseBottomDialogViewModel_Factory implements Factory<EditBioSiteBaseBottomDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private EditBioSiteBaseBottomDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditBioSiteBaseBottomDialogViewModel get() {
    // Providers are read on each call, not when the factory is made, so every call builds a new
    // view model from what the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static EditBioSiteBaseBottomDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditBioSiteBaseBottomDialogViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, trackerProvider);
  }

  /**
   * Argument order must match the view model constructor: saved state, then repository, then
   * tracker.
   */
  public static EditBioSiteBaseBottomDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, BioSiteTracker tracker) {
    return new EditBioSiteBaseBottomDialogViewModel(savedStateHandle, bioSiteRepository, tracker);
  }
}
