/*
 * Produces FontTypeRepositoryOrmLiteImpl objects for Dagger from a DatabaseHelper provider and a
 * CoroutineDispatcher provider. create only stores the two providers; get resolves them at each
 * call and routes the values through newInstance into the constructor.
 */
package com.torlavio.unfold.data.font;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FontTypeRepositoryOrmLiteImpl_Factory implements Factory<FontTypeRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so factory instances come only from create.
   */
  private FontTypeRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FontTypeRepositoryOrmLiteImpl get() {
    return newInstance(databaseHelperProvider.get(), dispatcherProvider.get());
  }

  public static FontTypeRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FontTypeRepositoryOrmLiteImpl_Factory(databaseHelperProvider, dispatcherProvider);
  }

  /**
   * Static path that constructs the repository from already-resolved values, used by get and
   * usable without any providers.
   */
  public static FontTypeRepositoryOrmLiteImpl newInstance(DatabaseHelper databaseHelper,
      CoroutineDispatcher dispatcher) {
    return new FontTypeRepositoryOrmLiteImpl(databaseHelper, dispatcher);
  }
}
