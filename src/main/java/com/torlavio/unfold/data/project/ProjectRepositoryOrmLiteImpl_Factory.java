/*
 * Builds ProjectRepositoryOrmLiteImpl instances for Dagger from a DatabaseHelper provider and a
 * CoroutineDispatchers provider. create stores the two providers, and each get call resolves them
 * and hands the values to newInstance, yielding a new repository every time.
 */
package com.torlavio.unfold.data.project;

import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectRepositoryOrmLiteImpl_Factory implements Factory<ProjectRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ProjectRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProjectRepositoryOrmLiteImpl get() {
    // Nothing is cached here, so whether the helper or dispatchers are shared between repositories
    // depends entirely on how those providers are scoped.
    return newInstance(dbHelperProvider.get(), dispatchersProvider.get());
  }

  public static ProjectRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProjectRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatchersProvider);
  }

  public static ProjectRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatchers dispatchers) {
    return new ProjectRepositoryOrmLiteImpl(dbHelper, dispatchers);
  }
}
