/*
 * Dagger Factory that builds SduiAllowHlsThumbnailsUseCase from three providers: Context,
 * DeviceSpecInfoRetriever and RemoteFeatureConfigProvider. create stores the providers, get
 * resolves each one and passes the values to newInstance, and newInstance calls the use case
 * constructor.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import android.content.Context;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiAllowHlsThumbnailsUseCase_Factory implements Factory<SduiAllowHlsThumbnailsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * Private, so instances come only from create.
   */
  private SduiAllowHlsThumbnailsUseCase_Factory(Provider<Context> contextProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.contextProvider = contextProvider;
    this.deviceSpecInfoRetrieverProvider = deviceSpecInfoRetrieverProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public SduiAllowHlsThumbnailsUseCase get() {
    // Each call asks all three providers again and constructs a new use case; the factory itself
    // keeps no instance. Arguments go in constructor order: context, device info, remote config.
    return newInstance(contextProvider.get(), deviceSpecInfoRetrieverProvider.get(), remoteFeatureConfigProvider.get());
  }

  public static SduiAllowHlsThumbnailsUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new SduiAllowHlsThumbnailsUseCase_Factory(contextProvider, deviceSpecInfoRetrieverProvider, remoteFeatureConfigProvider);
  }

  /**
   * Builds the use case straight from already resolved values, bypassing the providers.
   */
  public static SduiAllowHlsThumbnailsUseCase newInstance(Context context,
      DeviceSpecInfoRetriever deviceSpecInfoRetriever,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new SduiAllowHlsThumbnailsUseCase(context, deviceSpecInfoRetriever, remoteFeatureConfigProvider);
  }
}
