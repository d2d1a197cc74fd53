/*
 * Builds PlannerScheduleRepositoryImpl from three providers: the schedule local data source, the
 * schedule remote data source and the auth local data source. create() stores the providers, and
 * they are read only when get() runs, so the dependencies are resolved when an object is built
 * rather than when the factory is made. newInstance() is the one place that calls the constructor,
 * both for get() and for callers who use it directly.
 */
package com.torlavio.unfold.planner.data.schedule;

import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource;
import com.torlavio.unfold.planner.data.schedule.local.PlannerScheduleLocalDataSource;
import com.torlavio.unfold.planner.data.schedule.remote.PlannerScheduleRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerScheduleRepositoryImpl_Factory implements Factory<PlannerScheduleRepositoryImpl> {
  private final Provider<PlannerScheduleLocalDataSource> localDataSourceProvider;

  private final Provider<PlannerScheduleRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PlannerAuthLocalDataSource> authLocalDataSourceProvider;

  private PlannerScheduleRepositoryImpl_Factory(
      Provider<PlannerScheduleLocalDataSource> localDataSourceProvider,
      Provider<PlannerScheduleRemoteDataSource> remoteDataSourceProvider,
      Provider<PlannerAuthLocalDataSource> authLocalDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
  }

  @Override
  public PlannerScheduleRepositoryImpl get() {
    // Resolves the local, remote and auth sources in that order on every call and returns a new
    // repository, because the factory caches nothing.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), authLocalDataSourceProvider.get());
  }

  public static PlannerScheduleRepositoryImpl_Factory create(
      Provider<PlannerScheduleLocalDataSource> localDataSourceProvider,
      Provider<PlannerScheduleRemoteDataSource> remoteDataSourceProvider,
      Provider<PlannerAuthLocalDataSource> authLocalDataSourceProvider) {
    return new PlannerScheduleRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, authLocalDataSourceProvider);
  }

  public static PlannerScheduleRepositoryImpl newInstance(
      PlannerScheduleLocalDataSource localDataSource,
      PlannerScheduleRemoteDataSource remoteDataSource,
      PlannerAuthLocalDataSource authLocalDataSource) {
    // The argument order must match the repository constructor: local first, then remote, then
    // auth local.
    return new PlannerScheduleRepositoryImpl(localDataSource, remoteDataSource, authLocalDataSource);
  }
}
