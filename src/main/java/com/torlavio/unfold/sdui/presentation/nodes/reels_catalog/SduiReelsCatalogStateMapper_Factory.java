/*
 * Builds SduiReelsCatalogStateMapper objects for Dagger from nine Providers, one for each
 * constructor dependency: StoreKit, the texts repository, coroutine dispatchers, the
 * node-requirement and HLS-thumbnail use cases, build configuration, error reporting, remote
 * feature configuration and developer settings. create() stores the Providers in a new factory,
 * whose constructor is private. Each get() resolves all nine Providers at call time and passes
 * them to newInstance(), which invokes the mapper's constructor. No mapper is cached here, so
 * repeated get() calls each return a new mapper.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.domain.text.TextsRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fields are final and assigned once in the constructor, so the factory holds no mutable state
 * between get() calls.
 */
public final class SduiReelsCatalogStateMapper_Factory implements Factory<SduiReelsCatalogStateMapper> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider;

  /**
   * Like remoteConfigProvider, this field is a Provider that yields an object whose own type is a
   * provider type, not that object itself. get() unwraps it once with .get() before passing it on.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  /**
   * Private, which leaves create() as the only way to obtain a factory. The arguments are kept
   * without checks.
   */
  private SduiReelsCatalogStateMapper_Factory(Provider<StoreKit> storeKitProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.storeKitProvider = storeKitProvider;
    this.textsRepositoryProvider = textsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
    this.allowHlsThumbnailsUseCaseProvider = allowHlsThumbnailsUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public SduiReelsCatalogStateMapper get() {
    // All nine dependencies are fetched in constructor order on every call. If any Provider
    // throws, the call ends before the mapper is constructed.
    return newInstance(storeKitProvider.get(), textsRepositoryProvider.get(), dispatchersProvider.get(), requirementsUseCaseProvider.get(), allowHlsThumbnailsUseCaseProvider.get(), buildConfigProvider.get(), errorReporterProvider.get(), remoteConfigProvider.get(), developerSettingsRepositoryProvider.get());
  }

  public static SduiReelsCatalogStateMapper_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new SduiReelsCatalogStateMapper_Factory(storeKitProvider, textsRepositoryProvider, dispatchersProvider, requirementsUseCaseProvider, allowHlsThumbnailsUseCaseProvider, buildConfigProvider, errorReporterProvider, remoteConfigProvider, developerSettingsRepositoryProvider);
  }

  /**
   * Static entry point that skips the Providers. Its parameter list mirrors the
   * SduiReelsCatalogStateMapper constructor, so adding or reordering a dependency there means
   * updating this method, get(), create() and the private constructor together.
   */
  public static SduiReelsCatalogStateMapper newInstance(StoreKit storeKit,
      TextsRepository textsRepository, CoroutineDispatchers dispatchers,
      SduiNodeRequirementsUseCase requirementsUseCase,
      SduiAllowHlsThumbnailsUseCase allowHlsThumbnailsUseCase, BuildConfigProvider buildConfigProvider,
      ErrorReporter errorReporter, RemoteFeatureConfigProvider remoteConfigProvider,
      DeveloperSettingsRepository developerSettingsRepository) {
    return new SduiReelsCatalogStateMapper(storeKit, textsRepository, dispatchers, requirementsUseCase, allowHlsThumbnailsUseCase, buildConfigProvider, errorReporter, remoteConfigProvider, developerSettingsRepository);
  }
}
