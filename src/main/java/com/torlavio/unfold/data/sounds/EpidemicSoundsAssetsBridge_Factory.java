/*
 * Creates EpidemicSoundsAssetsBridge objects for injection, each one wrapping the
 * SoundsAssetsRepository obtained from a single provider. create stores that provider in a new
 * factory. get resolves it and forwards it to newInstance, which runs the constructor.
 */
package com.torlavio.unfold.data.sounds;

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
    "rawtypes"
})
public final class EpidemicSoundsAssetsBridge_Factory implements Factory<EpidemicSoundsAssetsBridge> {
  private final Provider<SoundsAssetsRepository> repositoryProvider;

  public EpidemicSoundsAssetsBridge_Factory(Provider<SoundsAssetsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpidemicSoundsAssetsBridge get() {
    // The repository is fetched again on each call, and a new bridge is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static EpidemicSoundsAssetsBridge_Factory create(
      Provider<SoundsAssetsRepository> repositoryProvider) {
    return new EpidemicSoundsAssetsBridge_Factory(repositoryProvider);
  }

  public static EpidemicSoundsAssetsBridge newInstance(SoundsAssetsRepository repository) {
    return new EpidemicSoundsAssetsBridge(repository);
  }
}
