/*
 * Dagger factory that obtains an AnnouncementDao by calling providesAnnouncementDao on a held
 * AnnouncementDatabaseModule. get() first pulls the AnnouncementDatabase from its provider, so the
 * database is resolved only when a DAO is requested and not when the factory is created.
 */
package com.torlavio.unfold.announcement.di;

import com.torlavio.unfold.announcement.data.AnnouncementDao;
import com.torlavio.unfold.announcement.data.AnnouncementDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnnouncementDatabaseModule_ProvidesAnnouncementDaoFactory implements Factory<AnnouncementDao> {
  private final AnnouncementDatabaseModule module;

  private final Provider<AnnouncementDatabase> dbProvider;

  private AnnouncementDatabaseModule_ProvidesAnnouncementDaoFactory(
      AnnouncementDatabaseModule module, Provider<AnnouncementDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AnnouncementDao get() {
    return providesAnnouncementDao(module, dbProvider.get());
  }

  public static AnnouncementDatabaseModule_ProvidesAnnouncementDaoFactory create(
      AnnouncementDatabaseModule module, Provider<AnnouncementDatabase> dbProvider) {
    return new AnnouncementDatabaseModule_ProvidesAnnouncementDaoFactory(module, dbProvider);
  }

  public static AnnouncementDao providesAnnouncementDao(AnnouncementDatabaseModule instance,
      AnnouncementDatabase db) {
    // checkNotNullFromProvides rejects a null returned by the module method, so get() never hands
    // back a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesAnnouncementDao(db));
  }
}
