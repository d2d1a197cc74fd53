/*
 * Obtains the BioSiteDraftAssetDao from the BioSiteDatabase by calling
 * providesBioSiteDraftAssetDao on the database module's INSTANCE, with the database pulled from a
 * provider on each get call; this DAO type is what ImageUploaderAgentImpl_Factory takes through
 * its localCacheDaoProvider.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao;
import com.torlavio.unfold.biosite.data.database.BioSiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BioSiteDatabaseModule_ProvidesBioSiteDraftAssetDaoFactory implements Factory<BioSiteDraftAssetDao> {
  private final Provider<BioSiteDatabase> dbProvider;

  private BioSiteDatabaseModule_ProvidesBioSiteDraftAssetDaoFactory(
      Provider<BioSiteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BioSiteDraftAssetDao get() {
    return providesBioSiteDraftAssetDao(dbProvider.get());
  }

  public static BioSiteDatabaseModule_ProvidesBioSiteDraftAssetDaoFactory create(
      Provider<BioSiteDatabase> dbProvider) {
    return new BioSiteDatabaseModule_ProvidesBioSiteDraftAssetDaoFactory(dbProvider);
  }

  public static BioSiteDraftAssetDao providesBioSiteDraftAssetDao(BioSiteDatabase db) {
    // Fails with a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(BioSiteDatabaseModule.INSTANCE.providesBioSiteDraftAssetDao(db));
  }
}
