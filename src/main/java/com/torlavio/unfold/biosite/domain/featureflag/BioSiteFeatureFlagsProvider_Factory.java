/*
 * Builds BioSiteFeatureFlagsProvider objects for Dagger from a supplied FeatureConfigProvider
 * source. create wraps that source in a factory, and get pulls a FeatureConfigProvider at call
 * time and hands it to newInstance, which calls the constructor directly.
 */
package com.torlavio.unfold.biosite.domain.featureflag;

import com.torlavio.unfold.config.FeatureConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BioSiteFeatureFlagsProvider_Factory implements Factory<BioSiteFeatureFlagsProvider> {
  /**
   * Kept unresolved so the configuration is fetched only when get runs, not when the factory
   * itself is built.
   */
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public BioSiteFeatureFlagsProvider_Factory(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public BioSiteFeatureFlagsProvider get() {
    return newInstance(featureConfigProvider.get());
  }

  public static BioSiteFeatureFlagsProvider_Factory create(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    return new BioSiteFeatureFlagsProvider_Factory(featureConfigProvider);
  }

  public static BioSiteFeatureFlagsProvider newInstance(FeatureConfigProvider featureConfig) {
    return new BioSiteFeatureFlagsProvider(featureConfig);
  }
}
