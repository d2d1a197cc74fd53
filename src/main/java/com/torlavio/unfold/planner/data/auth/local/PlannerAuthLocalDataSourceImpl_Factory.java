/*
 * Builds a PlannerAuthLocalDataSourceImpl around a PlannerConnectedAccountDao for dependency
 * injection. create() stores the DAO provider, and each get() asks that provider for a DAO and
 * passes it to newInstance, which calls the constructor. The DAO is looked up on every get() call,
 * not when the factory is made.
 */
package com.torlavio.unfold.planner.data.auth.local;

import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerAuthLocalDataSourceImpl_Factory implements Factory<PlannerAuthLocalDataSourceImpl> {
  private final Provider<PlannerConnectedAccountDao> daoProvider;

  private PlannerAuthLocalDataSourceImpl_Factory(Provider<PlannerConnectedAccountDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PlannerAuthLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static PlannerAuthLocalDataSourceImpl_Factory create(
      Provider<PlannerConnectedAccountDao> daoProvider) {
    return new PlannerAuthLocalDataSourceImpl_Factory(daoProvider);
  }

  public static PlannerAuthLocalDataSourceImpl newInstance(PlannerConnectedAccountDao dao) {
    return new PlannerAuthLocalDataSourceImpl(dao);
  }
}
