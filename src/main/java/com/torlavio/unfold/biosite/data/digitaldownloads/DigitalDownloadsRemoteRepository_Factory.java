/*
 * Builds DigitalDownloadsRemoteRepository objects for injection from two dependencies: a
 * MediaAssetsApi and a MediaAssetExceptionTransformer. Both are held as providers and resolved
 * only when get() runs, after which newInstance calls the repository constructor. No instance is
 * cached, so each get() returns a new repository.
 */
package com.torlavio.unfold.biosite.data.digitaldownloads;

import com.torlavio.unfold.biosite.data.error.MediaAssetExceptionTransformer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalDownloadsRemoteRepository_Factory implements Factory<DigitalDownloadsRemoteRepository> {
  private final Provider<MediaAssetsApi> apiProvider;

  private final Provider<MediaAssetExceptionTransformer> exceptionTransformerProvider;

  private DigitalDownloadsRemoteRepository_Factory(Provider<MediaAssetsApi> apiProvider,
      Provider<MediaAssetExceptionTransformer> exceptionTransformerProvider) {
    this.apiProvider = apiProvider;
    this.exceptionTransformerProvider = exceptionTransformerProvider;
  }

  @Override
  public DigitalDownloadsRemoteRepository get() {
    // Java evaluates arguments left to right, so the API provider is queried before the exception
    // transformer provider.
    return newInstance(apiProvider.get(), exceptionTransformerProvider.get());
  }

  public static DigitalDownloadsRemoteRepository_Factory create(
      Provider<MediaAssetsApi> apiProvider,
      Provider<MediaAssetExceptionTransformer> exceptionTransformerProvider) {
    return new DigitalDownloadsRemoteRepository_Factory(apiProvider, exceptionTransformerProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies, bypassing the providers, which makes
   * it usable where both objects already exist.
   */
  public static DigitalDownloadsRemoteRepository newInstance(MediaAssetsApi api,
      MediaAssetExceptionTransformer exceptionTransformer) {
    return new DigitalDownloadsRemoteRepository(api, exceptionTransformer);
  }
}
