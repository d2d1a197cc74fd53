/*
 * Obtains the NftGalleryDao from the BioSiteDatabase through providesNftGalleryDao on the database
 * module's INSTANCE, reading the database from a provider on every get call; this DAO is the sole
 * input of NftGalleryLocalDataSourceImpl_Factory.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao;
import com.torlavio.unfold.biosite.data.database.BioSiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BioSiteDatabaseModule_ProvidesNftGalleryDaoFactory implements Factory<NftGalleryDao> {
  private final Provider<BioSiteDatabase> dbProvider;

  private BioSiteDatabaseModule_ProvidesNftGalleryDaoFactory(Provider<BioSiteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NftGalleryDao get() {
    return providesNftGalleryDao(dbProvider.get());
  }

  public static BioSiteDatabaseModule_ProvidesNftGalleryDaoFactory create(
      Provider<BioSiteDatabase> dbProvider) {
    return new BioSiteDatabaseModule_ProvidesNftGalleryDaoFactory(dbProvider);
  }

  public static NftGalleryDao providesNftGalleryDao(BioSiteDatabase db) {
    // The precondition check rejects a null DAO with a NullPointerException rather than letting it
    // reach the data source.
    return Preconditions.checkNotNullFromProvides(BioSiteDatabaseModule.INSTANCE.providesNftGalleryDao(db));
  }
}
