/*
 * Produces HandleDeferredDeepLinkUseCase objects for Dagger by pairing a DeeplinkStore with a
 * DeepLinkHandler, both resolved from providers when get() runs.
 */
package com.torlavio.unfold.util.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleDeferredDeepLinkUseCase_Factory implements Factory<HandleDeferredDeepLinkUseCase> {
  private final Provider<DeeplinkStore> deeplinkStoreProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private HandleDeferredDeepLinkUseCase_Factory(Provider<DeeplinkStore> deeplinkStoreProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deeplinkStoreProvider = deeplinkStoreProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  /**
   * Asks the store provider first, then the handler provider, and builds a new use case on every
   * call. Whether that use case shares its store with other users depends entirely on how
   * deeplinkStoreProvider is bound.
   */
  @Override
  public HandleDeferredDeepLinkUseCase get() {
    return newInstance(deeplinkStoreProvider.get(), deepLinkHandlerProvider.get());
  }

  public static HandleDeferredDeepLinkUseCase_Factory create(
      Provider<DeeplinkStore> deeplinkStoreProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new HandleDeferredDeepLinkUseCase_Factory(deeplinkStoreProvider, deepLinkHandlerProvider);
  }

  public static HandleDeferredDeepLinkUseCase newInstance(DeeplinkStore deeplinkStore,
      DeepLinkHandler deepLinkHandler) {
    return new HandleDeferredDeepLinkUseCase(deeplinkStore, deepLinkHandler);
  }
}
