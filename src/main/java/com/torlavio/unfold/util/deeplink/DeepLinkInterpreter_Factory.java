/*
 * Builds a DeepLinkInterpreter whose only dependency is a FeatureConfigProvider. get() asks the
 * held provider for that config source and passes it to newInstance. The same interpreter type is
 * a dependency of BrazeInAppMessageHtmlActionListener_Factory.
 */
package com.torlavio.unfold.util.deeplink;

import com.torlavio.unfold.config.FeatureConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkInterpreter_Factory implements Factory<DeepLinkInterpreter> {
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public DeepLinkInterpreter_Factory(Provider<FeatureConfigProvider> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public DeepLinkInterpreter get() {
    // Every call produces a new interpreter. Any single shared instance implied by the Singleton
    // scope metadata is not enforced in this method.
    return newInstance(featureConfigProvider.get());
  }

  public static DeepLinkInterpreter_Factory create(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    return new DeepLinkInterpreter_Factory(featureConfigProvider);
  }

  // Callers that already hold a FeatureConfigProvider can construct the interpreter here directly,
  // with no provider wrapper.
  public static DeepLinkInterpreter newInstance(FeatureConfigProvider featureConfigProvider) {
    return new DeepLinkInterpreter(featureConfigProvider);
  }
}
