/*
 * Supplies the tracker's Room queue database by passing the Application to
 * TrackerInternalModule.eventDatabase, which builds it under its fixed database name.
 */
package com.lorroza.android.tracker2.di;

import android.app.Application;
import com.lorroza.android.tracker2.queue.RoomQueueDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerInternalModule_EventDatabaseFactory implements Factory<RoomQueueDatabase> {
  private final Provider<Application> applicationProvider;

  private TrackerInternalModule_EventDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomQueueDatabase get() {
    // The Application is fetched from its provider on every get(), and each call builds a new
    // database object through Room's builder.
    return eventDatabase(applicationProvider.get());
  }

  public static TrackerInternalModule_EventDatabaseFactory create(Provider<Application> applicationProvider) {
    return new TrackerInternalModule_EventDatabaseFactory(applicationProvider);
  }

  public static RoomQueueDatabase eventDatabase(Application application) {
    // A null from the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(TrackerInternalModule.INSTANCE.eventDatabase(application));
  }
}
