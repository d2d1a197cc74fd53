/*
 * Builds RootAccessDetector objects from five providers: coroutine dispatchers, a RootBeer
 * checker, an error reporter, remote feature config and app preferences. get() reads all five
 * providers and passes their values to newInstance. newInstance calls the constructor in the same
 * parameter order. Callers that already hold the dependencies can use newInstance directly, and
 * create is the public way to obtain the factory.
 */
package com.torlavio.unfold.ui.root;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.util.storage.UnfoldPreferences;
import com.scottyab.rootbeer.RootBeer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps only the five providers, set once in the private constructor. Each get() call reads from
 * them again.
 */
public final class RootAccessDetector_Factory implements Factory<RootAccessDetector> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RootBeer> rootBeerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private final Provider<UnfoldPreferences> preferencesProvider;

  private RootAccessDetector_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RootBeer> rootBeerProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<UnfoldPreferences> preferencesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.rootBeerProvider = rootBeerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RootAccessDetector get() {
    // Every call fetches all five dependencies and builds a new detector. If any provider throws,
    // no detector is created and the exception reaches the caller.
    return newInstance(dispatchersProvider.get(), rootBeerProvider.get(), errorReporterProvider.get(), remoteConfigProvider.get(), preferencesProvider.get());
  }

  public static RootAccessDetector_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RootBeer> rootBeerProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<UnfoldPreferences> preferencesProvider) {
    // The five providers must arrive in dispatchers, RootBeer, error reporter, remote config,
    // preferences order. Each position has its own type, so a wrong order fails to compile.
    return new RootAccessDetector_Factory(dispatchersProvider, rootBeerProvider, errorReporterProvider, remoteConfigProvider, preferencesProvider);
  }

  public static RootAccessDetector newInstance(CoroutineDispatchers dispatchers,
      RootBeer rootBeer, ErrorReporter errorReporter, RemoteFeatureConfigProvider remoteConfig,
      UnfoldPreferences preferences) {
    // This call must match the RootAccessDetector constructor's parameter list exactly. Changing
    // that constructor means updating both this method and get().
    return new RootAccessDetector(dispatchers, rootBeer, errorReporter, remoteConfig, preferences);
  }
}
