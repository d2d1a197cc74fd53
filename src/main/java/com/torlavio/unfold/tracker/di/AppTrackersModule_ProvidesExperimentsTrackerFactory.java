package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.ExperimentsTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesExperimentsTrackerFactory implements Factory<ExperimentsTracker> {
  private final Provider<TrackerBuilder> builderProvider;

  public AppTrackersModule_ProvidesExperimentsTrackerFactory(
      Provider<TrackerBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public ExperimentsTracker get() {
    // A fresh TrackerBuilder is requested each time get() runs.
    return providesExperimentsTracker(builderProvider.get());
  }

  public static AppTrackersModule_ProvidesExperimentsTrackerFactory create(
      Provider<TrackerBuilder> builderProvider) {
    return new AppTrackersModule_ProvidesExperimentsTrackerFactory(builderProvider);
  }

  public static ExperimentsTracker providesExperimentsTracker(TrackerBuilder builder) {
    // A null returned from the module throws NullPointerException here, so the failure shows at
    // provision rather than at a later use.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesExperimentsTracker(builder));
  }
}
