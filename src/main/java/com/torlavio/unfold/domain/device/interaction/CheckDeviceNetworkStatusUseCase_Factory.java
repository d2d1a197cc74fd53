/*
 * Builds CheckDeviceNetworkStatusUseCase objects for Dagger. Its single dependency, the device
 * info repository, comes from the provider stored by create and is read again on every get.
 */
package com.torlavio.unfold.domain.device.interaction;

import com.torlavio.unfold.domain.device.DeviceInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckDeviceNetworkStatusUseCase_Factory implements Factory<CheckDeviceNetworkStatusUseCase> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private CheckDeviceNetworkStatusUseCase_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public CheckDeviceNetworkStatusUseCase get() {
    // One provider lookup per call, so each new use case wraps whatever repository instance the
    // binding hands out at that moment.
    return newInstance(deviceInfoRepositoryProvider.get());
  }

  public static CheckDeviceNetworkStatusUseCase_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new CheckDeviceNetworkStatusUseCase_Factory(deviceInfoRepositoryProvider);
  }

  // Used by get, and also usable without any provider.
  public static CheckDeviceNetworkStatusUseCase newInstance(
      DeviceInfoRepository deviceInfoRepository) {
    return new CheckDeviceNetworkStatusUseCase(deviceInfoRepository);
  }
}
