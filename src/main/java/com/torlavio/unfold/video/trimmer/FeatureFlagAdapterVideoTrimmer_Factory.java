/*
 * Supplies FeatureFlagAdapterVideoTrimmer instances to Dagger. create stores providers for the V2
 * transcoder trimmer and the coroutine dispatchers. get resolves both providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.torlavio.unfold.video.trimmer;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagAdapterVideoTrimmer_Factory implements Factory<FeatureFlagAdapterVideoTrimmer> {
  private final Provider<TranscoderV2VideoTrimmer> transcoderV2TrimmerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FeatureFlagAdapterVideoTrimmer_Factory(
      Provider<TranscoderV2VideoTrimmer> transcoderV2TrimmerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.transcoderV2TrimmerProvider = transcoderV2TrimmerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeatureFlagAdapterVideoTrimmer get() {
    // Providers are read in constructor-argument order, trimmer first and then dispatchers. Each
    // call resolves them again and builds a new adapter.
    return newInstance(transcoderV2TrimmerProvider.get(), dispatchersProvider.get());
  }

  public static FeatureFlagAdapterVideoTrimmer_Factory create(
      Provider<TranscoderV2VideoTrimmer> transcoderV2TrimmerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FeatureFlagAdapterVideoTrimmer_Factory(transcoderV2TrimmerProvider, dispatchersProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static FeatureFlagAdapterVideoTrimmer newInstance(
      TranscoderV2VideoTrimmer transcoderV2Trimmer, CoroutineDispatchers dispatchers) {
    return new FeatureFlagAdapterVideoTrimmer(transcoderV2Trimmer, dispatchers);
  }
}
