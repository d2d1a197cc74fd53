/*
 * Wires ObserveDiscoverySectionsUseCase for Dagger from ten providers: the template repository,
 * the store kit, and eight section use cases that create, filter, prune or resolve discovery
 * sections. The component builds this factory once through create and then calls get. get draws
 * one value from each of the ten providers and passes them by position to newInstance, which
 * forwards them to the use case constructor. No state is shared between calls besides the provider
 * references. Every get returns a new use case, though the dependencies inside it may be shared if
 * their providers are scoped.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so a component does not keep the result, and a caller holding this factory
 * receives a separate use case object from each get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDiscoverySectionsUseCase_Factory implements Factory<ObserveDiscoverySectionsUseCase> {
  /**
   * The fields follow the same order as the constructor and newInstance parameters, and get reads
   * them in that order. The three lists must stay aligned when a dependency is added or removed.
   */
  private final Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CreateForYouSectionUseCase> createForYouSectionUseCaseProvider;

  private final Provider<FilterMembershipSectionUseCase> filterMembershipSectionsUseCaseProvider;

  private final Provider<RemoveNotSupportedSectionsUseCase> removeNotSupportedSectionsUseCaseProvider;

  private final Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider;

  private final Provider<ResolveStartFromScratchTemplateDataUseCase> resolveStartFromScratchTemplateDataUseCaseProvider;

  private final Provider<FilterFavoriteCoachMarkSectionUseCase> filterFavoriteCoachMarkSectionUseCaseProvider;

  private final Provider<FilterQuickSearchUseCase> filterQuickSearchUseCaseProvider;

  /**
   * LoadVideoTemplateProductUseCase_Factory also takes this unqualified
   * ResolveFeaturedVideoSectionUseCase type, so a change to how it is bound affects both use
   * cases.
   */
  private final Provider<ResolveFeaturedVideoSectionUseCase> resolveFeaturedVideoSectionsUseCaseProvider;

  /**
   * Stores the ten providers without calling any of them, so none of the dependencies is resolved
   * until get runs.
   */
  public ObserveDiscoverySectionsUseCase_Factory(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<CreateForYouSectionUseCase> createForYouSectionUseCaseProvider,
      Provider<FilterMembershipSectionUseCase> filterMembershipSectionsUseCaseProvider,
      Provider<RemoveNotSupportedSectionsUseCase> removeNotSupportedSectionsUseCaseProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider,
      Provider<ResolveStartFromScratchTemplateDataUseCase> resolveStartFromScratchTemplateDataUseCaseProvider,
      Provider<FilterFavoriteCoachMarkSectionUseCase> filterFavoriteCoachMarkSectionUseCaseProvider,
      Provider<FilterQuickSearchUseCase> filterQuickSearchUseCaseProvider,
      Provider<ResolveFeaturedVideoSectionUseCase> resolveFeaturedVideoSectionsUseCaseProvider) {
    this.discoveryTemplateRepositoryProvider = discoveryTemplateRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
    this.createForYouSectionUseCaseProvider = createForYouSectionUseCaseProvider;
    this.filterMembershipSectionsUseCaseProvider = filterMembershipSectionsUseCaseProvider;
    this.removeNotSupportedSectionsUseCaseProvider = removeNotSupportedSectionsUseCaseProvider;
    this.resolveCollectionTemplateDataUseCaseProvider = resolveCollectionTemplateDataUseCaseProvider;
    this.resolveStartFromScratchTemplateDataUseCaseProvider = resolveStartFromScratchTemplateDataUseCaseProvider;
    this.filterFavoriteCoachMarkSectionUseCaseProvider = filterFavoriteCoachMarkSectionUseCaseProvider;
    this.filterQuickSearchUseCaseProvider = filterQuickSearchUseCaseProvider;
    this.resolveFeaturedVideoSectionsUseCaseProvider = resolveFeaturedVideoSectionsUseCaseProvider;
  }

  @Override
  public ObserveDiscoverySectionsUseCase get() {
    // Each of the ten providers is asked exactly once per call, in field order from the repository
    // to the featured video resolver. If a provider throws, the build stops before the use case
    // constructor runs.
    return newInstance(discoveryTemplateRepositoryProvider.get(), storeKitProvider.get(), createForYouSectionUseCaseProvider.get(), filterMembershipSectionsUseCaseProvider.get(), removeNotSupportedSectionsUseCaseProvider.get(), resolveCollectionTemplateDataUseCaseProvider.get(), resolveStartFromScratchTemplateDataUseCaseProvider.get(), filterFavoriteCoachMarkSectionUseCaseProvider.get(), filterQuickSearchUseCaseProvider.get(), resolveFeaturedVideoSectionsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical ten-parameter list, used by a
   * component to obtain the factory.
   */
  public static ObserveDiscoverySectionsUseCase_Factory create(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<CreateForYouSectionUseCase> createForYouSectionUseCaseProvider,
      Provider<FilterMembershipSectionUseCase> filterMembershipSectionsUseCaseProvider,
      Provider<RemoveNotSupportedSectionsUseCase> removeNotSupportedSectionsUseCaseProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider,
      Provider<ResolveStartFromScratchTemplateDataUseCase> resolveStartFromScratchTemplateDataUseCaseProvider,
      Provider<FilterFavoriteCoachMarkSectionUseCase> filterFavoriteCoachMarkSectionUseCaseProvider,
      Provider<FilterQuickSearchUseCase> filterQuickSearchUseCaseProvider,
      Provider<ResolveFeaturedVideoSectionUseCase> resolveFeaturedVideoSectionsUseCaseProvider) {
    return new ObserveDiscoverySectionsUseCase_Factory(discoveryTemplateRepositoryProvider, storeKitProvider, createForYouSectionUseCaseProvider, filterMembershipSectionsUseCaseProvider, removeNotSupportedSectionsUseCaseProvider, resolveCollectionTemplateDataUseCaseProvider, resolveStartFromScratchTemplateDataUseCaseProvider, filterFavoriteCoachMarkSectionUseCaseProvider, filterQuickSearchUseCaseProvider, resolveFeaturedVideoSectionsUseCaseProvider);
  }

  /**
   * Takes resolved dependencies and forwards them by position to the use case constructor. The
   * parameter names do not have to match the field names; only the order and the types do.
   */
  public static ObserveDiscoverySectionsUseCase newInstance(
      DiscoveryTemplateRepository discoveryTemplateRepository, StoreKit storeKit,
      CreateForYouSectionUseCase createForYouSectionUseCase,
      FilterMembershipSectionUseCase filterMembershipSectionsUseCase,
      RemoveNotSupportedSectionsUseCase removeNotSupportedSectionsUseCase,
      ResolveCollectionTemplateDataUseCase resolveCollectionTemplateDataUseCase,
      ResolveStartFromScratchTemplateDataUseCase resolveStartFromScratchTemplateDataUseCase,
      FilterFavoriteCoachMarkSectionUseCase filterFavoriteCoachMarkSectionUseCase,
      FilterQuickSearchUseCase filterQuickSearchUseCase,
      ResolveFeaturedVideoSectionUseCase resolveFeaturedVideoSectionUseCase) {
    return new ObserveDiscoverySectionsUseCase(discoveryTemplateRepository, storeKit, createForYouSectionUseCase, filterMembershipSectionsUseCase, removeNotSupportedSectionsUseCase, resolveCollectionTemplateDataUseCase, resolveStartFromScratchTemplateDataUseCase, filterFavoriteCoachMarkSectionUseCase, filterQuickSearchUseCase, resolveFeaturedVideoSectionUseCase);
  }
}
