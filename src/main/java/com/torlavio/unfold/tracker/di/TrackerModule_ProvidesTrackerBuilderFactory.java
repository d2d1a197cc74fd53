/*
 * Supplies a TrackerBuilder, the type the tracker factories in this package take as input.
 * TrackerModule's shared INSTANCE assembles it from a Tracker, a CoroutineScope, a
 * TrackerUserTierProvider and a TrackerErrorHandler. get() resolves all four providers and
 * forwards them, while the static method accepts ready instances. A null builder raises
 * NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.TrackerUserTierProvider;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;
import com.lorroza.android.tracker2.Tracker;
import com.lorroza.android.tracker2.TrackerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrackerModule_ProvidesTrackerBuilderFactory implements Factory<TrackerBuilder> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TrackerUserTierProvider> trackerUserTierProvider;

  private final Provider<TrackerErrorHandler> errorHandlerProvider;

  /**
   * Private so that instances come only from create(), which takes the same four providers in the
   * same order.
   */
  private TrackerModule_ProvidesTrackerBuilderFactory(Provider<Tracker> trackerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TrackerUserTierProvider> trackerUserTierProvider,
      Provider<TrackerErrorHandler> errorHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.scopeProvider = scopeProvider;
    this.trackerUserTierProvider = trackerUserTierProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrackerBuilder get() {
    // The four dependencies are resolved in argument order on every call, tracker, then scope,
    // then tier provider, then error handler. Nothing is cached, so each call returns whatever the
    // module builds from those fresh inputs.
    return providesTrackerBuilder(trackerProvider.get(), scopeProvider.get(), trackerUserTierProvider.get(), errorHandlerProvider.get());
  }

  public static TrackerModule_ProvidesTrackerBuilderFactory create(
      Provider<Tracker> trackerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<TrackerUserTierProvider> trackerUserTierProvider,
      Provider<TrackerErrorHandler> errorHandlerProvider) {
    return new TrackerModule_ProvidesTrackerBuilderFactory(trackerProvider, scopeProvider, trackerUserTierProvider, errorHandlerProvider);
  }

  public static TrackerBuilder providesTrackerBuilder(Tracker tracker, CoroutineScope scope,
      TrackerUserTierProvider trackerUserTierProvider, TrackerErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.providesTrackerBuilder(tracker, scope, trackerUserTierProvider, errorHandler));
  }
}
