/*
 * Builds PaymentsReceivedViewModel instances for Dagger from eight providers. create() stores the
 * providers in constructor order. get() resolves six of them eagerly and wraps the SectionFactory
 * and ResourceProvider providers as Lazy values, then calls newInstance, which invokes the
 * constructor. Each get() returns a new view model with its own pair of Lazy wrappers.
 */
package com.torlavio.unfold.biosite.presentation.payments;

import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory;
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentsReceivedViewModel_Factory implements Factory<PaymentsReceivedViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider;

  private final Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider;

  /**
   * Never resolved in get(); it is only wrapped in a Lazy, so SectionFactory is built when the
   * view model first asks for it.
   */
  private final Provider<SectionFactory> sectionFactoryProvider;

  /**
   * Despite its name, this holds a Provider of ResourceProvider; like sectionFactoryProvider it is
   * only passed on lazily.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private PaymentsReceivedViewModel_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<SectionFactory> sectionFactoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.addNewSectionUseCaseProvider = addNewSectionUseCaseProvider;
    this.updateSectionsUseCaseProvider = updateSectionsUseCaseProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.trackerProvider = trackerProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public PaymentsReceivedViewModel get() {
    // DoubleCheck.lazy wraps a provider so that its first Lazy.get() resolves it and later calls
    // return that same instance, with double-checked locking for threads. For example, if the view
    // model never calls sectionFactory.get(), no SectionFactory is built; if it calls it twice,
    // both calls share one instance. New wrappers are made on every get(), so this caching is per
    // view model. The other six providers are resolved now, in argument order, so a failing one
    // stops construction before the view model exists.
    return newInstance(paymentsRepositoryProvider.get(), bioSiteRepositoryProvider.get(), addNewSectionUseCaseProvider.get(), updateSectionsUseCaseProvider.get(), DoubleCheck.lazy(sectionFactoryProvider), DoubleCheck.lazy(resourceProvider), trackerProvider.get(), remoteFeatureConfigProvider.get());
  }

  /**
   * Only stores the providers; it resolves nothing and does not check them for null.
   */
  public static PaymentsReceivedViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<SectionFactory> sectionFactoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new PaymentsReceivedViewModel_Factory(paymentsRepositoryProvider, bioSiteRepositoryProvider, addNewSectionUseCaseProvider, updateSectionsUseCaseProvider, sectionFactoryProvider, resourceProvider, trackerProvider, remoteFeatureConfigProvider);
  }

  /**
   * Takes the two lazily built dependencies as Lazy values, so a caller bypassing get() must
   * supply its own Lazy wrappers.
   */
  public static PaymentsReceivedViewModel newInstance(PaymentsRepository paymentsRepository,
      BioSiteRepository bioSiteRepository, AddNewSectionUseCase addNewSectionUseCase,
      UpdateSectionsUseCase updateSectionsUseCase, Lazy<SectionFactory> sectionFactory,
      Lazy<ResourceProvider> resourceProvider, BioSiteTracker tracker,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new PaymentsReceivedViewModel(paymentsRepository, bioSiteRepository, addNewSectionUseCase, updateSectionsUseCase, sectionFactory, resourceProvider, tracker, remoteFeatureConfigProvider);
  }
}
