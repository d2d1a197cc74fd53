/*
 * Builds CustomSoundsAudioTrackStateFactory instances for Dagger from a SoundsTrackStore provider
 * and an AudioTranscoder provider. create() stores the providers, and each get() fetches both,
 * store first. It then passes them to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input.audio;

import com.torlavio.unfold.audio.transcoder.AudioTranscoder;
import com.torlavio.unfold.sounds.domain.SoundsTrackStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomSoundsAudioTrackStateFactory_Factory implements Factory<CustomSoundsAudioTrackStateFactory> {
  private final Provider<SoundsTrackStore> soundsTrackStoreProvider;

  private final Provider<AudioTranscoder> audioTranscoderProvider;

  private CustomSoundsAudioTrackStateFactory_Factory(
      Provider<SoundsTrackStore> soundsTrackStoreProvider,
      Provider<AudioTranscoder> audioTranscoderProvider) {
    this.soundsTrackStoreProvider = soundsTrackStoreProvider;
    this.audioTranscoderProvider = audioTranscoderProvider;
  }

  @Override
  public CustomSoundsAudioTrackStateFactory get() {
    // Each get() builds a new CustomSoundsAudioTrackStateFactory through newInstance. The store
    // and transcoder it receives are whatever their providers return at that moment.
    return newInstance(soundsTrackStoreProvider.get(), audioTranscoderProvider.get());
  }

  public static CustomSoundsAudioTrackStateFactory_Factory create(
      Provider<SoundsTrackStore> soundsTrackStoreProvider,
      Provider<AudioTranscoder> audioTranscoderProvider) {
    return new CustomSoundsAudioTrackStateFactory_Factory(soundsTrackStoreProvider, audioTranscoderProvider);
  }

  public static CustomSoundsAudioTrackStateFactory newInstance(SoundsTrackStore soundsTrackStore,
      AudioTranscoder audioTranscoder) {
    // Argument order must match the constructor: store, then transcoder.
    return new CustomSoundsAudioTrackStateFactory(soundsTrackStore, audioTranscoder);
  }
}
