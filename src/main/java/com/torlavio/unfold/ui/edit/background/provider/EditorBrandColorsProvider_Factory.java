/*
 * Builds EditorBrandColorsProvider objects from three providers: coroutine dispatchers, a color
 * repository and a subscription repository. create only stores the providers and does not resolve
 * them. Each get call asks every provider for a value and passes the three results to newInstance
 * in constructor order. newInstance calls the constructor directly, so callers that already hold
 * the values can skip the providers.
 */
package com.torlavio.unfold.ui.edit.background.provider;

import com.torlavio.unfold.data.color.ColorRepository;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorBrandColorsProvider_Factory implements Factory<EditorBrandColorsProvider> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private EditorBrandColorsProvider_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public EditorBrandColorsProvider get() {
    // The providers are resolved here rather than in the constructor, so each call gets whatever
    // instances their bindings yield at that moment. Every call builds a new
    // EditorBrandColorsProvider.
    return newInstance(dispatchersProvider.get(), colorRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static EditorBrandColorsProvider_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new EditorBrandColorsProvider_Factory(dispatchersProvider, colorRepositoryProvider, subscriptionRepositoryProvider);
  }

  public static EditorBrandColorsProvider newInstance(CoroutineDispatchers dispatchers,
      ColorRepository colorRepository, SubscriptionRepository subscriptionRepository) {
    return new EditorBrandColorsProvider(dispatchers, colorRepository, subscriptionRepository);
  }
}
