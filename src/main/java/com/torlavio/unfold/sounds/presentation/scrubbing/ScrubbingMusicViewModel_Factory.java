/*
 * Builds ScrubbingMusicViewModel instances from three providers: coroutine dispatchers, the audio
 * stream player and the remote feature config. Each get call resolves all three providers once and
 * passes the results to newInstance, so every call creates a new view model. Factory instances
 * come only from create, because the constructor is private.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.sounds.data.AudioStreamPlayer;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScrubbingMusicViewModel_Factory implements Factory<ScrubbingMusicViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AudioStreamPlayer> streamPlayerProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private ScrubbingMusicViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AudioStreamPlayer> streamPlayerProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.streamPlayerProvider = streamPlayerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public ScrubbingMusicViewModel get() {
    // Providers are resolved in parameter order; if one of them throws, no view model is built.
    return newInstance(dispatchersProvider.get(), streamPlayerProvider.get(), featureConfigProvider.get());
  }

  public static ScrubbingMusicViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AudioStreamPlayer> streamPlayerProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new ScrubbingMusicViewModel_Factory(dispatchersProvider, streamPlayerProvider, featureConfigProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. Arguments are positional
   * and follow the constructor's parameter order.
   */
  public static ScrubbingMusicViewModel newInstance(CoroutineDispatchers dispatchers,
      AudioStreamPlayer streamPlayer, RemoteFeatureConfigProvider featureConfigProvider) {
    return new ScrubbingMusicViewModel(dispatchers, streamPlayer, featureConfigProvider);
  }
}
