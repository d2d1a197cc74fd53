/*
 * Supplies the TrackerQueueRepo, a RoomTrackerQueueRepoImpl over the queue database's DAO.
 */
package com.lorroza.android.tracker2.di;

import com.lorroza.android.tracker2.queue.RoomQueueDatabase;
import com.lorroza.android.tracker2.queue.TrackerQueueRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerInternalModule_EventQueueFactory implements Factory<TrackerQueueRepo> {
  private final Provider<RoomQueueDatabase> databaseProvider;

  private TrackerInternalModule_EventQueueFactory(Provider<RoomQueueDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TrackerQueueRepo get() {
    // The database provider itself is passed on, not its value; TrackerInternalModule.eventQueue
    // calls it through lazyEventDatabase while building the repo, so the database is fetched at
    // that moment, once for each repo built.
    return eventQueue(databaseProvider);
  }

  public static TrackerInternalModule_EventQueueFactory create(Provider<RoomQueueDatabase> databaseProvider) {
    return new TrackerInternalModule_EventQueueFactory(databaseProvider);
  }

  // Can also be called directly with any provider of the database; a null repo fails the check.
  public static TrackerQueueRepo eventQueue(javax.inject.Provider<RoomQueueDatabase> database) {
    return Preconditions.checkNotNullFromProvides(TrackerInternalModule.INSTANCE.eventQueue(database));
  }
}
