/*
 * Builds AppStartCopyFromLocalFileWorker by combining the two runtime arguments from WorkManager
 * with dispatchers and a repository taken from providers. The assisted factory implementation
 * calls get for each worker it creates.
 */
package com.torlavio.unfold.data.appstart;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.torlavio.unfold.domain.appstart.AppStartRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppStartCopyFromLocalFileWorker_Factory {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<AppStartRepository> appStartRepositoryProvider;

  private AppStartCopyFromLocalFileWorker_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<AppStartRepository> appStartRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.appStartRepositoryProvider = appStartRepositoryProvider;
  }

  public AppStartCopyFromLocalFileWorker get(Context appContext, WorkerParameters params) {
    // The providers are read on each call, so every worker receives whatever instances they return
    // at that moment; only the context and parameters come from the caller.
    return newInstance(appContext, params, coroutineDispatchersProvider.get(), appStartRepositoryProvider.get());
  }

  // Stores the providers without resolving them.
  public static AppStartCopyFromLocalFileWorker_Factory create(Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<AppStartRepository> appStartRepositoryProvider) {
    return new AppStartCopyFromLocalFileWorker_Factory(coroutineDispatchersProvider, appStartRepositoryProvider);
  }

  // Arguments follow the worker constructor's order: context, parameters, dispatchers, repository.
  public static AppStartCopyFromLocalFileWorker newInstance(Context appContext, WorkerParameters params, CoroutineDispatchers coroutineDispatchers, AppStartRepository appStartRepository) {
    return new AppStartCopyFromLocalFileWorker(appContext, params, coroutineDispatchers, appStartRepository);
  }
}
