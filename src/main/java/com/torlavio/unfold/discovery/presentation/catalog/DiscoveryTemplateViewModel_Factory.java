/*
 * Builds DiscoveryTemplateViewModel instances from thirteen providers held since construction.
 * Each call to get asks every provider for one object, in the order of the ViewModel's constructor
 * parameters, and passes them to newInstance, which calls that constructor. Every get therefore
 * returns a fresh ViewModel, while whether its dependencies are shared depends on their own
 * bindings. create wraps providers into a factory, and newInstance lets code that already holds
 * the thirteen objects build the ViewModel without providers. The only state is the final provider
 * fields, so one factory can be reused for any number of ViewModels.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.discovery.domain.catalog.interactors.CreateForYouSectionUseCase;
import com.torlavio.unfold.discovery.domain.catalog.interactors.FetchSubscriptionIdByDeepLinkUseCase;
import com.torlavio.unfold.discovery.domain.catalog.interactors.ObserveDiscoverySectionsUseCase;
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.preferences.interactors.DismissCoachMarkUseCase;
import com.torlavio.unfold.discovery.domain.product.interactors.FetchProductByDeepLinkUseCase;
import com.torlavio.unfold.discovery.domain.product.interactors.FetchProductBySecretCodeUseCase;
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get caches nothing: repeated calls each construct a separate ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryTemplateViewModel_Factory implements Factory<DiscoveryTemplateViewModel> {
  /**
   * Like every provider field here, it is read only in get and never during construction, so a
   * dependency that cannot yet be built does not fail until a ViewModel is requested.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CreateForYouSectionUseCase> createSectionUseCaseProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<ObserveDiscoverySectionsUseCase> discoveryTemplateUseCaseProvider;

  private final Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> favoriteTemplateStateUseCaseProvider;

  private final Provider<FetchProductByDeepLinkUseCase> fetchProductByDeepLinkUseCaseProvider;

  private final Provider<FetchProductBySecretCodeUseCase> fetchProductBySecretCodeUseCaseProvider;

  private final Provider<FetchSubscriptionIdByDeepLinkUseCase> fetchSubscriptionIdByDeepLinkUseCaseProvider;

  private final Provider<DismissCoachMarkUseCase> dismissCoachMarkUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<DiscoveryTemplateRepository> discoveryRepositoryProvider;

  /**
   * The tracker is fetched eagerly on every get, unlike in the fragment, which receives its
   * trackers through Lazy wrappers.
   */
  private final Provider<DiscoveryTemplateTracker> discoveryTemplateTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building the factory is cheap and
   * cannot fail because of a dependency.
   */
  public DiscoveryTemplateViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CreateForYouSectionUseCase> createSectionUseCaseProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<ObserveDiscoverySectionsUseCase> discoveryTemplateUseCaseProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> favoriteTemplateStateUseCaseProvider,
      Provider<FetchProductByDeepLinkUseCase> fetchProductByDeepLinkUseCaseProvider,
      Provider<FetchProductBySecretCodeUseCase> fetchProductBySecretCodeUseCaseProvider,
      Provider<FetchSubscriptionIdByDeepLinkUseCase> fetchSubscriptionIdByDeepLinkUseCaseProvider,
      Provider<DismissCoachMarkUseCase> dismissCoachMarkUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DiscoveryTemplateRepository> discoveryRepositoryProvider,
      Provider<DiscoveryTemplateTracker> discoveryTemplateTrackerProvider) {
    // Assignments follow the parameter order one for one; leaving one out would leave a final
    // field unset, which Java rejects.
    this.dispatchersProvider = dispatchersProvider;
    this.createSectionUseCaseProvider = createSectionUseCaseProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.discoveryTemplateUseCaseProvider = discoveryTemplateUseCaseProvider;
    this.resolveCollectionTemplateDataUseCaseProvider = resolveCollectionTemplateDataUseCaseProvider;
    this.favoriteTemplateStateUseCaseProvider = favoriteTemplateStateUseCaseProvider;
    this.fetchProductByDeepLinkUseCaseProvider = fetchProductByDeepLinkUseCaseProvider;
    this.fetchProductBySecretCodeUseCaseProvider = fetchProductBySecretCodeUseCaseProvider;
    this.fetchSubscriptionIdByDeepLinkUseCaseProvider = fetchSubscriptionIdByDeepLinkUseCaseProvider;
    this.dismissCoachMarkUseCaseProvider = dismissCoachMarkUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.discoveryTemplateTrackerProvider = discoveryTemplateTrackerProvider;
  }

  /**
   * Factory extends javax.inject Provider, so the graph can call get wherever a ViewModel is
   * needed.
   */
  @Override
  public DiscoveryTemplateViewModel get() {
    // Java evaluates the thirteen provider calls left to right before newInstance runs, so an
    // exception from any provider aborts get with no ViewModel constructed, and the providers
    // after it in the list are not called.
    return newInstance(dispatchersProvider.get(), createSectionUseCaseProvider.get(), restorePurchaseAgentProvider.get(), discoveryTemplateUseCaseProvider.get(), resolveCollectionTemplateDataUseCaseProvider.get(), favoriteTemplateStateUseCaseProvider.get(), fetchProductByDeepLinkUseCaseProvider.get(), fetchProductBySecretCodeUseCaseProvider.get(), fetchSubscriptionIdByDeepLinkUseCaseProvider.get(), dismissCoachMarkUseCaseProvider.get(), subscriptionRepositoryProvider.get(), discoveryRepositoryProvider.get(), discoveryTemplateTrackerProvider.get());
  }

  /**
   * Static creation path that matches the constructor parameter for parameter; each parameter has
   * a distinct type, so passing providers in the wrong order fails to compile instead of mixing up
   * dependencies.
   */
  public static DiscoveryTemplateViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CreateForYouSectionUseCase> createSectionUseCaseProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<ObserveDiscoverySectionsUseCase> discoveryTemplateUseCaseProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> favoriteTemplateStateUseCaseProvider,
      Provider<FetchProductByDeepLinkUseCase> fetchProductByDeepLinkUseCaseProvider,
      Provider<FetchProductBySecretCodeUseCase> fetchProductBySecretCodeUseCaseProvider,
      Provider<FetchSubscriptionIdByDeepLinkUseCase> fetchSubscriptionIdByDeepLinkUseCaseProvider,
      Provider<DismissCoachMarkUseCase> dismissCoachMarkUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DiscoveryTemplateRepository> discoveryRepositoryProvider,
      Provider<DiscoveryTemplateTracker> discoveryTemplateTrackerProvider) {
    return new DiscoveryTemplateViewModel_Factory(dispatchersProvider, createSectionUseCaseProvider, restorePurchaseAgentProvider, discoveryTemplateUseCaseProvider, resolveCollectionTemplateDataUseCaseProvider, favoriteTemplateStateUseCaseProvider, fetchProductByDeepLinkUseCaseProvider, fetchProductBySecretCodeUseCaseProvider, fetchSubscriptionIdByDeepLinkUseCaseProvider, dismissCoachMarkUseCaseProvider, subscriptionRepositoryProvider, discoveryRepositoryProvider, discoveryTemplateTrackerProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so code that holds the objects can build a
   * ViewModel without any Provider; get routes through here, so construction happens in one place.
   */
  public static DiscoveryTemplateViewModel newInstance(CoroutineDispatchers dispatchers,
      CreateForYouSectionUseCase createSectionUseCase, RestorePurchaseAgent restorePurchaseAgent,
      ObserveDiscoverySectionsUseCase discoveryTemplateUseCase,
      ResolveCollectionTemplateDataUseCase resolveCollectionTemplateDataUseCase,
      ChangeFavoriteTemplateStateUseCase favoriteTemplateStateUseCase,
      FetchProductByDeepLinkUseCase fetchProductByDeepLinkUseCase,
      FetchProductBySecretCodeUseCase fetchProductBySecretCodeUseCase,
      FetchSubscriptionIdByDeepLinkUseCase fetchSubscriptionIdByDeepLinkUseCase,
      DismissCoachMarkUseCase dismissCoachMarkUseCase,
      SubscriptionRepository subscriptionRepository,
      DiscoveryTemplateRepository discoveryRepository,
      DiscoveryTemplateTracker discoveryTemplateTracker) {
    // Arguments pass through unchanged and unchecked, so a null dependency reaches the ViewModel
    // constructor as is.
    return new DiscoveryTemplateViewModel(dispatchers, createSectionUseCase, restorePurchaseAgent, discoveryTemplateUseCase, resolveCollectionTemplateDataUseCase, favoriteTemplateStateUseCase, fetchProductByDeepLinkUseCase, fetchProductBySecretCodeUseCase, fetchSubscriptionIdByDeepLinkUseCase, dismissCoachMarkUseCase, subscriptionRepository, discoveryRepository, discoveryTemplateTracker);
  }
}
