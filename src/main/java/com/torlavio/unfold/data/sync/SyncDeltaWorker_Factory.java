/*
 * Holds one Dagger provider for each of the worker's nine injected dependencies and pairs them
 * with the context and parameters that come with each request. create stores the providers, and
 * get reads a value from each and calls newInstance. newInstance passes everything to the worker's
 * constructor in the constructor's order. SyncDeltaWorker_AssistedFactory_Impl calls get each time
 * WorkManager asks for a worker, so every call gives a new worker.
 */
package com.torlavio.unfold.data.sync;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.google.gson.Gson;
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.data.sync.api.MobileAssetGeneralAPI;
import com.torlavio.unfold.discovery.domain.declarative_ui.interactors.CheckForUpdatesOnDeclarativeFilesUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckDeclarativeSubscriptionUpdateUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds a SyncDeltaWorker from the two values WorkManager hands in and the injected dependencies,
 * resolved anew on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncDeltaWorker_Factory {
  // The providers are read only in get, never in the constructor, so building the factory builds
  // none of the dependencies.
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<MutableSyncDeltaIndicator> syncDeltaIndicatorProvider;

  private final Provider<CheckDeclarativeSubscriptionUpdateUseCase> checkDeclarativeSubscriptionUpdateUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<CheckForUpdatesOnDeclarativeFilesUseCase> checkForUpdatesUseCaseProvider;

  // Kept as a provider rather than a value: get wraps it in a Lazy, so the assets API is built
  // only if the worker uses it.
  private final Provider<MobileAssetGeneralAPI> staticAssetsApiProvider;

  private final Provider<Gson> jsonSerializerProvider;

  // Wrapped the same way, so the sync manager is built only when the worker first needs it.
  private final Provider<SyncDeltaManager> syncDeltaManagerProvider;

  // Private, so factories come only from create.
  private SyncDeltaWorker_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<MutableSyncDeltaIndicator> syncDeltaIndicatorProvider, Provider<CheckDeclarativeSubscriptionUpdateUseCase> checkDeclarativeSubscriptionUpdateUseCaseProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<BioSiteRepository> bioSiteRepositoryProvider, Provider<CheckForUpdatesOnDeclarativeFilesUseCase> checkForUpdatesUseCaseProvider, Provider<MobileAssetGeneralAPI> staticAssetsApiProvider, Provider<Gson> jsonSerializerProvider, Provider<SyncDeltaManager> syncDeltaManagerProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.syncDeltaIndicatorProvider = syncDeltaIndicatorProvider;
    this.checkDeclarativeSubscriptionUpdateUseCaseProvider = checkDeclarativeSubscriptionUpdateUseCaseProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.checkForUpdatesUseCaseProvider = checkForUpdatesUseCaseProvider;
    this.staticAssetsApiProvider = staticAssetsApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.syncDeltaManagerProvider = syncDeltaManagerProvider;
  }

  // appContext and params are not in the graph, so each caller passes the ones WorkManager gave
  // for this run.
  public SyncDeltaWorker get(Context appContext, WorkerParameters params) {
    // Seven dependencies are taken from their providers now. DoubleCheck.lazy turns the other two
    // into Lazy handles that each build their object on the first get and return that same object
    // afterwards, with one handle per worker.
    return newInstance(appContext, params, coroutineDispatchersProvider.get(), syncDeltaIndicatorProvider.get(), checkDeclarativeSubscriptionUpdateUseCaseProvider.get(), authenticationRepositoryProvider.get(), bioSiteRepositoryProvider.get(), checkForUpdatesUseCaseProvider.get(), DoubleCheck.lazy(staticAssetsApiProvider), jsonSerializerProvider.get(), DoubleCheck.lazy(syncDeltaManagerProvider));
  }

  // Each call makes a separate factory over the given providers, taken in the same order as the
  // constructor's.
  public static SyncDeltaWorker_Factory create(Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<MutableSyncDeltaIndicator> syncDeltaIndicatorProvider, Provider<CheckDeclarativeSubscriptionUpdateUseCase> checkDeclarativeSubscriptionUpdateUseCaseProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<BioSiteRepository> bioSiteRepositoryProvider, Provider<CheckForUpdatesOnDeclarativeFilesUseCase> checkForUpdatesUseCaseProvider, Provider<MobileAssetGeneralAPI> staticAssetsApiProvider, Provider<Gson> jsonSerializerProvider, Provider<SyncDeltaManager> syncDeltaManagerProvider) {
    return new SyncDeltaWorker_Factory(coroutineDispatchersProvider, syncDeltaIndicatorProvider, checkDeclarativeSubscriptionUpdateUseCaseProvider, authenticationRepositoryProvider, bioSiteRepositoryProvider, checkForUpdatesUseCaseProvider, staticAssetsApiProvider, jsonSerializerProvider, syncDeltaManagerProvider);
  }

  // Static, so a caller with ready values needs no providers. The two Lazy arguments are passed on
  // unopened, so nothing behind them is created here.
  public static SyncDeltaWorker newInstance(Context appContext, WorkerParameters params, CoroutineDispatchers coroutineDispatchers, MutableSyncDeltaIndicator syncDeltaIndicator, CheckDeclarativeSubscriptionUpdateUseCase checkDeclarativeSubscriptionUpdateUseCase, AuthenticationRepository authenticationRepository, BioSiteRepository bioSiteRepository, CheckForUpdatesOnDeclarativeFilesUseCase checkForUpdatesUseCase, Lazy<MobileAssetGeneralAPI> staticAssetsApi, Gson jsonSerializer, Lazy<SyncDeltaManager> syncDeltaManager) {
    return new SyncDeltaWorker(appContext, params, coroutineDispatchers, syncDeltaIndicator, checkDeclarativeSubscriptionUpdateUseCase, authenticationRepository, bioSiteRepository, checkForUpdatesUseCase, staticAssetsApi, jsonSerializer, syncDeltaManager);
  }
}
