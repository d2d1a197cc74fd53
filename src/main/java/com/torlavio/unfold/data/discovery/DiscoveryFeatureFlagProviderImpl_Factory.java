/*
 * Builds DiscoveryFeatureFlagProviderImpl objects for dependency injection from a single
 * FeatureConfigProvider source. The container gets a factory from create, then calls get, which
 * pulls the config from the stored provider and passes it to newInstance. newInstance can also be
 * called directly to build one from a config already in hand.
 */
package com.torlavio.unfold.data.discovery;

import com.torlavio.unfold.config.FeatureConfigProvider;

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
public final class DiscoveryFeatureFlagProviderImpl_Factory implements Factory<DiscoveryFeatureFlagProviderImpl> {
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public DiscoveryFeatureFlagProviderImpl_Factory(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public DiscoveryFeatureFlagProviderImpl get() {
    // Each call asks the provider again and constructs a new object, so no instance is cached at
    // this level.
    return newInstance(featureConfigProvider.get());
  }

  public static DiscoveryFeatureFlagProviderImpl_Factory create(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    return new DiscoveryFeatureFlagProviderImpl_Factory(featureConfigProvider);
  }

  public static DiscoveryFeatureFlagProviderImpl newInstance(
      FeatureConfigProvider featureConfig) {
    return new DiscoveryFeatureFlagProviderImpl(featureConfig);
  }
}
