/*
 * Builds a BioSiteDesignViewModel from three providers. create stores them, and get asks each one
 * for its value and passes the values in constructor order to newInstance. Direct callers and get
 * therefore share one construction path.
 */
package com.torlavio.unfold.biosite.presentation.edit.style;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteDesignViewModel_Factory implements Factory<BioSiteDesignViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private; instances come only from create, which stores the providers without calling them.
   */
  private BioSiteDesignViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BioSiteDesignViewModel get() {
    // Order must match newInstance's parameters: saved-state handle, then repository, then
    // tracker.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static BioSiteDesignViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new BioSiteDesignViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, trackerProvider);
  }

  /**
   * Only place the constructor is called, so a constructor change needs edits here, in get and in
   * create.
   */
  public static BioSiteDesignViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, BioSiteTracker tracker) {
    return new BioSiteDesignViewModel(savedStateHandle, bioSiteRepository, tracker);
  }
}
