/*
 * Implements the worker's assisted factory by handing WorkManager's context and parameters
 * straight to SyncDeltaWorker_Factory.get, which adds the injected dependencies and builds the
 * worker.
 */
package com.torlavio.unfold.data.sync;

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
public final class SyncDeltaWorker_AssistedFactory_Impl implements SyncDeltaWorker_AssistedFactory {
  private final SyncDeltaWorker_Factory delegateFactory;

  SyncDeltaWorker_AssistedFactory_Impl(SyncDeltaWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncDeltaWorker create(Context p0, WorkerParameters p1) {
    return delegateFactory.get(p0, p1);
  }

  public static Provider<SyncDeltaWorker_AssistedFactory> createFactoryProvider(
      SyncDeltaWorker_Factory delegateFactory) {
    // Wraps the one instance in a provider that always returns it, so every request for the
    // assisted factory gets the same object.
    return InstanceFactory.create(new SyncDeltaWorker_AssistedFactory_Impl(delegateFactory));
  }
}
