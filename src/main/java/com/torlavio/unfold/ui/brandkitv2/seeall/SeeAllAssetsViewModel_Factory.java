/*
 * Builds SeeAllAssetsViewModel instances for Hilt from four providers: authentication,
 * subscription and pro media repositories, plus coroutine dispatchers. create wraps the providers
 * once. Each get call asks every provider for a value in constructor order and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeAllAssetsViewModel_Factory implements Factory<SeeAllAssetsViewModel> {
  // All four providers are final and set only by the private constructor, so instances exist only
  // through create.
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SeeAllAssetsViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SeeAllAssetsViewModel get() {
    // Every call builds a new view model from freshly requested values, so two gets never share a
    // view model, though the dependencies may be shared if their bindings are scoped.
    return newInstance(authenticationRepositoryProvider.get(), subscriptionRepositoryProvider.get(), proMediaRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Argument order must match the private constructor: authentication, subscription, pro media,
  // then dispatchers.
  public static SeeAllAssetsViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SeeAllAssetsViewModel_Factory(authenticationRepositoryProvider, subscriptionRepositoryProvider, proMediaRepositoryProvider, dispatchersProvider);
  }

  // Static so the view model can be built directly from ready dependencies without a factory.
  public static SeeAllAssetsViewModel newInstance(
      AuthenticationRepository authenticationRepository,
      SubscriptionRepository subscriptionRepository, UnfoldProMediaRepository proMediaRepository,
      CoroutineDispatchers dispatchers) {
    return new SeeAllAssetsViewModel(authenticationRepository, subscriptionRepository, proMediaRepository, dispatchers);
  }
}
