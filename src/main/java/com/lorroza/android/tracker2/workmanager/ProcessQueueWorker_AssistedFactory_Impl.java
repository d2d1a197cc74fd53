/*
 * Turns WorkManager's create(context, parameters) call into a ProcessQueueWorker by forwarding
 * both values to ProcessQueueWorker_Factory, which adds the queue, processor and error handler.
 */
package com.lorroza.android.tracker2.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessQueueWorker_AssistedFactory_Impl implements ProcessQueueWorker_AssistedFactory {
  private final ProcessQueueWorker_Factory delegateFactory;

  ProcessQueueWorker_AssistedFactory_Impl(ProcessQueueWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProcessQueueWorker create(Context p0, WorkerParameters p1) {
    return delegateFactory.get(p0, p1);
  }

  public static Provider<ProcessQueueWorker_AssistedFactory> createFactoryProvider(
      ProcessQueueWorker_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so every get() on this provider returns that same object;
    // each create() on it still builds a new worker.
    return InstanceFactory.create(new ProcessQueueWorker_AssistedFactory_Impl(delegateFactory));
  }
}
