/*
 * Supplies PageRepositoryOrmLiteImpl instances for Dagger. Three providers, for the database
 * helper, the coroutine dispatcher and the remote feature config, are held from create until get.
 * get resolves each one and hands the values to newInstance in the order the constructor expects.
 */
package com.torlavio.unfold.data.page;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PageRepositoryOrmLiteImpl_Factory implements Factory<PageRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. The providers are
   * stored unresolved, and nothing is fetched yet.
   */
  private PageRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public PageRepositoryOrmLiteImpl get() {
    // Each call asks all three providers again and builds a new repository. No instance is cached
    // here, so two get calls give two separate repositories.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get(), featureConfigProvider.get());
  }

  public static PageRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new PageRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider, featureConfigProvider);
  }

  /**
   * Forwards already resolved values straight to the repository constructor. get uses this method
   * too, so both paths build the object the same way.
   */
  public static PageRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher, RemoteFeatureConfigProvider featureConfigProvider) {
    return new PageRepositoryOrmLiteImpl(dbHelper, dispatcher, featureConfigProvider);
  }
}
