/*
 * Creates SduiNodeRequirementsUseCase for Dagger from remote config, StoreKit, a build config
 * provider and the device performance class. The first three are resolved eagerly on each get().
 * The performance class is handed over as a Lazy, so it is resolved only when the use case first
 * asks for it. newInstance forwards all four to the constructor.
 */
package com.torlavio.unfold.sdui.domain;

import com.torlavio.unfold.config.RemoteConfig;
import com.torlavio.unfold.device_info.PerformanceClass;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.storekit.StoreKit;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SduiNodeRequirementsUseCase_Factory implements Factory<SduiNodeRequirementsUseCase> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  // Kept as a plain Provider here, because the wrapping into a Lazy happens in get().
  private final Provider<PerformanceClass> devicePerformanceClassProvider;

  public SduiNodeRequirementsUseCase_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<StoreKit> storeKitProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.storeKitProvider = storeKitProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.devicePerformanceClassProvider = devicePerformanceClassProvider;
  }

  @Override
  public SduiNodeRequirementsUseCase get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once and then keeps the
    // value. A new Lazy is made per get(), so each use case instance gets its own cached
    // PerformanceClass instead of one shared across instances.
    return newInstance(remoteConfigProvider.get(), storeKitProvider.get(), buildConfigProvider.get(), DoubleCheck.lazy(devicePerformanceClassProvider));
  }

  public static SduiNodeRequirementsUseCase_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<StoreKit> storeKitProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider) {
    return new SduiNodeRequirementsUseCase_Factory(remoteConfigProvider, storeKitProvider, buildConfigProvider, devicePerformanceClassProvider);
  }

  public static SduiNodeRequirementsUseCase newInstance(RemoteConfig remoteConfig,
      StoreKit storeKit, BuildConfigProvider buildConfigProvider,
      Lazy<PerformanceClass> devicePerformanceClass) {
    return new SduiNodeRequirementsUseCase(remoteConfig, storeKit, buildConfigProvider, devicePerformanceClass);
  }
}
