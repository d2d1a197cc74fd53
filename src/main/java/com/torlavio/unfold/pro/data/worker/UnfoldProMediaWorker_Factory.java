/*
 * The provider is given once through create(). get(context, params) asks the provider for a
 * handler and hands all three values to newInstance, which calls the worker's constructor.
 * UnfoldProMediaWorker_AssistedFactory_Impl calls get once for each worker it creates.
 */
package com.torlavio.unfold.pro.data.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.Provider;

/**
 * Builds a UnfoldProMediaWorker from the two values WorkManager hands in and the injected dependencies,
 * resolved anew on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnfoldProMediaWorker_Factory {
  private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

  private UnfoldProMediaWorker_Factory(Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    this.unfoldProMediaHandlerProvider = unfoldProMediaHandlerProvider;
  }

  public UnfoldProMediaWorker get(Context appContext, WorkerParameters params) {
    // Requests a handler on every call, so each worker gets whatever the provider yields at that
    // moment.
    return newInstance(appContext, params, unfoldProMediaHandlerProvider.get());
  }

  public static UnfoldProMediaWorker_Factory create(Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    return new UnfoldProMediaWorker_Factory(unfoldProMediaHandlerProvider);
  }

  // Static, so a caller that already holds a handler can build a worker without a provider.
  public static UnfoldProMediaWorker newInstance(Context appContext, WorkerParameters params, UnfoldProMediaHandler unfoldProMediaHandler) {
    return new UnfoldProMediaWorker(appContext, params, unfoldProMediaHandler);
  }
}
