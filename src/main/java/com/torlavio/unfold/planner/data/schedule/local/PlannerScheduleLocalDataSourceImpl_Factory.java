/*
 * Builds PlannerScheduleLocalDataSourceImpl around a PlannerScheduleDao taken from the one stored
 * provider.
 */
package com.torlavio.unfold.planner.data.schedule.local;

import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerScheduleLocalDataSourceImpl_Factory implements Factory<PlannerScheduleLocalDataSourceImpl> {
  private final Provider<PlannerScheduleDao> daoProvider;

  private PlannerScheduleLocalDataSourceImpl_Factory(Provider<PlannerScheduleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PlannerScheduleLocalDataSourceImpl get() {
    // The DAO is fetched from the provider on every get(), so whether data sources share one DAO
    // depends on that provider's scoping, not on this class.
    return newInstance(daoProvider.get());
  }

  public static PlannerScheduleLocalDataSourceImpl_Factory create(
      Provider<PlannerScheduleDao> daoProvider) {
    return new PlannerScheduleLocalDataSourceImpl_Factory(daoProvider);
  }

  public static PlannerScheduleLocalDataSourceImpl newInstance(PlannerScheduleDao dao) {
    return new PlannerScheduleLocalDataSourceImpl(dao);
  }
}
