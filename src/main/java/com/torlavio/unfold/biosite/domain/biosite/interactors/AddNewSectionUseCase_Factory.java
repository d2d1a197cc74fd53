/*
 * Supplies AddNewSectionUseCase instances for dependency injection. create captures providers for
 * the bio site repository, the capabilities, the section update use case and the tracker. get
 * resolves them and hands them to newInstance, which calls the constructor with the same four
 * values in the same order.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewSectionUseCase_Factory implements Factory<AddNewSectionUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  /**
   * Another use case is injected here, so building this one also builds or fetches an
   * UpdateSectionsUseCase through whatever binding backs this provider.
   */
  private final Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private AddNewSectionUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.updateSectionsUseCaseProvider = updateSectionsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AddNewSectionUseCase get() {
    // Providers are resolved left to right on each call; if any provider's get throws, the
    // exception propagates and no use case is built.
    return newInstance(bioSiteRepositoryProvider.get(), bioSiteCapabilitiesProvider.get(), updateSectionsUseCaseProvider.get(), trackerProvider.get());
  }

  public static AddNewSectionUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new AddNewSectionUseCase_Factory(bioSiteRepositoryProvider, bioSiteCapabilitiesProvider, updateSectionsUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no providers involved; the argument
   * order matches the constructor.
   */
  public static AddNewSectionUseCase newInstance(BioSiteRepository bioSiteRepository,
      BioSiteCapabilities bioSiteCapabilities, UpdateSectionsUseCase updateSectionsUseCase,
      BioSiteTracker tracker) {
    return new AddNewSectionUseCase(bioSiteRepository, bioSiteCapabilities, updateSectionsUseCase, tracker);
  }
}
