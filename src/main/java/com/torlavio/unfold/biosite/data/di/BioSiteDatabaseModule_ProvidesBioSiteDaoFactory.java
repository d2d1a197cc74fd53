/*
 * Obtains the BioSiteDao from a BioSiteDatabase by delegating to providesBioSiteDao on the
 * database module's INSTANCE, with the database taken from a provider on each get call.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao;
import com.torlavio.unfold.biosite.data.database.BioSiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BioSiteDatabaseModule_ProvidesBioSiteDaoFactory implements Factory<BioSiteDao> {
  private final Provider<BioSiteDatabase> dbProvider;

  private BioSiteDatabaseModule_ProvidesBioSiteDaoFactory(Provider<BioSiteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BioSiteDao get() {
    return providesBioSiteDao(dbProvider.get());
  }

  public static BioSiteDatabaseModule_ProvidesBioSiteDaoFactory create(
      Provider<BioSiteDatabase> dbProvider) {
    return new BioSiteDatabaseModule_ProvidesBioSiteDaoFactory(dbProvider);
  }

  public static BioSiteDao providesBioSiteDao(BioSiteDatabase db) {
    // A null DAO from the module method is turned into an immediate NullPointerException by the
    // precondition check.
    return Preconditions.checkNotNullFromProvides(BioSiteDatabaseModule.INSTANCE.providesBioSiteDao(db));
  }
}
