/*
 * Builds BioSiteLocalDataSourceImpl instances by pulling a SharedPreferences and a BioSiteDao from
 * the two stored providers each time get is called, then passing them to the constructor through
 * newInstance.
 */
package com.torlavio.unfold.biosite.data.biosite.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteLocalDataSourceImpl_Factory implements Factory<BioSiteLocalDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BioSiteDao> daoProvider;

  private BioSiteLocalDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BioSiteDao> daoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public BioSiteLocalDataSourceImpl get() {
    // Both providers are queried on every call, in constructor-argument order, and each call
    // constructs a new data source; whether the two dependencies are shared depends on how their
    // providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), daoProvider.get());
  }

  public static BioSiteLocalDataSourceImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<BioSiteDao> daoProvider) {
    return new BioSiteLocalDataSourceImpl_Factory(sharedPreferencesProvider, daoProvider);
  }

  public static BioSiteLocalDataSourceImpl newInstance(SharedPreferences sharedPreferences,
      BioSiteDao dao) {
    return new BioSiteLocalDataSourceImpl(sharedPreferences, dao);
  }
}
