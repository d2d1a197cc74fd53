/*
 * Dagger factory for RendererRepositoryRouter, which receives the feature flags eagerly and both
 * renderer repositories as Lazy handles. get() resolves the flags at once but wraps the local and
 * remote providers with DoubleCheck.lazy. As a result, neither repository is built until the
 * router first calls get() on its Lazy, and that Lazy returns the same instance on later calls.
 */
package com.torlavio.unfold.biosite.data.renderer;

import com.torlavio.unfold.biosite.domain.featureflag.BioSiteFeatureFlagsProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RendererRepositoryRouter_Factory implements Factory<RendererRepositoryRouter> {
  private final Provider<BioSiteFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<RendererRepositoryLocal> localRepositoryProvider;

  private final Provider<RendererRepositoryRemote> remoteRepositoryProvider;

  public RendererRepositoryRouter_Factory(
      Provider<BioSiteFeatureFlagsProvider> featureFlagsProvider,
      Provider<RendererRepositoryLocal> localRepositoryProvider,
      Provider<RendererRepositoryRemote> remoteRepositoryProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RendererRepositoryRouter get() {
    // New Lazy wrappers are made on each get(), so memoization holds per router and not across
    // routers. A repository that is never asked for is never constructed.
    return newInstance(featureFlagsProvider.get(), DoubleCheck.lazy(localRepositoryProvider), DoubleCheck.lazy(remoteRepositoryProvider));
  }

  public static RendererRepositoryRouter_Factory create(
      Provider<BioSiteFeatureFlagsProvider> featureFlagsProvider,
      Provider<RendererRepositoryLocal> localRepositoryProvider,
      Provider<RendererRepositoryRemote> remoteRepositoryProvider) {
    return new RendererRepositoryRouter_Factory(featureFlagsProvider, localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Accepts prebuilt Lazy handles, so a caller of this static method decides how the repositories
   * are deferred.
   */
  public static RendererRepositoryRouter newInstance(
      BioSiteFeatureFlagsProvider featureFlagsProvider,
      Lazy<RendererRepositoryLocal> localRepository,
      Lazy<RendererRepositoryRemote> remoteRepository) {
    return new RendererRepositoryRouter(featureFlagsProvider, localRepository, remoteRepository);
  }
}
