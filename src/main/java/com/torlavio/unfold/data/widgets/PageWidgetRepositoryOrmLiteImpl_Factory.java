/*
 * Supplies PageWidgetRepositoryOrmLiteImpl instances for Dagger from a DatabaseHelper provider and
 * a CoroutineDispatcher provider. get pulls both values on every call and passes them to
 * newInstance, which calls the constructor.
 */
package com.torlavio.unfold.data.widgets;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PageWidgetRepositoryOrmLiteImpl_Factory implements Factory<PageWidgetRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PageWidgetRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PageWidgetRepositoryOrmLiteImpl get() {
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory; it just stores
   * the two providers for later get calls.
   */
  public static PageWidgetRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PageWidgetRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider);
  }

  public static PageWidgetRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher) {
    // Builds the repository without going through providers when both dependencies are already at
    // hand.
    return new PageWidgetRepositoryOrmLiteImpl(dbHelper, dispatcher);
  }
}
