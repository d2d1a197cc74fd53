/*
 * Produces FontRepositoryOrmLiteImpl objects for Dagger, wiring in a DatabaseHelper and a
 * CoroutineDispatcher. The factory only holds providers; nothing is resolved until get runs, which
 * fetches both values and forwards them to newInstance and so to the constructor.
 */
package com.torlavio.unfold.data.font;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FontRepositoryOrmLiteImpl_Factory implements Factory<FontRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private FontRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FontRepositoryOrmLiteImpl get() {
    // Both providers are queried on each call, so a fresh repository is made each time unless a
    // caller caches the result.
    return newInstance(databaseHelperProvider.get(), dispatcherProvider.get());
  }

  public static FontRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FontRepositoryOrmLiteImpl_Factory(databaseHelperProvider, dispatcherProvider);
  }

  public static FontRepositoryOrmLiteImpl newInstance(DatabaseHelper databaseHelper,
      CoroutineDispatcher dispatcher) {
    return new FontRepositoryOrmLiteImpl(databaseHelper, dispatcher);
  }
}
