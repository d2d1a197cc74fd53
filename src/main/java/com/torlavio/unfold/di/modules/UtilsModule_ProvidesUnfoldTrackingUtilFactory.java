/*
 * Provides ProvidedTrackingUtilities by giving an ActivityReferenceProvider to
 * providesUnfoldTrackingUtil on UtilsModule.INSTANCE. The ActivityReferenceProvider is resolved
 * from its provider on each get, so the module method runs once per get.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider;
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvidesUnfoldTrackingUtilFactory implements Factory<ProvidedTrackingUtilities> {
  private final Provider<ActivityReferenceProvider> activityReferenceProvider;

  private UtilsModule_ProvidesUnfoldTrackingUtilFactory(
      Provider<ActivityReferenceProvider> activityReferenceProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
  }

  @Override
  public ProvidedTrackingUtilities get() {
    return providesUnfoldTrackingUtil(activityReferenceProvider.get());
  }

  public static UtilsModule_ProvidesUnfoldTrackingUtilFactory create(
      Provider<ActivityReferenceProvider> activityReferenceProvider) {
    return new UtilsModule_ProvidesUnfoldTrackingUtilFactory(activityReferenceProvider);
  }

  public static ProvidedTrackingUtilities providesUnfoldTrackingUtil(
      ActivityReferenceProvider activityReferenceProvider) {
    // Unlike the no-argument UtilsModule factories, this one holds a dependency, so create builds
    // a new object instead of returning a holder instance. A null result from the module throws.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providesUnfoldTrackingUtil(activityReferenceProvider));
  }
}
