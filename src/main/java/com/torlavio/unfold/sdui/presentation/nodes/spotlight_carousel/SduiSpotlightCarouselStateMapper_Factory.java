/*
 * Builds SduiSpotlightCarouselStateMapper instances for Dagger, giving each one the remote feature
 * configuration taken from its single provider. create wraps that provider, and get resolves it
 * and passes the result to newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiSpotlightCarouselStateMapper_Factory implements Factory<SduiSpotlightCarouselStateMapper> {
  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private SduiSpotlightCarouselStateMapper_Factory(
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SduiSpotlightCarouselStateMapper get() {
    // The provider is resolved on each call rather than once in the constructor, so every mapper
    // gets whatever configuration object the binding yields at that moment.
    return newInstance(remoteConfigProvider.get());
  }

  public static SduiSpotlightCarouselStateMapper_Factory create(
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider) {
    return new SduiSpotlightCarouselStateMapper_Factory(remoteConfigProvider);
  }

  public static SduiSpotlightCarouselStateMapper newInstance(
      RemoteFeatureConfigProvider remoteConfigProvider) {
    return new SduiSpotlightCarouselStateMapper(remoteConfigProvider);
  }
}
