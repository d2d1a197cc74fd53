/*
 * Supplies the WorkManagerTrackerService that the tracker asks to schedule the sending job each
 * time a new event is queued.
 */
package com.lorroza.android.tracker2.di;

import android.app.Application;
import com.lorroza.android.tracker2.workmanager.WorkManagerTrackerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerLibModule_TrackerServiceFactory implements Factory<WorkManagerTrackerService> {
  private final Provider<Application> applicationProvider;

  private TrackerLibModule_TrackerServiceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManagerTrackerService get() {
    // The Application is fetched on every get(), and each call constructs a new service around it;
    // TrackerLibModule.trackerService does nothing more than that.
    return trackerService(applicationProvider.get());
  }

  public static TrackerLibModule_TrackerServiceFactory create(Provider<Application> applicationProvider) {
    return new TrackerLibModule_TrackerServiceFactory(applicationProvider);
  }

  public static WorkManagerTrackerService trackerService(Application application) {
    // A null service fails here instead of reaching the tracker.
    return Preconditions.checkNotNullFromProvides(TrackerLibModule.INSTANCE.trackerService(application));
  }
}
