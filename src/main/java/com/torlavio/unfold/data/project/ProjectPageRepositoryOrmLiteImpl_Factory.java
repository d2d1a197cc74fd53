/*
 * Builds ProjectPageRepositoryOrmLiteImpl instances for Dagger from a DatabaseHelper provider and
 * a CoroutineDispatchers provider. get resolves both and passes them to newInstance, which calls
 * the constructor. The factory holds only the two providers, so each get call returns a new
 * repository.
 */
package com.torlavio.unfold.data.project;

import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectPageRepositoryOrmLiteImpl_Factory implements Factory<ProjectPageRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ProjectPageRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProjectPageRepositoryOrmLiteImpl get() {
    // The database helper is resolved before the dispatchers, matching the constructor's parameter
    // order.
    return newInstance(dbHelperProvider.get(), dispatchersProvider.get());
  }

  public static ProjectPageRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProjectPageRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatchersProvider);
  }

  /**
   * Builds the repository directly from values the caller already holds, bypassing the providers.
   */
  public static ProjectPageRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatchers dispatchers) {
    return new ProjectPageRepositoryOrmLiteImpl(dbHelper, dispatchers);
  }
}
