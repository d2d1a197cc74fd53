/*
 * Provides the ExperimentTracker by reading a TrackerBuilder and an InstallationIdProvider from
 * their providers and passing both to AppTrackersModule.INSTANCE.providesExperimentsTracker. The
 * result goes through a not-null check, so a null from the module method fails here with an
 * exception instead of reaching dependents.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.ExperimentTracker;
import com.lorroza.android.tracker2.InstallationIdProvider;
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
public final class AppTrackersModule_ProvidesExperimentsTrackerFactory implements Factory<ExperimentTracker> {
  private final Provider<TrackerBuilder> builderProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  public AppTrackersModule_ProvidesExperimentsTrackerFactory(
      Provider<TrackerBuilder> builderProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    this.builderProvider = builderProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public ExperimentTracker get() {
    // Each get() reads both providers and calls the module method again; this factory does not
    // keep the tracker.
    return providesExperimentsTracker(builderProvider.get(), installationIdProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static AppTrackersModule_ProvidesExperimentsTrackerFactory create(
      Provider<TrackerBuilder> builderProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    return new AppTrackersModule_ProvidesExperimentsTrackerFactory(builderProvider, installationIdProvider);
  }

  public static ExperimentTracker providesExperimentsTracker(TrackerBuilder builder,
      InstallationIdProvider installationIdProvider) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesExperimentsTracker(builder, installationIdProvider));
  }
}
