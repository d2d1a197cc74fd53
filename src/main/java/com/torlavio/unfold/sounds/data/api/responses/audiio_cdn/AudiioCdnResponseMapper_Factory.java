/*
 * Builds AudiioCdnResponseMapper instances: get() pulls a NetworkBuildConfigProvider from the held
 * provider and hands it to newInstance, which calls the mapper's constructor.
 */
package com.torlavio.unfold.sounds.data.api.responses.audiio_cdn;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudiioCdnResponseMapper_Factory implements Factory<AudiioCdnResponseMapper> {
  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private AudiioCdnResponseMapper_Factory(
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  @Override
  public AudiioCdnResponseMapper get() {
    // The provider is asked again on every call and a fresh mapper is returned each time, since
    // this factory keeps no instance.
    return newInstance(networkBuildConfigProvider.get());
  }

  public static AudiioCdnResponseMapper_Factory create(
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new AudiioCdnResponseMapper_Factory(networkBuildConfigProvider);
  }

  public static AudiioCdnResponseMapper newInstance(
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    return new AudiioCdnResponseMapper(networkBuildConfigProvider);
  }
}
