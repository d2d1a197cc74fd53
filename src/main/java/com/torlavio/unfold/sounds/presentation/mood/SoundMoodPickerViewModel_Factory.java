/*
 * Builds SoundMoodPickerViewModel instances for dependency injection from seven providers, one for
 * each constructor argument. The static create method wraps the providers in a factory. Each later
 * get call resolves every provider once and hands the results to newInstance, which calls the view
 * model constructor directly. Every call to get therefore yields a new view model, and whether its
 * dependencies are shared between view models depends only on what each provider returns. The
 * factory holds nothing but its final provider references, so one factory can serve any number of
 * view models.
 */
package com.torlavio.unfold.sounds.presentation.mood;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTracker;
import com.torlavio.unfold.sounds.data.AudioStreamPlayer;
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstMoodFiltersPageUseCase;
import com.torlavio.unfold.sounds.domain.interactors.FetchNextMoodFiltersPageUseCase;
import com.torlavio.unfold.sounds.domain.interactors.FetchTrackStreamUrlUseCase;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundMoodPickerViewModel_Factory implements Factory<SoundMoodPickerViewModel> {
  private final Provider<FetchFirstMoodFiltersPageUseCase> fetchFirstMoodFiltersPageUseCaseProvider;

  private final Provider<FetchNextMoodFiltersPageUseCase> fetchNextMoodFiltersPageUseCaseProvider;

  private final Provider<FetchTrackStreamUrlUseCase> fetchTrackStreamUrlUseCaseProvider;

  private final Provider<AudioStreamPlayer> streamPlayerProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<SoundsBrazeTracker> soundsBrazeTrackerProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are stored unresolved,
   * and nothing is fetched from them until get runs.
   */
  private SoundMoodPickerViewModel_Factory(
      Provider<FetchFirstMoodFiltersPageUseCase> fetchFirstMoodFiltersPageUseCaseProvider,
      Provider<FetchNextMoodFiltersPageUseCase> fetchNextMoodFiltersPageUseCaseProvider,
      Provider<FetchTrackStreamUrlUseCase> fetchTrackStreamUrlUseCaseProvider,
      Provider<AudioStreamPlayer> streamPlayerProvider, Provider<StoreKit> storeKitProvider,
      Provider<SoundsBrazeTracker> soundsBrazeTrackerProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.fetchFirstMoodFiltersPageUseCaseProvider = fetchFirstMoodFiltersPageUseCaseProvider;
    this.fetchNextMoodFiltersPageUseCaseProvider = fetchNextMoodFiltersPageUseCaseProvider;
    this.fetchTrackStreamUrlUseCaseProvider = fetchTrackStreamUrlUseCaseProvider;
    this.streamPlayerProvider = streamPlayerProvider;
    this.storeKitProvider = storeKitProvider;
    this.soundsBrazeTrackerProvider = soundsBrazeTrackerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * Resolves the providers in the constructor's parameter order, from the first-page use case
   * through to the feature config. If any provider throws, construction stops before a view model
   * exists.
   */
  @Override
  public SoundMoodPickerViewModel get() {
    return newInstance(fetchFirstMoodFiltersPageUseCaseProvider.get(), fetchNextMoodFiltersPageUseCaseProvider.get(), fetchTrackStreamUrlUseCaseProvider.get(), streamPlayerProvider.get(), storeKitProvider.get(), soundsBrazeTrackerProvider.get(), featureConfigProvider.get());
  }

  public static SoundMoodPickerViewModel_Factory create(
      Provider<FetchFirstMoodFiltersPageUseCase> fetchFirstMoodFiltersPageUseCaseProvider,
      Provider<FetchNextMoodFiltersPageUseCase> fetchNextMoodFiltersPageUseCaseProvider,
      Provider<FetchTrackStreamUrlUseCase> fetchTrackStreamUrlUseCaseProvider,
      Provider<AudioStreamPlayer> streamPlayerProvider, Provider<StoreKit> storeKitProvider,
      Provider<SoundsBrazeTracker> soundsBrazeTrackerProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new SoundMoodPickerViewModel_Factory(fetchFirstMoodFiltersPageUseCaseProvider, fetchNextMoodFiltersPageUseCaseProvider, fetchTrackStreamUrlUseCaseProvider, streamPlayerProvider, storeKitProvider, soundsBrazeTrackerProvider, featureConfigProvider);
  }

  /**
   * Builds the view model without going through providers, for callers that already hold all seven
   * dependencies. Arguments are positional and must follow the constructor's parameter order.
   */
  public static SoundMoodPickerViewModel newInstance(
      FetchFirstMoodFiltersPageUseCase fetchFirstMoodFiltersPageUseCase,
      FetchNextMoodFiltersPageUseCase fetchNextMoodFiltersPageUseCase,
      FetchTrackStreamUrlUseCase fetchTrackStreamUrlUseCase, AudioStreamPlayer streamPlayer,
      StoreKit storeKit, SoundsBrazeTracker soundsBrazeTracker,
      RemoteFeatureConfigProvider featureConfigProvider) {
    return new SoundMoodPickerViewModel(fetchFirstMoodFiltersPageUseCase, fetchNextMoodFiltersPageUseCase, fetchTrackStreamUrlUseCase, streamPlayer, storeKit, soundsBrazeTracker, featureConfigProvider);
  }
}
