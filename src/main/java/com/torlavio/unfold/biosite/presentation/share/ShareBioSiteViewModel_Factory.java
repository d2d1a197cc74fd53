/*
 * Builds ShareBioSiteViewModel from a SavedStateHandle and a BioSiteTracker, pulled from their
 * providers on each get call. create keeps the providers, and newInstance is the direct
 * constructor path.
 */
package com.torlavio.unfold.biosite.presentation.share;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareBioSiteViewModel_Factory implements Factory<ShareBioSiteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private ShareBioSiteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShareBioSiteViewModel get() {
    // Each call yields a new view model holding whatever handle the provider supplies at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get());
  }

  public static ShareBioSiteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new ShareBioSiteViewModel_Factory(savedStateHandleProvider, trackerProvider);
  }

  public static ShareBioSiteViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker) {
    return new ShareBioSiteViewModel(savedStateHandle, tracker);
  }
}
