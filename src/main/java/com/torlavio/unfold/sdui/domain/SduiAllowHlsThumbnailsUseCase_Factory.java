/*
 * Builds SduiAllowHlsThumbnailsUseCase instances for Dagger from three dependencies: an
 * application Context, a DeviceSpecInfoRetriever and a FeatureConfigProvider. The constructor only
 * stores the three providers. get() resolves each provider and passes the values to newInstance,
 * which calls the use case constructor directly.
 */
package com.torlavio.unfold.sdui.domain;

import android.content.Context;

import com.torlavio.unfold.config.FeatureConfigProvider;
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped. The qualifier metadata records that the
 * Context argument is the Hilt application-context binding, not any other Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SduiAllowHlsThumbnailsUseCase_Factory implements Factory<SduiAllowHlsThumbnailsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider;

  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public SduiAllowHlsThumbnailsUseCase_Factory(Provider<Context> contextProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider,
      Provider<FeatureConfigProvider> featureConfigProvider) {
    this.contextProvider = contextProvider;
    this.deviceSpecInfoRetrieverProvider = deviceSpecInfoRetrieverProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SduiAllowHlsThumbnailsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Every call returns a new use case, with no caching here.
    return newInstance(contextProvider.get(), deviceSpecInfoRetrieverProvider.get(), featureConfigProvider.get());
  }

  public static SduiAllowHlsThumbnailsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider,
      Provider<FeatureConfigProvider> featureConfigProvider) {
    return new SduiAllowHlsThumbnailsUseCase_Factory(contextProvider, deviceSpecInfoRetrieverProvider, featureConfigProvider);
  }

  // Static path that builds the use case from values that are already resolved, without going
  // through providers.
  public static SduiAllowHlsThumbnailsUseCase newInstance(Context context,
      DeviceSpecInfoRetriever deviceSpecInfoRetriever, FeatureConfigProvider featureConfigProvider) {
    return new SduiAllowHlsThumbnailsUseCase(context, deviceSpecInfoRetriever, featureConfigProvider);
  }
}
