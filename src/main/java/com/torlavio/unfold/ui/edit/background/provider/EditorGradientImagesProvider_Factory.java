/*
 * Builds EditorGradientImagesProvider objects from three providers: coroutine dispatchers, the
 * Textures data-access object and a subscription repository. create only stores the providers.
 * Each get call resolves all three and passes them to newInstance in constructor order.
 * newInstance calls the constructor directly, so callers holding the values can bypass the
 * providers.
 */
package com.torlavio.unfold.ui.edit.background.provider;

import com.torlavio.unfold.db.Textures;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorGradientImagesProvider_Factory implements Factory<EditorGradientImagesProvider> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Textures> texturesDaoProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private EditorGradientImagesProvider_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Textures> texturesDaoProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.texturesDaoProvider = texturesDaoProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public EditorGradientImagesProvider get() {
    // Dependencies are fetched on every call rather than captured once. A fresh
    // EditorGradientImagesProvider is therefore built each time, using whatever the bindings
    // supply at that moment.
    return newInstance(dispatchersProvider.get(), texturesDaoProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static EditorGradientImagesProvider_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Textures> texturesDaoProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new EditorGradientImagesProvider_Factory(dispatchersProvider, texturesDaoProvider, subscriptionRepositoryProvider);
  }

  public static EditorGradientImagesProvider newInstance(CoroutineDispatchers dispatchers,
      Textures texturesDao, SubscriptionRepository subscriptionRepository) {
    return new EditorGradientImagesProvider(dispatchers, texturesDao, subscriptionRepository);
  }
}
