/*
 * Assembles DeepLinkHandleUseCase from a DeeplinkStore and a DeepLinkHandler. The providers are
 * stored at construction and queried again on each get(), and newInstance passes the results
 * straight to the use case constructor. Whether the store and handler are shared across use cases
 * depends entirely on how those providers are bound.
 */
package com.torlavio.unfold.util.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkHandleUseCase_Factory implements Factory<DeepLinkHandleUseCase> {
  /**
   * Queried anew on every get() call.
   */
  private final Provider<DeeplinkStore> deeplinkStoreProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public DeepLinkHandleUseCase_Factory(Provider<DeeplinkStore> deeplinkStoreProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deeplinkStoreProvider = deeplinkStoreProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public DeepLinkHandleUseCase get() {
    // Store first, then handler, matching the parameter order of the use case constructor.
    return newInstance(deeplinkStoreProvider.get(), deepLinkHandlerProvider.get());
  }

  public static DeepLinkHandleUseCase_Factory create(Provider<DeeplinkStore> deeplinkStoreProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new DeepLinkHandleUseCase_Factory(deeplinkStoreProvider, deepLinkHandlerProvider);
  }

  public static DeepLinkHandleUseCase newInstance(DeeplinkStore deeplinkStore,
      DeepLinkHandler deepLinkHandler) {
    // Lets callers build the use case directly from existing instances.
    return new DeepLinkHandleUseCase(deeplinkStore, deepLinkHandler);
  }
}
