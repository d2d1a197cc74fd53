/*
 * Builds OrmLiteSoundsAssetsBridge objects around a SoundsAssetsRepository. get fetches the
 * repository from the stored provider and passes it to newInstance, which calls the constructor,
 * so each call gives a new bridge.
 */
package com.torlavio.unfold.data.sounds;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrmLiteSoundsAssetsBridge_Factory implements Factory<OrmLiteSoundsAssetsBridge> {
  private final Provider<SoundsAssetsRepository> repositoryProvider;

  private OrmLiteSoundsAssetsBridge_Factory(Provider<SoundsAssetsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrmLiteSoundsAssetsBridge get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrmLiteSoundsAssetsBridge_Factory create(
      Provider<SoundsAssetsRepository> repositoryProvider) {
    return new OrmLiteSoundsAssetsBridge_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the bridge without going through a provider.
   */
  public static OrmLiteSoundsAssetsBridge newInstance(SoundsAssetsRepository repository) {
    return new OrmLiteSoundsAssetsBridge(repository);
  }
}
