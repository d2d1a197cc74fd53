/*
 * Dagger Factory for TimelineProjectDao that, on each get call, takes a VideoTimelineDatabase from
 * its provider and hands it to the companion's providesTimelineProjectDao. Whether every DAO
 * shares one database depends on how that provider is scoped. The static method lets a caller that
 * already holds a database skip the provider.
 */
package com.torlavio.unfold.video.timeline.editor.data.di;

import com.torlavio.unfold.video.timeline.editor.data.database.VideoTimelineDatabase;
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTimelineProjectDataModule_Companion_ProvidesTimelineProjectDaoFactory implements Factory<TimelineProjectDao> {
  private final Provider<VideoTimelineDatabase> databaseProvider;

  private VideoTimelineProjectDataModule_Companion_ProvidesTimelineProjectDaoFactory(
      Provider<VideoTimelineDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimelineProjectDao get() {
    return providesTimelineProjectDao(databaseProvider.get());
  }

  public static VideoTimelineProjectDataModule_Companion_ProvidesTimelineProjectDaoFactory create(
      Provider<VideoTimelineDatabase> databaseProvider) {
    return new VideoTimelineProjectDataModule_Companion_ProvidesTimelineProjectDaoFactory(databaseProvider);
  }

  public static TimelineProjectDao providesTimelineProjectDao(VideoTimelineDatabase database) {
    // Fails fast with a NullPointerException if the companion method returns null, instead of
    // passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(VideoTimelineProjectDataModule.Companion.providesTimelineProjectDao(database));
  }
}
