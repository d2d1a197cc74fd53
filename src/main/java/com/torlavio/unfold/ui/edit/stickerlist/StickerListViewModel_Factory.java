/*
 * Builds StickerListViewModel instances for Dagger from four providers: sticker, subscription and
 * product repositories plus coroutine dispatchers. The providers are stored at construction. Each
 * get() pulls one value from every provider and passes them, in the constructor's order, to
 * newInstance, which calls the view model constructor directly. create() is the static way to wire
 * the factory, and newInstance also serves callers that already hold the dependencies.
 */
package com.torlavio.unfold.ui.edit.stickerlist;

import com.torlavio.unfold.data.product.ProductRepository;
import com.torlavio.unfold.data.stickers.StickersRepository;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StickerListViewModel_Factory implements Factory<StickerListViewModel> {
  // Providers are held rather than values, so dependencies are resolved at each get() and not when
  // the factory is built.
  private final Provider<StickersRepository> stickersRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public StickerListViewModel_Factory(Provider<StickersRepository> stickersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.stickersRepositoryProvider = stickersRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public StickerListViewModel get() {
    // Each call yields a fresh view model, since this class caches nothing; whether the
    // repositories are shared depends on what the providers return.
    return newInstance(stickersRepositoryProvider.get(), subscriptionRepositoryProvider.get(), productRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }

  public static StickerListViewModel_Factory create(
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new StickerListViewModel_Factory(stickersRepositoryProvider, subscriptionRepositoryProvider, productRepositoryProvider, coroutineDispatchersProvider);
  }

  // Argument order must match the StickerListViewModel constructor, since they are passed
  // positionally.
  public static StickerListViewModel newInstance(StickersRepository stickersRepository,
      SubscriptionRepository subscriptionRepository, ProductRepository productRepository,
      CoroutineDispatchers dispatchers) {
    return new StickerListViewModel(stickersRepository, subscriptionRepository, productRepository, dispatchers);
  }
}
