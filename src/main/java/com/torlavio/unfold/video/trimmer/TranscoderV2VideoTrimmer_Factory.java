/*
 * Supplies TranscoderV2VideoTrimmer instances to Dagger from four providers: an Android context,
 * two MediaFormatFactory sources and the coroutine dispatchers. create captures the providers. get
 * resolves each one, and newInstance calls the constructor with them in the same order.
 */
package com.torlavio.unfold.video.trimmer;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_engine.util.MediaFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranscoderV2VideoTrimmer_Factory implements Factory<TranscoderV2VideoTrimmer> {
  private final Provider<Context> contextProvider;

  /**
   * Two providers share the MediaFormatFactory type and are told apart only by position. Swapping
   * the video and audio arguments in create or newInstance would still compile, but each format
   * factory would land in the wrong constructor slot.
   */
  private final Provider<MediaFormatFactory> videoFormatFactoryProvider;

  private final Provider<MediaFormatFactory> audioFormatFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TranscoderV2VideoTrimmer_Factory(Provider<Context> contextProvider,
      Provider<MediaFormatFactory> videoFormatFactoryProvider,
      Provider<MediaFormatFactory> audioFormatFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.videoFormatFactoryProvider = videoFormatFactoryProvider;
    this.audioFormatFactoryProvider = audioFormatFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TranscoderV2VideoTrimmer get() {
    // All four providers are resolved on each call, so every call builds a new trimmer.
    return newInstance(contextProvider.get(), videoFormatFactoryProvider.get(), audioFormatFactoryProvider.get(), dispatchersProvider.get());
  }

  public static TranscoderV2VideoTrimmer_Factory create(Provider<Context> contextProvider,
      Provider<MediaFormatFactory> videoFormatFactoryProvider,
      Provider<MediaFormatFactory> audioFormatFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TranscoderV2VideoTrimmer_Factory(contextProvider, videoFormatFactoryProvider, audioFormatFactoryProvider, dispatchersProvider);
  }

  /**
   * Builds a trimmer directly from dependencies the caller already holds. The argument order must
   * match the constructor's: video factory first, then audio.
   */
  public static TranscoderV2VideoTrimmer newInstance(Context context,
      MediaFormatFactory videoFormatFactory, MediaFormatFactory audioFormatFactory,
      CoroutineDispatchers dispatchers) {
    return new TranscoderV2VideoTrimmer(context, videoFormatFactory, audioFormatFactory, dispatchers);
  }
}
