/*
 * Dagger factory for the project database: each get takes the Application from its provider and
 * passes it to the module companion's providesVideoProjectDatabase, rejecting a null result. The
 * factory keeps no result, so each get calls the companion again.
 */
package com.torlavio.unfold.video_editor.data.di;

import android.app.Application;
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
public final class VideoProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory implements Factory<VideoProjectDatabase> {
  private final Provider<Application> applicationProvider;

  private VideoProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoProjectDatabase get() {
    return providesVideoProjectDatabase(applicationProvider.get());
  }

  public static VideoProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory create(Provider<Application> applicationProvider) {
    return new VideoProjectDataModule_Companion_ProvidesVideoProjectDatabaseFactory(applicationProvider);
  }

  public static VideoProjectDatabase providesVideoProjectDatabase(Application application) {
    // A null from the companion method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoProjectDataModule.Companion.providesVideoProjectDatabase(application));
  }
}
