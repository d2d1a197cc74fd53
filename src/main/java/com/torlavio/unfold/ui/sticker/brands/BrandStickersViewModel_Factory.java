/*
 * Builds a BrandStickersViewModel from six dependencies. create stores six providers, and each get
 * call pulls one value from every provider, in field order, then hands them to newInstance.
 * newInstance calls the view model constructor with that same argument order, and it can also be
 * called on its own with values already at hand, skipping the providers.
 */
package com.torlavio.unfold.ui.sticker.brands;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.data.stickers.StickersRepository;
import com.torlavio.unfold.domain.brands.SyncBrandsAssetsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandStickersViewModel_Factory implements Factory<BrandStickersViewModel> {
  private final Provider<StickersRepository> stickersRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SyncBrandsAssetsUseCase> syncBrandsAssetsUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Private, so instances come only through create. The providers are stored as given with no null
   * checks, so a null provider fails only later, when get dereferences it.
   */
  private BrandStickersViewModel_Factory(Provider<StickersRepository> stickersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SyncBrandsAssetsUseCase> syncBrandsAssetsUseCaseProvider,
      Provider<StoreKit> storeKitProvider) {
    this.stickersRepositoryProvider = stickersRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.syncBrandsAssetsUseCaseProvider = syncBrandsAssetsUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public BrandStickersViewModel get() {
    // Every call asks each provider afresh. Whether two view models share a repository, dispatcher
    // or StoreKit therefore depends on how those providers are scoped, not on this class. The
    // order of the values must match the parameters of newInstance.
    return newInstance(stickersRepositoryProvider.get(), subscriptionRepositoryProvider.get(), authenticationRepositoryProvider.get(), dispatchersProvider.get(), syncBrandsAssetsUseCaseProvider.get(), storeKitProvider.get());
  }

  public static BrandStickersViewModel_Factory create(
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SyncBrandsAssetsUseCase> syncBrandsAssetsUseCaseProvider,
      Provider<StoreKit> storeKitProvider) {
    return new BrandStickersViewModel_Factory(stickersRepositoryProvider, subscriptionRepositoryProvider, authenticationRepositoryProvider, dispatchersProvider, syncBrandsAssetsUseCaseProvider, storeKitProvider);
  }

  /**
   * A plain constructor call with no caching. Adding or reordering a dependency means changing the
   * fields, the private constructor, create, get and this method together, because each one
   * repeats the same six-item order.
   */
  public static BrandStickersViewModel newInstance(StickersRepository stickersRepository,
      SubscriptionRepository subscriptionRepository,
      AuthenticationRepository authenticationRepository, CoroutineDispatchers dispatchers,
      SyncBrandsAssetsUseCase syncBrandsAssetsUseCase, StoreKit storeKit) {
    return new BrandStickersViewModel(stickersRepository, subscriptionRepository, authenticationRepository, dispatchers, syncBrandsAssetsUseCase, storeKit);
  }
}
