/*
 * Supplies SduiDefaultInitializer instances to Dagger. create captures nine providers, and get
 * asks each one for a value and passes them to newInstance, which invokes the
 * SduiDefaultInitializer constructor. Nothing is cached here, so each get yields a new
 * initializer. The coroutine scope, repositories, file store and preferences it receives are
 * shared or fresh according to their own providers.
 */
package com.torlavio.unfold.sdui.data;

import android.content.Context;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sdui.data.preferences.SduiPreferences;
import com.torlavio.unfold.sdui.data.repositories.ScreensRepository;
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.data.storage.FileStore;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SduiDefaultInitializer_Factory implements Factory<SduiDefaultInitializer> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<ScreensRepository> screensRepositoryProvider;

  /**
   * Typed as Context rather than Application; the constructor receives whatever Context this
   * provider yields, under the parameter name application.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<FileStore> fileStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private final Provider<SduiPreferences> sduiPreferencesProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Only reachable through create. It just records the providers, so building the factory triggers
   * no repository, file store or context lookup.
   */
  private SduiDefaultInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<ScreensRepository> screensRepositoryProvider,
      Provider<Context> applicationProvider, Provider<FileStore> fileStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider,
      Provider<SduiPreferences> sduiPreferencesProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.scopeProvider = scopeProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.screensRepositoryProvider = screensRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    this.sduiPreferencesProvider = sduiPreferencesProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public SduiDefaultInitializer get() {
    // All nine providers are called on each invocation, in the order the constructor expects, from
    // the scope through the error reporter. An exception from any of them propagates and no
    // initializer is returned.
    return newInstance(scopeProvider.get(), translationsRepositoryProvider.get(), screensRepositoryProvider.get(), applicationProvider.get(), fileStoreProvider.get(), dispatchersProvider.get(), developerSettingsRepositoryProvider.get(), sduiPreferencesProvider.get(), errorReporterProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It performs no checks on its arguments, so a
   * null provider surfaces only when get dereferences it.
   */
  public static SduiDefaultInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<ScreensRepository> screensRepositoryProvider,
      Provider<Context> applicationProvider, Provider<FileStore> fileStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider,
      Provider<SduiPreferences> sduiPreferencesProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new SduiDefaultInitializer_Factory(scopeProvider, translationsRepositoryProvider, screensRepositoryProvider, applicationProvider, fileStoreProvider, dispatchersProvider, developerSettingsRepositoryProvider, sduiPreferencesProvider, errorReporterProvider);
  }

  /**
   * Direct construction path that skips the providers. The nine arguments go to the constructor
   * unchanged and in the same order, so adding or reordering a constructor parameter means
   * changing this signature and the call in get together.
   */
  public static SduiDefaultInitializer newInstance(CoroutineScope scope,
      TranslationsRepository translationsRepository, ScreensRepository screensRepository,
      Context application, FileStore fileStore, CoroutineDispatchers dispatchers,
      DeveloperSettingsRepository developerSettingsRepository, SduiPreferences sduiPreferences,
      ErrorReporter errorReporter) {
    return new SduiDefaultInitializer(scope, translationsRepository, screensRepository, application, fileStore, dispatchers, developerSettingsRepository, sduiPreferences, errorReporter);
  }
}
