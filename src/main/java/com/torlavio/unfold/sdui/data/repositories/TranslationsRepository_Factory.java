/*
 * Creates TranslationsRepository objects from eight dependencies: the SDUI API, a file store, a
 * Gson instance, an Android Context, a feature debug logger, a Clock, the offline-cache request
 * handler and developer settings. create() captures the eight providers, get() resolves them and
 * forwards them to newInstance(), and newInstance() calls the constructor, so every get() returns
 * a new repository. Several of these dependency types also feed ScreensRepository_Factory. Whether
 * both repositories receive the same objects depends on what those providers return.
 */
package com.torlavio.unfold.sdui.data.repositories;

import android.content.Context;

import com.google.gson.Gson;
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.sdui.data.api.OfflineCacheRequestHandler;
import com.torlavio.unfold.sdui.data.api.SduiApi;
import com.torlavio.unfold.sdui.data.storage.FileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslationsRepository_Factory implements Factory<TranslationsRepository> {
  private final Provider<SduiApi> apiProvider;

  private final Provider<FileStore> fileStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  /**
   * The repository's time source arrives through this provider, so changing the bound Clock
   * changes the time the repository works with.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<OfflineCacheRequestHandler> offlineCacheRequestHandlerProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  /**
   * The parameter order differs from ScreensRepository_Factory: here Gson comes third and Context
   * fourth. Argument lists copied between the two factories must be reordered to match.
   */
  private TranslationsRepository_Factory(Provider<SduiApi> apiProvider,
      Provider<FileStore> fileStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<FeatureDebugLogger> loggerProvider,
      Provider<Clock> clockProvider,
      Provider<OfflineCacheRequestHandler> offlineCacheRequestHandlerProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.offlineCacheRequestHandlerProvider = offlineCacheRequestHandlerProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public TranslationsRepository get() {
    // Resolves the eight providers in constructor order on each call. If one throws, no repository
    // is built and the exception reaches the caller.
    return newInstance(apiProvider.get(), fileStoreProvider.get(), gsonProvider.get(),
        contextProvider.get(), loggerProvider.get(), clockProvider.get(),
        offlineCacheRequestHandlerProvider.get(), developerSettingsRepositoryProvider.get());
  }

  public static TranslationsRepository_Factory create(Provider<SduiApi> apiProvider,
      Provider<FileStore> fileStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<FeatureDebugLogger> loggerProvider,
      Provider<Clock> clockProvider,
      Provider<OfflineCacheRequestHandler> offlineCacheRequestHandlerProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    // This is the only way to obtain the factory, because the constructor is private. It resolves
    // none of the providers, so no dependency is created until get() runs.
    return new TranslationsRepository_Factory(apiProvider, fileStoreProvider, gsonProvider, contextProvider, loggerProvider, clockProvider, offlineCacheRequestHandlerProvider, developerSettingsRepositoryProvider);
  }

  public static TranslationsRepository newInstance(SduiApi api, FileStore fileStore, Gson gson,
      Context context, FeatureDebugLogger logger, Clock clock,
      OfflineCacheRequestHandler offlineCacheRequestHandler,
      DeveloperSettingsRepository developerSettingsRepository) {
    return new TranslationsRepository(api, fileStore, gson, context, logger, clock, offlineCacheRequestHandler, developerSettingsRepository);
  }
}
