/*
 * Dagger Factory for SduiNodeRequirementsUseCase. Four dependencies (remote feature config,
 * StoreKit, build config and the biosites info provider) are resolved eagerly in get. The device
 * PerformanceClass is passed as a Lazy wrapping its provider instead. create stores the five
 * providers, and newInstance calls the constructor with the resolved values.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.device_info.PerformanceClass;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiNodeRequirementsUseCase_Factory implements Factory<SduiNodeRequirementsUseCase> {
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<SduiBiositesInfoProvider> biositesInfoProvider;

  /**
   * Kept as a provider and handed to the use case only wrapped in a Lazy, never resolved directly
   * here.
   */
  private final Provider<PerformanceClass> devicePerformanceClassProvider;

  private SduiNodeRequirementsUseCase_Factory(
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SduiBiositesInfoProvider> biositesInfoProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider) {
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.storeKitProvider = storeKitProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.biositesInfoProvider = biositesInfoProvider;
    this.devicePerformanceClassProvider = devicePerformanceClassProvider;
  }

  @Override
  public SduiNodeRequirementsUseCase get() {
    // DoubleCheck.lazy wraps the provider so it runs only on the first Lazy.get and later calls
    // return the cached value. Building the use case therefore does not resolve PerformanceClass.
    // Each get call makes a new Lazy, so separate use case instances do not share that cache.
    return newInstance(remoteFeatureConfigProvider.get(), storeKitProvider.get(), buildConfigProvider.get(), biositesInfoProvider.get(), DoubleCheck.lazy(devicePerformanceClassProvider));
  }

  public static SduiNodeRequirementsUseCase_Factory create(
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SduiBiositesInfoProvider> biositesInfoProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider) {
    return new SduiNodeRequirementsUseCase_Factory(remoteFeatureConfigProvider, storeKitProvider, buildConfigProvider, biositesInfoProvider, devicePerformanceClassProvider);
  }

  /**
   * Takes Lazy<PerformanceClass> rather than a value, so a direct caller must also supply a Lazy.
   * The other four arguments are plain resolved objects in constructor order.
   */
  public static SduiNodeRequirementsUseCase newInstance(
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, StoreKit storeKit,
      BuildConfigProvider buildConfigProvider, SduiBiositesInfoProvider biositesInfoProvider,
      Lazy<PerformanceClass> devicePerformanceClass) {
    return new SduiNodeRequirementsUseCase(remoteFeatureConfigProvider, storeKit, buildConfigProvider, biositesInfoProvider, devicePerformanceClass);
  }
}
