/*
 * Builds EditBioSiteBaseBottomDialogViewModel instances for Dagger. One Provider is held per
 * constructor argument. get pulls a value from each provider in the order saved state, repository,
 * tracker, then forwards them to newInstance, which invokes the constructor directly. The static
 * create does the same job as the public constructor and returns a new factory each time it is
 * called.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog;

import androidx.lifecycle.SavedStateHandle;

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
public final class EditBioSiteBaseBottomDialogViewModel_Factory implements Factory<EditBioSiteBaseBottomDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public EditBioSiteBaseBottomDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditBioSiteBaseBottomDialogViewModel get() {
    // Each call asks every provider again, so instance sharing follows the providers' scoping.
    // Because the SavedStateHandle is read at this point, the view model sees the handle its
    // provider currently returns.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static EditBioSiteBaseBottomDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditBioSiteBaseBottomDialogViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, trackerProvider);
  }

  public static EditBioSiteBaseBottomDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, BioSiteTracker tracker) {
    // newInstance needs no providers and suits building the view model from dependencies already
    // obtained.
    return new EditBioSiteBaseBottomDialogViewModel(savedStateHandle, bioSiteRepository, tracker);
  }
}
