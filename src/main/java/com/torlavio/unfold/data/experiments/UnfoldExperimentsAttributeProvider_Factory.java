/*
 * Supplies UnfoldExperimentsAttributeProvider objects to the dependency graph by combining a
 * StoreKit and a FeatureConfigProvider. The constructor or create stores one provider for each
 * dependency. Each get resolves both and hands them to newInstance, which is where the target
 * constructor is invoked.
 */
package com.torlavio.unfold.data.experiments;

import com.torlavio.unfold.config.FeatureConfigProvider;
import com.torlavio.unfold.storekit.StoreKit;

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
public final class UnfoldExperimentsAttributeProvider_Factory implements Factory<UnfoldExperimentsAttributeProvider> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public UnfoldExperimentsAttributeProvider_Factory(Provider<StoreKit> storeKitProvider,
      Provider<FeatureConfigProvider> featureConfigProvider) {
    this.storeKitProvider = storeKitProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public UnfoldExperimentsAttributeProvider get() {
    // Java evaluates arguments left to right, so StoreKit is resolved before the feature config on
    // every call. A fresh object comes back each time.
    return newInstance(storeKitProvider.get(), featureConfigProvider.get());
  }

  public static UnfoldExperimentsAttributeProvider_Factory create(
      Provider<StoreKit> storeKitProvider, Provider<FeatureConfigProvider> featureConfigProvider) {
    return new UnfoldExperimentsAttributeProvider_Factory(storeKitProvider, featureConfigProvider);
  }

  public static UnfoldExperimentsAttributeProvider newInstance(StoreKit storeKit,
      FeatureConfigProvider featureConfig) {
    return new UnfoldExperimentsAttributeProvider(storeKit, featureConfig);
  }
}
