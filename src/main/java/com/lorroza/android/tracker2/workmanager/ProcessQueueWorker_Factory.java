/*
 * Creates the WorkManager job that sends the tracker's queued events.
 * ProcessQueueWorker_AssistedFactory_Impl forwards WorkManager's context and parameters to get(),
 * which joins them with the queue repo, event processor and error handler and passes all five to
 * newInstance, the one place that calls the worker's constructor.
 */
package com.lorroza.android.tracker2.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorroza.android.tracker2.TrackerErrorHandler;
import com.lorroza.android.tracker2.TrackerEventProcessor;
import com.lorroza.android.tracker2.queue.TrackerQueueRepo;

import dagger.internal.Provider;

/**
 * Builds a ProcessQueueWorker from the two values WorkManager hands in and the three injected
 * dependencies, resolved anew on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessQueueWorker_Factory {
  private final Provider<TrackerQueueRepo> queueProvider;

  private final Provider<TrackerEventProcessor> processorProvider;

  private final Provider<TrackerErrorHandler> errorHandlerProvider;

  // The three providers are fixed here and never replaced; the constructor is private, so create()
  // is the only way to obtain a factory.
  private ProcessQueueWorker_Factory(Provider<TrackerQueueRepo> queueProvider,
      Provider<TrackerEventProcessor> processorProvider,
      Provider<TrackerErrorHandler> errorHandlerProvider) {
    this.queueProvider = queueProvider;
    this.processorProvider = processorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public ProcessQueueWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, queueProvider.get(), processorProvider.get(), errorHandlerProvider.get());
  }

  public static ProcessQueueWorker_Factory create(Provider<TrackerQueueRepo> queueProvider,
      Provider<TrackerEventProcessor> processorProvider,
      Provider<TrackerErrorHandler> errorHandlerProvider) {
    return new ProcessQueueWorker_Factory(queueProvider, processorProvider, errorHandlerProvider);
  }

  // Builds the worker from explicit values with no providers involved, in the constructor's order:
  // context, parameters, queue, processor, error handler; nothing here checks them for null.
  public static ProcessQueueWorker newInstance(Context appContext, WorkerParameters params,
      TrackerQueueRepo queue, TrackerEventProcessor processor, TrackerErrorHandler errorHandler) {
    return new ProcessQueueWorker(appContext, params, queue, processor, errorHandler);
  }
}
