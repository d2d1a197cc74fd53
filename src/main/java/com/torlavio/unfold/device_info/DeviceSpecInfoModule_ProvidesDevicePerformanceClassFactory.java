/*
 * Dagger's factory for the device's PerformanceClass. get() draws the application Context and a
 * DeviceSpecInfoRetriever from their providers and hands them to DeviceSpecInfoModule, which asks
 * the retriever to rate the device. The metadata marks the binding Singleton and the context
 * ApplicationContext. The factory itself keeps no value, so each get() rates the device again.
 */
package com.torlavio.unfold.device_info;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceSpecInfoModule_ProvidesDevicePerformanceClassFactory implements Factory<PerformanceClass> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider;

  private DeviceSpecInfoModule_ProvidesDevicePerformanceClassFactory(Provider<Context> contextProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.deviceSpecInfoRetrieverProvider = deviceSpecInfoRetrieverProvider;
  }

  @Override
  public PerformanceClass get() {
    return providesDevicePerformanceClass(contextProvider.get(), deviceSpecInfoRetrieverProvider.get());
  }

  public static DeviceSpecInfoModule_ProvidesDevicePerformanceClassFactory create(
      Provider<Context> contextProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider) {
    return new DeviceSpecInfoModule_ProvidesDevicePerformanceClassFactory(contextProvider, deviceSpecInfoRetrieverProvider);
  }

  public static PerformanceClass providesDevicePerformanceClass(Context context,
      DeviceSpecInfoRetriever deviceSpecInfoRetriever) {
    // Throws NullPointerException if the module yields null; the module method is declared with
    // the non-null Kotlin type PerformanceClass.
    return Preconditions.checkNotNullFromProvides(DeviceSpecInfoModule.INSTANCE.providesDevicePerformanceClass(context, deviceSpecInfoRetriever));
  }
}
