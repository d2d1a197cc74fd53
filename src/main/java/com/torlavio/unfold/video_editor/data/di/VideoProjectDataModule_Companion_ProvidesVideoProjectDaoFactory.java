/*
 * Dagger factory for the project DAO: each get takes the database from its provider and passes it
 * to the module companion's providesVideoProjectDao, rejecting a null result. A new factory is
 * made per create call, holding only the database provider.
 */
package com.torlavio.unfold.video_editor.data.di;

import com.torlavio.unfold.video_editor.data.database.VideoProjectDao;
import com.torlavio.unfold.video_editor.data.database.VideoProjectDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoProjectDataModule_Companion_ProvidesVideoProjectDaoFactory implements Factory<VideoProjectDao> {
  private final Provider<VideoProjectDatabase> dbProvider;

  private VideoProjectDataModule_Companion_ProvidesVideoProjectDaoFactory(Provider<VideoProjectDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoProjectDao get() {
    return providesVideoProjectDao(dbProvider.get());
  }

  public static VideoProjectDataModule_Companion_ProvidesVideoProjectDaoFactory create(Provider<VideoProjectDatabase> dbProvider) {
    return new VideoProjectDataModule_Companion_ProvidesVideoProjectDaoFactory(dbProvider);
  }

  public static VideoProjectDao providesVideoProjectDao(VideoProjectDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when the companion method returns null.
    return Preconditions.checkNotNullFromProvides(VideoProjectDataModule.Companion.providesVideoProjectDao(db));
  }
}
