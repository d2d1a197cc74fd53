/*
 * Dagger factory for AnnouncementManagerImpl, backed by a provider of AnnouncementDao. The DAO is
 * fetched from that provider on every get(), not at create(), so building the factory obtains no
 * DAO, and each get() yields a new manager.
 */
package com.torlavio.unfold.announcement;

import com.torlavio.unfold.announcement.data.AnnouncementDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnnouncementManagerImpl_Factory implements Factory<AnnouncementManagerImpl> {
  private final Provider<AnnouncementDao> daoProvider;

  private AnnouncementManagerImpl_Factory(Provider<AnnouncementDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AnnouncementManagerImpl get() {
    return newInstance(daoProvider.get());
  }

  public static AnnouncementManagerImpl_Factory create(Provider<AnnouncementDao> daoProvider) {
    return new AnnouncementManagerImpl_Factory(daoProvider);
  }

  public static AnnouncementManagerImpl newInstance(AnnouncementDao dao) {
    return new AnnouncementManagerImpl(dao);
  }
}
