/*
 * Builds SduiReelsCarouselStateMapper objects, which take ten collaborators: StoreKit,
 * translations and texts, coroutine dispatchers, node requirements, the HLS-thumbnail use case,
 * build configuration, error reporting, remote feature config and developer settings. The factory
 * is obtained through create and keeps one provider per collaborator, resolving none of them until
 * get() is called. Each get() then resolves all ten and hands them to newInstance, the one place
 * in this class that calls the mapper constructor, so every call produces a new mapper.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.domain.text.TextsRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiReelsCarouselStateMapper_Factory implements Factory<SduiReelsCarouselStateMapper> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider;

  /**
   * Despite its name, this field is a Provider wrapping a BuildConfigProvider. get() unwraps it
   * once to obtain the BuildConfigProvider that newInstance expects under the same name.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Likewise a Provider of a RemoteFeatureConfigProvider, so the mapper receives the config
   * provider itself, not this wrapper.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  /**
   * Only records the providers; none is called here, so nothing is resolved before the first
   * get().
   */
  private SduiReelsCarouselStateMapper_Factory(Provider<StoreKit> storeKitProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.storeKitProvider = storeKitProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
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
  public SduiReelsCarouselStateMapper get() {
    // Resolves all ten providers in parameter order, store kit first and developer settings last.
    // A failure in any provider aborts the call before the mapper exists. Because nothing is
    // cached, a second get() repeats all ten resolutions.
    return newInstance(storeKitProvider.get(), translationsRepositoryProvider.get(), textsRepositoryProvider.get(), dispatchersProvider.get(), requirementsUseCaseProvider.get(), allowHlsThumbnailsUseCaseProvider.get(), buildConfigProvider.get(), errorReporterProvider.get(), remoteConfigProvider.get(), developerSettingsRepositoryProvider.get());
  }

  /**
   * Takes the ten providers in the same order as the private constructor. Each type is distinct,
   * so a misordered argument is a compile error.
   */
  public static SduiReelsCarouselStateMapper_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new SduiReelsCarouselStateMapper_Factory(storeKitProvider, translationsRepositoryProvider, textsRepositoryProvider, dispatchersProvider, requirementsUseCaseProvider, allowHlsThumbnailsUseCaseProvider, buildConfigProvider, errorReporterProvider, remoteConfigProvider, developerSettingsRepositoryProvider);
  }

  /**
   * Takes resolved values, including the unwrapped build and remote config providers, and passes
   * them on unchanged in the same order.
   */
  public static SduiReelsCarouselStateMapper newInstance(StoreKit storeKit,
      TranslationsRepository translationsRepository, TextsRepository textsRepository,
      CoroutineDispatchers dispatchers, SduiNodeRequirementsUseCase requirementsUseCase,
      SduiAllowHlsThumbnailsUseCase allowHlsThumbnailsUseCase, BuildConfigProvider buildConfigProvider,
      ErrorReporter errorReporter, RemoteFeatureConfigProvider remoteConfigProvider,
      DeveloperSettingsRepository developerSettingsRepository) {
    return new SduiReelsCarouselStateMapper(storeKit, translationsRepository, textsRepository, dispatchers, requirementsUseCase, allowHlsThumbnailsUseCase, buildConfigProvider, errorReporter, remoteConfigProvider, developerSettingsRepository);
  }
}
