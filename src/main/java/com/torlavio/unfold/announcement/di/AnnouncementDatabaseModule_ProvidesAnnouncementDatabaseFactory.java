/*
 * Dagger factory that builds the AnnouncementDatabase through a held AnnouncementDatabaseModule,
 * giving it the Application from a provider that is read on each get(). The factory keeps no
 * result, so every get() calls the module method again.
 */
package com.torlavio.unfold.announcement.di;

import android.app.Application;

import com.torlavio.unfold.announcement.data.AnnouncementDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnnouncementDatabaseModule_ProvidesAnnouncementDatabaseFactory implements Factory<AnnouncementDatabase> {
  private final AnnouncementDatabaseModule module;

  private final Provider<Application> applicationProvider;

  private AnnouncementDatabaseModule_ProvidesAnnouncementDatabaseFactory(
      AnnouncementDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnnouncementDatabase get() {
    return providesAnnouncementDatabase(module, applicationProvider.get());
  }

  public static AnnouncementDatabaseModule_ProvidesAnnouncementDatabaseFactory create(
      AnnouncementDatabaseModule module, Provider<Application> applicationProvider) {
    return new AnnouncementDatabaseModule_ProvidesAnnouncementDatabaseFactory(module, applicationProvider);
  }

  public static AnnouncementDatabase providesAnnouncementDatabase(AnnouncementDatabaseModule instance,
      Application application) {
    // A null from the module method is turned into an exception by checkNotNullFromProvides
    // instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAnnouncementDatabase(application));
  }
}
