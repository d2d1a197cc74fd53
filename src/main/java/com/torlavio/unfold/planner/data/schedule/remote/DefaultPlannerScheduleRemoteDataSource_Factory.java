/*
 * Produces DefaultPlannerScheduleRemoteDataSource, which receives its PostSchedulerApi as a Dagger
 * Lazy instead of a resolved instance, so the API is not built when the data source is built.
 */
package com.torlavio.unfold.planner.data.schedule.remote;

import com.torlavio.unfold.planner.data.schedule.remote.api.PostSchedulerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPlannerScheduleRemoteDataSource_Factory implements Factory<DefaultPlannerScheduleRemoteDataSource> {
  private final Provider<PostSchedulerApi> postSchedulerApiProvider;

  private DefaultPlannerScheduleRemoteDataSource_Factory(
      Provider<PostSchedulerApi> postSchedulerApiProvider) {
    this.postSchedulerApiProvider = postSchedulerApiProvider;
  }

  @Override
  public DefaultPlannerScheduleRemoteDataSource get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() calls it and later calls
    // return the cached value. A new Lazy is made on each get(), so each data source resolves the
    // API at most once, separately from the others.
    return newInstance(DoubleCheck.lazy(postSchedulerApiProvider));
  }

  public static DefaultPlannerScheduleRemoteDataSource_Factory create(
      Provider<PostSchedulerApi> postSchedulerApiProvider) {
    return new DefaultPlannerScheduleRemoteDataSource_Factory(postSchedulerApiProvider);
  }

  public static DefaultPlannerScheduleRemoteDataSource newInstance(
      Lazy<PostSchedulerApi> postSchedulerApi) {
    return new DefaultPlannerScheduleRemoteDataSource(postSchedulerApi);
  }
}
