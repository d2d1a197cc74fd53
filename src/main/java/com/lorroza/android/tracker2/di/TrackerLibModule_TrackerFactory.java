/*
 * Supplies the Tracker, a RoomTrackerImpl that converts each event, queues it and asks the
 * WorkManager service to send the queue. Two of its four dependencies are resolved at once; the
 * queue repo and converter are passed on as providers, so they are fetched only when
 * RoomTrackerImpl calls the lambdas that wrap them.
 */
package com.lorroza.android.tracker2.di;

import com.lorroza.android.tracker2.Tracker;
import com.lorroza.android.tracker2.TrackerErrorHandler;
import com.lorroza.android.tracker2.convertor.Converter;
import com.lorroza.android.tracker2.queue.TrackerQueueRepo;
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
public final class TrackerLibModule_TrackerFactory implements Factory<Tracker> {
  private final Provider<TrackerQueueRepo> queueProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<WorkManagerTrackerService> serviceProvider;

  private final Provider<TrackerErrorHandler> errorHandlerProvider;

  private TrackerLibModule_TrackerFactory(Provider<TrackerQueueRepo> queueProvider, Provider<Converter> converterProvider, Provider<WorkManagerTrackerService> serviceProvider, Provider<TrackerErrorHandler> errorHandlerProvider) {
    this.queueProvider = queueProvider;
    this.converterProvider = converterProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Tracker get() {
    // The service and error handler are fetched now because the module's onNewEvent callback uses
    // them directly, sending any failure of service.onNewWork to errorHandler.e together with the
    // event id.
    return tracker(queueProvider, converterProvider, serviceProvider.get(), errorHandlerProvider.get());
  }

  public static TrackerLibModule_TrackerFactory create(Provider<TrackerQueueRepo> queueProvider, Provider<Converter> converterProvider, Provider<WorkManagerTrackerService> serviceProvider, Provider<TrackerErrorHandler> errorHandlerProvider) {
    return new TrackerLibModule_TrackerFactory(queueProvider, converterProvider, serviceProvider, errorHandlerProvider);
  }

  public static Tracker tracker(javax.inject.Provider<TrackerQueueRepo> queue, javax.inject.Provider<Converter> converter, WorkManagerTrackerService service, TrackerErrorHandler errorHandler) {
    // A null result from TrackerLibModule.tracker fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(TrackerLibModule.INSTANCE.tracker(queue, converter, service, errorHandler));
  }
}
