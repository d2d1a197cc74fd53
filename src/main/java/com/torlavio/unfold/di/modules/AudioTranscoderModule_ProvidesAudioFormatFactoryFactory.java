/*
 * Supplies the AudioTranscoder.FormatFactory. get() takes from its provider the MediaFormatFactory
 * that the module requests with the MediaImportingAudioFormat qualifier. The module wraps it in an
 * object that reads each file's audio format and throws IllegalStateException when the file yields
 * none. A new wrapper is built on each get().
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.audio.transcoder.AudioTranscoder;
import com.torlavio.unfold.video_engine.util.MediaFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AudioTranscoderModule_ProvidesAudioFormatFactoryFactory implements Factory<AudioTranscoder.FormatFactory> {
  private final Provider<MediaFormatFactory> audioFormatFactoryProvider;

  private AudioTranscoderModule_ProvidesAudioFormatFactoryFactory(
      Provider<MediaFormatFactory> audioFormatFactoryProvider) {
    this.audioFormatFactoryProvider = audioFormatFactoryProvider;
  }

  @Override
  public AudioTranscoder.FormatFactory get() {
    return providesAudioFormatFactory(audioFormatFactoryProvider.get());
  }

  public static AudioTranscoderModule_ProvidesAudioFormatFactoryFactory create(
      Provider<MediaFormatFactory> audioFormatFactoryProvider) {
    return new AudioTranscoderModule_ProvidesAudioFormatFactoryFactory(audioFormatFactoryProvider);
  }

  public static AudioTranscoder.FormatFactory providesAudioFormatFactory(
      MediaFormatFactory audioFormatFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AudioTranscoderModule.INSTANCE.providesAudioFormatFactory(audioFormatFactory));
  }
}
