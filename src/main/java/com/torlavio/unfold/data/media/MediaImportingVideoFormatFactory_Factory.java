/*
 * Creates MediaImportingVideoFormatFactory objects for Dagger from four Integer limit providers
 * (resolution, frame rate, I-frame interval and bitrate) plus a CoroutineDispatchers provider. get
 * resolves all five in turn, and newInstance unboxes the integers into the int parameters of the
 * constructor.
 */
package com.torlavio.unfold.data.media;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaImportingVideoFormatFactory_Factory implements Factory<MediaImportingVideoFormatFactory> {
  /**
   * All four integer providers share the type Provider<Integer>, so only their position tells them
   * apart; swapping two arguments in create would still compile but feed the wrong limit.
   */
  private final Provider<Integer> resolutionLimitProvider;

  private final Provider<Integer> frameRateLimitProvider;

  private final Provider<Integer> iFrameIntervalProvider;

  private final Provider<Integer> bitrateLimitProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MediaImportingVideoFormatFactory_Factory(
      Provider<Integer> resolutionLimitProvider, Provider<Integer> frameRateLimitProvider,
      Provider<Integer> iFrameIntervalProvider, Provider<Integer> bitrateLimitProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.resolutionLimitProvider = resolutionLimitProvider;
    this.frameRateLimitProvider = frameRateLimitProvider;
    this.iFrameIntervalProvider = iFrameIntervalProvider;
    this.bitrateLimitProvider = bitrateLimitProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MediaImportingVideoFormatFactory get() {
    // Order here must match newInstance: resolution, frame rate, I-frame interval, bitrate,
    // dispatchers. A null from any Integer provider throws a NullPointerException on unboxing.
    return newInstance(resolutionLimitProvider.get(), frameRateLimitProvider.get(), iFrameIntervalProvider.get(), bitrateLimitProvider.get(), dispatchersProvider.get());
  }

  public static MediaImportingVideoFormatFactory_Factory create(
      Provider<Integer> resolutionLimitProvider, Provider<Integer> frameRateLimitProvider,
      Provider<Integer> iFrameIntervalProvider, Provider<Integer> bitrateLimitProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MediaImportingVideoFormatFactory_Factory(resolutionLimitProvider, frameRateLimitProvider, iFrameIntervalProvider, bitrateLimitProvider, dispatchersProvider);
  }

  public static MediaImportingVideoFormatFactory newInstance(int resolutionLimit,
      int frameRateLimit, int iFrameInterval, int bitrateLimit, CoroutineDispatchers dispatchers) {
    return new MediaImportingVideoFormatFactory(resolutionLimit, frameRateLimit, iFrameInterval, bitrateLimit, dispatchers);
  }
}
