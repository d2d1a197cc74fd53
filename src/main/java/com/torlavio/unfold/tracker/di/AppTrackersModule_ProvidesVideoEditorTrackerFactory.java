/*
 * Supplies VideoEditorTracker, which, unlike the other trackers in this package, is built from a
 * StoryTracker, a ProjectTracker and a TrackerBuilder together. get() resolves all three providers
 * and forwards the results to AppTrackersModule's shared INSTANCE, while the static method accepts
 * ready instances. Both paths turn a null module result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.ProjectTracker;
import com.torlavio.unfold.tracker.StoryTracker;
import com.torlavio.unfold.tracker.VideoEditorTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesVideoEditorTrackerFactory implements Factory<VideoEditorTracker> {
  private final Provider<StoryTracker> storyTrackerProvider;

  private final Provider<ProjectTracker> projectTrackerProvider;

  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create(), which takes the three providers in the same
   * order.
   */
  private AppTrackersModule_ProvidesVideoEditorTrackerFactory(
      Provider<StoryTracker> storyTrackerProvider, Provider<ProjectTracker> projectTrackerProvider,
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.storyTrackerProvider = storyTrackerProvider;
    this.projectTrackerProvider = projectTrackerProvider;
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public VideoEditorTracker get() {
    // The arguments are resolved left to right, story, then project, then builder, so any work
    // those providers do happens in that order on every call. Nothing is cached.
    return providesVideoEditorTracker(storyTrackerProvider.get(), projectTrackerProvider.get(), trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesVideoEditorTrackerFactory create(
      Provider<StoryTracker> storyTrackerProvider, Provider<ProjectTracker> projectTrackerProvider,
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesVideoEditorTrackerFactory(storyTrackerProvider, projectTrackerProvider, trackerBuilderProvider);
  }

  public static VideoEditorTracker providesVideoEditorTracker(StoryTracker storyTracker,
      ProjectTracker projectTracker, TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesVideoEditorTracker(storyTracker, projectTracker, trackerBuilder));
  }
}
