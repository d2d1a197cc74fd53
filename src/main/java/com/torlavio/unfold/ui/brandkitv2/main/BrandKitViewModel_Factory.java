/*
 * Supplies BrandKitViewModel to Dagger from seven providers: the two brand use cases, the
 * authentication, subscription and pro media repositories, the coroutine dispatchers and the store
 * kit. create() stores the providers once, and each get() resolves all seven and passes them
 * through newInstance to the view-model constructor. The argument order is the same in the
 * constructor, create(), newInstance and the view model's own constructor. A new dependency must
 * therefore go in at the same position in all four, or arguments of the same type could be swapped
 * without a compile error.
 */
package com.torlavio.unfold.ui.brandkitv2.main;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;
import com.torlavio.unfold.domain.brands.FetchBrandKitAssetsUseCase;
import com.torlavio.unfold.domain.brands.SyncBrandsAssetsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandKitViewModel_Factory implements Factory<BrandKitViewModel> {
  private final Provider<FetchBrandKitAssetsUseCase> fetchBrandKitAssetsUseCaseProvider;

  private final Provider<SyncBrandsAssetsUseCase> syncBrandsAssetsUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Private, so instances come only from create(); the fields are final, so one factory can serve
   * any number of get() calls.
   */
  private BrandKitViewModel_Factory(
      Provider<FetchBrandKitAssetsUseCase> fetchBrandKitAssetsUseCaseProvider,
      Provider<SyncBrandsAssetsUseCase> syncBrandsAssetsUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StoreKit> storeKitProvider) {
    this.fetchBrandKitAssetsUseCaseProvider = fetchBrandKitAssetsUseCaseProvider;
    this.syncBrandsAssetsUseCaseProvider = syncBrandsAssetsUseCaseProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public BrandKitViewModel get() {
    // Providers are resolved left to right and a new view model is built on every call; if one
    // provider throws, the later ones are not asked and no view model is built.
    return newInstance(fetchBrandKitAssetsUseCaseProvider.get(), syncBrandsAssetsUseCaseProvider.get(), authenticationRepositoryProvider.get(), subscriptionRepositoryProvider.get(), proMediaRepositoryProvider.get(), dispatchersProvider.get(), storeKitProvider.get());
  }

  public static BrandKitViewModel_Factory create(
      Provider<FetchBrandKitAssetsUseCase> fetchBrandKitAssetsUseCaseProvider,
      Provider<SyncBrandsAssetsUseCase> syncBrandsAssetsUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<StoreKit> storeKitProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new BrandKitViewModel_Factory(fetchBrandKitAssetsUseCaseProvider, syncBrandsAssetsUseCaseProvider, authenticationRepositoryProvider, subscriptionRepositoryProvider, proMediaRepositoryProvider, dispatchersProvider, storeKitProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider, in constructor
   * parameter order.
   */
  public static BrandKitViewModel newInstance(
      FetchBrandKitAssetsUseCase fetchBrandKitAssetsUseCase,
      SyncBrandsAssetsUseCase syncBrandsAssetsUseCase,
      AuthenticationRepository authenticationRepository,
      SubscriptionRepository subscriptionRepository,
      UnfoldProMediaRepository proMediaRepository, CoroutineDispatchers dispatchers,
      StoreKit storeKit) {
    return new BrandKitViewModel(fetchBrandKitAssetsUseCase, syncBrandsAssetsUseCase, authenticationRepository, subscriptionRepository, proMediaRepository, dispatchers, storeKit);
  }
}
