/*
 * Builds UnfoldProvidedTrackingUtilities objects for Dagger from a single
 * ActivityReferenceProvider dependency. create wraps the provider without calling it. Each get()
 * call then asks that provider for a value and constructs a fresh instance through newInstance, so
 * the dependency is resolved when an instance is requested, not when the factory is built.
 */
package com.torlavio.unfold.util.analytics;

import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldProvidedTrackingUtilities_Factory implements Factory<UnfoldProvidedTrackingUtilities> {
  private final Provider<ActivityReferenceProvider> activityReferenceProvider;

  private UnfoldProvidedTrackingUtilities_Factory(
      Provider<ActivityReferenceProvider> activityReferenceProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
  }

  @Override
  public UnfoldProvidedTrackingUtilities get() {
    return newInstance(activityReferenceProvider.get());
  }

  public static UnfoldProvidedTrackingUtilities_Factory create(
      Provider<ActivityReferenceProvider> activityReferenceProvider) {
    return new UnfoldProvidedTrackingUtilities_Factory(activityReferenceProvider);
  }

  public static UnfoldProvidedTrackingUtilities newInstance(
      ActivityReferenceProvider activityReferenceProvider) {
    return new UnfoldProvidedTrackingUtilities(activityReferenceProvider);
  }
}
