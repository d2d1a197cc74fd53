/*
 * Dagger factory for UnfoldBackgroundRemovalRepository, which takes eight dependencies: the
 * background removal API, StoreKit, an installation id provider, the authentication repository, a
 * Context, a Coil ImageLoader, an error reporter and coroutine dispatchers. create captures one
 * provider per dependency without resolving any of them. get resolves all eight and passes them to
 * newInstance, and newInstance calls the constructor directly, so callers that already hold the
 * objects can skip the providers.
 */
package com.torlavio.unfold.backgroundremoval;

import android.content.Context;

import coil3.ImageLoader;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.lorroza.android.tracker2.InstallationIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldBackgroundRemovalRepository_Factory implements Factory<UnfoldBackgroundRemovalRepository> {
  private final Provider<BackgroundRemovalApi> apiProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Named installationIdProvider because it supplies an InstallationIdProvider; the field is a
   * Provider of that type and not the id itself.
   */
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private UnfoldBackgroundRemovalRepository_Factory(Provider<BackgroundRemovalApi> apiProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.storeKitProvider = storeKitProvider;
    this.installationIdProvider = installationIdProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UnfoldBackgroundRemovalRepository get() {
    // The providers are resolved in constructor order on every call, and a new repository is built
    // each time. An exception from any provider stops construction before the constructor runs.
    return newInstance(apiProvider.get(), storeKitProvider.get(), installationIdProvider.get(), authenticationRepositoryProvider.get(), contextProvider.get(), imageLoaderProvider.get(), errorReporterProvider.get(), dispatchersProvider.get());
  }

  public static UnfoldBackgroundRemovalRepository_Factory create(
      Provider<BackgroundRemovalApi> apiProvider, Provider<StoreKit> storeKitProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UnfoldBackgroundRemovalRepository_Factory(apiProvider, storeKitProvider, installationIdProvider, authenticationRepositoryProvider, contextProvider, imageLoaderProvider, errorReporterProvider, dispatchersProvider);
  }

  /**
   * Parameter order mirrors the repository constructor, so when a dependency changes, the
   * constructor, create, the private factory constructor and this method must change together.
   */
  public static UnfoldBackgroundRemovalRepository newInstance(BackgroundRemovalApi api,
      StoreKit storeKit, InstallationIdProvider installationIdProvider,
      AuthenticationRepository authenticationRepository, Context context, ImageLoader imageLoader,
      ErrorReporter errorReporter, CoroutineDispatchers dispatchers) {
    return new UnfoldBackgroundRemovalRepository(api, storeKit, installationIdProvider, authenticationRepository, context, imageLoader, errorReporter, dispatchers);
  }
}
