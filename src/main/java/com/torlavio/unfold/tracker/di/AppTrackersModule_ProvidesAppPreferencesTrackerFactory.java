/*
 * Adapts AppTrackersModule.providesAppPreferencesTracker to Dagger's Factory interface. create
 * stores a Provider of TrackerBuilder, and each get pulls a builder from it and hands it to the
 * static helper, which calls the module object and rejects a null result.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.AppPreferencesTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a AppPreferencesTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesAppPreferencesTrackerFactory implements Factory<AppPreferencesTracker> {
  /**
   * The factory holds a Provider rather than a builder, so the builder is looked up on each get,
   * not at construction.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  private AppTrackersModule_ProvidesAppPreferencesTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public AppPreferencesTracker get() {
    // Nothing is cached, so each get makes the module build a new tracker.
    return providesAppPreferencesTracker(trackerBuilderProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since the constructor is private.
   */
  public static AppTrackersModule_ProvidesAppPreferencesTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesAppPreferencesTrackerFactory(trackerBuilderProvider);
  }

  public static AppPreferencesTracker providesAppPreferencesTracker(TrackerBuilder trackerBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesAppPreferencesTracker(trackerBuilder));
  }
}
