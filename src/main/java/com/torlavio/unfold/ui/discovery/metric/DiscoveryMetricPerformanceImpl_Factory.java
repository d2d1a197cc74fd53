/*
 * Supplies DiscoveryMetricPerformanceImpl instances to Dagger by resolving a FirebasePerformance
 * from a provider and passing it to the constructor. create wraps the provider, get resolves it,
 * and newInstance builds the object.
 */
package com.torlavio.unfold.ui.discovery.metric;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryMetricPerformanceImpl_Factory implements Factory<DiscoveryMetricPerformanceImpl> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public DiscoveryMetricPerformanceImpl_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public DiscoveryMetricPerformanceImpl get() {
    // The provider is asked on every call, not once in the constructor, and a new object is built
    // each time, so this factory never holds an instance of its own.
    return newInstance(firebasePerformanceProvider.get());
  }

  public static DiscoveryMetricPerformanceImpl_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new DiscoveryMetricPerformanceImpl_Factory(firebasePerformanceProvider);
  }

  public static DiscoveryMetricPerformanceImpl newInstance(
      FirebasePerformance firebasePerformance) {
    return new DiscoveryMetricPerformanceImpl(firebasePerformance);
  }
}
