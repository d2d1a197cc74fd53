/*
 * Dagger factory for ColorRepositoryOrmLiteImpl, which needs a DatabaseHelper and a single
 * CoroutineDispatcher. get() resolves both providers and constructs a new repository each time.
 */
package com.torlavio.unfold.data.color;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ColorRepositoryOrmLiteImpl_Factory implements Factory<ColorRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  /**
   * Unlike the other factories here, which take a CoroutineDispatchers bundle, this field supplies
   * one CoroutineDispatcher, so the binding that backs it decides which dispatcher the repository
   * gets.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ColorRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ColorRepositoryOrmLiteImpl get() {
    // The database helper is resolved before the dispatcher; if the helper provider throws, the
    // dispatcher provider is never called.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get());
  }

  public static ColorRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ColorRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider);
  }

  public static ColorRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher) {
    return new ColorRepositoryOrmLiteImpl(dbHelper, dispatcher);
  }
}
