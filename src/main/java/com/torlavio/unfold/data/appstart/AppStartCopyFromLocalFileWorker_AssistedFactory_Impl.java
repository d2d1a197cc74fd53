/*
 * Implements the worker's assisted factory by forwarding to
 * AppStartCopyFromLocalFileWorker_Factory. That factory adds the injected dispatchers and
 * repository to the context and parameters that WorkManager supplies.
 */
package com.torlavio.unfold.data.appstart;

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
public final class AppStartCopyFromLocalFileWorker_AssistedFactory_Impl implements AppStartCopyFromLocalFileWorker_AssistedFactory {
  private final AppStartCopyFromLocalFileWorker_Factory delegateFactory;

  AppStartCopyFromLocalFileWorker_AssistedFactory_Impl(AppStartCopyFromLocalFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppStartCopyFromLocalFileWorker create(Context p0, WorkerParameters p1) {
    // p0 is the app context and p1 the worker parameters, in the order the worker's constructor
    // takes them.
    return delegateFactory.get(p0, p1);
  }

  public static Provider<AppStartCopyFromLocalFileWorker_AssistedFactory> createFactoryProvider(
      AppStartCopyFromLocalFileWorker_Factory delegateFactory) {
    // The returned provider hands out this one instance on every call.
    return InstanceFactory.create(new AppStartCopyFromLocalFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
