/*
 * Builds MediaImportingAudioFormatFactory objects for Dagger from a CoroutineDispatchers provider
 * and an Integer bitrate-limit provider. get resolves both and passes them through newInstance,
 * which takes the limit as a primitive int.
 */
package com.torlavio.unfold.data.media;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaImportingAudioFormatFactory_Factory implements Factory<MediaImportingAudioFormatFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Boxed Integer because a provider cannot hold a primitive; a null from this provider would fail
   * with a NullPointerException when unboxed for newInstance.
   */
  private final Provider<Integer> bitrateLimitProvider;

  private MediaImportingAudioFormatFactory_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Integer> bitrateLimitProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bitrateLimitProvider = bitrateLimitProvider;
  }

  @Override
  public MediaImportingAudioFormatFactory get() {
    return newInstance(dispatchersProvider.get(), bitrateLimitProvider.get());
  }

  public static MediaImportingAudioFormatFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Integer> bitrateLimitProvider) {
    return new MediaImportingAudioFormatFactory_Factory(dispatchersProvider, bitrateLimitProvider);
  }

  /**
   * The bitrate limit arrives here already unboxed.
   */
  public static MediaImportingAudioFormatFactory newInstance(CoroutineDispatchers dispatchers,
      int bitrateLimit) {
    return new MediaImportingAudioFormatFactory(dispatchers, bitrateLimit);
  }
}
