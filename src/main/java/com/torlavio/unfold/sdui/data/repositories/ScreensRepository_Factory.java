/*
 * Assembles a ScreensRepository from ten collaborators: the SDUI API, a file store, an
 * offline-cache request handler, a Gson instance, the root hydrator, remote feature config,
 * developer settings, an error reporter, an Android Context and coroutine dispatchers. Each
 * collaborator is held as a provider. create() stores the providers without resolving any, get()
 * resolves all ten and forwards them to newInstance(), and newInstance() calls the repository
 * constructor. Nothing is kept between calls except the providers.
 */
package com.torlavio.unfold.sdui.data.repositories;

import android.content.Context;

import com.google.gson.Gson;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sdui.data.api.OfflineCacheRequestHandler;
import com.torlavio.unfold.sdui.data.api.SduiApi;
import com.torlavio.unfold.sdui.data.hydration.SduiRootHydrator;
import com.torlavio.unfold.sdui.data.storage.FileStore;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreensRepository_Factory implements Factory<ScreensRepository> {
  private final Provider<SduiApi> apiProvider;

  private final Provider<FileStore> fileStoreProvider;

  private final Provider<OfflineCacheRequestHandler> offlineCacheRequestHandlerProvider;

  /**
   * Supplies the Gson instance that reaches the repository as its sduiNodeDeserializer argument.
   * Which Gson configuration arrives depends on the binding behind this provider.
   */
  private final Provider<Gson> sduiNodeDeserializerProvider;

  /**
   * An SduiRootHydrator can be built by SduiRootHydrator_Factory from the set of node hydrators,
   * so resolving this provider may in turn resolve that whole set.
   */
  private final Provider<SduiRootHydrator> sduiRootHydratorProvider;

  /**
   * This field holds a provider of RemoteFeatureConfigProvider. get() unwraps only the outer
   * provider and passes the RemoteFeatureConfigProvider object itself to the repository.
   */
  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so instances come only from create(). It only assigns fields and
   * resolves no dependency.
   */
  private ScreensRepository_Factory(Provider<SduiApi> apiProvider,
      Provider<FileStore> fileStoreProvider,
      Provider<OfflineCacheRequestHandler> offlineCacheRequestHandlerProvider,
      Provider<Gson> sduiNodeDeserializerProvider,
      Provider<SduiRootHydrator> sduiRootHydratorProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.offlineCacheRequestHandlerProvider = offlineCacheRequestHandlerProvider;
    this.sduiNodeDeserializerProvider = sduiNodeDeserializerProvider;
    this.sduiRootHydratorProvider = sduiRootHydratorProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ScreensRepository get() {
    // All ten providers are resolved in constructor order on every call. If any of them throws,
    // the exception reaches the caller before the repository constructor runs; otherwise a new
    // repository is returned.
    return newInstance(apiProvider.get(), fileStoreProvider.get(),
        offlineCacheRequestHandlerProvider.get(), sduiNodeDeserializerProvider.get(),
        sduiRootHydratorProvider.get(), featureConfigProvider.get(),
        developerSettingsRepositoryProvider.get(), errorReporterProvider.get(),
        contextProvider.get(), dispatchersProvider.get());
  }

  public static ScreensRepository_Factory create(Provider<SduiApi> apiProvider,
      Provider<FileStore> fileStoreProvider,
      Provider<OfflineCacheRequestHandler> offlineCacheRequestHandlerProvider,
      Provider<Gson> sduiNodeDeserializerProvider,
      Provider<SduiRootHydrator> sduiRootHydratorProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ScreensRepository_Factory(apiProvider, fileStoreProvider,
        offlineCacheRequestHandlerProvider, sduiNodeDeserializerProvider, sduiRootHydratorProvider,
        featureConfigProvider, developerSettingsRepositoryProvider, errorReporterProvider,
        contextProvider, dispatchersProvider);
  }

  /**
   * Adding or removing a dependency needs matching edits to the fields, the private constructor,
   * create(), get() and this method, keeping the same positional order in each. Several parameters
   * are only told apart by position within each list.
   */
  public static ScreensRepository newInstance(SduiApi api, FileStore fileStore,
      OfflineCacheRequestHandler offlineCacheRequestHandler, Gson sduiNodeDeserializer,
      SduiRootHydrator sduiRootHydrator, RemoteFeatureConfigProvider featureConfigProvider,
      DeveloperSettingsRepository developerSettingsRepository, ErrorReporter errorReporter,
      Context context, CoroutineDispatchers dispatchers) {
    return new ScreensRepository(api, fileStore, offlineCacheRequestHandler, sduiNodeDeserializer,
        sduiRootHydrator, featureConfigProvider, developerSettingsRepository, errorReporter, context, dispatchers);
  }
}
