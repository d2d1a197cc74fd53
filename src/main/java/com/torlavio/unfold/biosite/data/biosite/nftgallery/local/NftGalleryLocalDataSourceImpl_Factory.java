/*
 * Creates NftGalleryLocalDataSourceImpl objects whose single dependency, an NftGalleryDao, is
 * fetched from the stored provider on each get call.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NftGalleryLocalDataSourceImpl_Factory implements Factory<NftGalleryLocalDataSourceImpl> {
  private final Provider<NftGalleryDao> daoProvider;

  private NftGalleryLocalDataSourceImpl_Factory(Provider<NftGalleryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NftGalleryLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static NftGalleryLocalDataSourceImpl_Factory create(Provider<NftGalleryDao> daoProvider) {
    return new NftGalleryLocalDataSourceImpl_Factory(daoProvider);
  }

  /**
   * Direct construction path for callers that already hold a DAO; get routes through it, so both
   * paths build the object the same way.
   */
  public static NftGalleryLocalDataSourceImpl newInstance(NftGalleryDao dao) {
    return new NftGalleryLocalDataSourceImpl(dao);
  }
}
