/*
 * Produces a NotificationTracker for the dependency graph. Each get() takes a TrackerBuilder from
 * the injected provider and passes it to AppTrackersModule's providesNotificationTracker. The
 * module's result is checked for null before it reaches the graph.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.NotificationTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a NotificationTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesNotificationTrackerFactory implements Factory<NotificationTracker> {
  /**
   * Queried per get(). TrackerModule provides the TrackerBuilder behind it as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private; construction goes through create().
   */
  private AppTrackersModule_ProvidesNotificationTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public NotificationTracker get() {
    // The factory holds no tracker, so each call asks the module for a new one.
    return providesNotificationTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesNotificationTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesNotificationTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so callers with a builder can skip the factory instance.
   */
  public static NotificationTracker providesNotificationTracker(TrackerBuilder trackerBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesNotificationTracker(trackerBuilder));
  }
}
