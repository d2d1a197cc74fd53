/*
 * Dagger Factory for VideoTimelineDatabase that resolves the Application from its provider on
 * every get call and passes it to the companion's providesVideoProjectDatabase. The static method
 * lets callers that already hold the Application skip the provider.
 */
package com.torlavio.unfold.video.timeline.editor.data.di;

import android.app.Application;

import com.torlavio.unfold.video.timeline.editor.data.database.VideoTimelineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTimelineProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory implements Factory<VideoTimelineDatabase> {
  private final Provider<Application> applicationProvider;

  private VideoTimelineProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoTimelineDatabase get() {
    return providesVideoProjectDatabase(applicationProvider.get());
  }

  public static VideoTimelineProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new VideoTimelineProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory(applicationProvider);
  }

  public static VideoTimelineDatabase providesVideoProjectDatabase(Application application) {
    // A null result from the companion throws a NullPointerException here rather than reaching
    // whatever depends on the database.
    return Preconditions.checkNotNullFromProvides(VideoTimelineProjectDataModule.Companion.providesVideoProjectDatabase(application));
  }
}
