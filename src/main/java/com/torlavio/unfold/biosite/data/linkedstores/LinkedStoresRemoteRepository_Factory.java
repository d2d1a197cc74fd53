/*
 * Supplies LinkedStoresRemoteRepository objects to Dagger from one LinkedStoresApi provider. get
 * reads the provider anew on each call and hands the API to newInstance, which calls the
 * repository constructor.
 */
package com.torlavio.unfold.biosite.data.linkedstores;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkedStoresRemoteRepository_Factory implements Factory<LinkedStoresRemoteRepository> {
  private final Provider<LinkedStoresApi> apiProvider;

  private LinkedStoresRemoteRepository_Factory(Provider<LinkedStoresApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LinkedStoresRemoteRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LinkedStoresRemoteRepository_Factory create(
      Provider<LinkedStoresApi> apiProvider) {
    // Keeps the provider unresolved, so no API is obtained until get runs.
    return new LinkedStoresRemoteRepository_Factory(apiProvider);
  }

  public static LinkedStoresRemoteRepository newInstance(LinkedStoresApi api) {
    return new LinkedStoresRemoteRepository(api);
  }
}
