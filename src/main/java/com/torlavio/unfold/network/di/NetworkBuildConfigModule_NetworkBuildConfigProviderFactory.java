/*
 * Supplies a NetworkBuildConfigProvider by passing a boolean flag to
 * NetworkBuildConfigModule.networkBuildConfigProvider. get() reads the flag from its provider on
 * each call and forwards it, with the module, through the static helper, which throws if the
 * module returns null.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkBuildConfigModule_NetworkBuildConfigProviderFactory implements Factory<NetworkBuildConfigProvider> {
  private final NetworkBuildConfigModule module;

  private final Provider<Boolean> shouldUseStagingApisProvider;

  private NetworkBuildConfigModule_NetworkBuildConfigProviderFactory(
      NetworkBuildConfigModule module, Provider<Boolean> shouldUseStagingApisProvider) {
    this.module = module;
    this.shouldUseStagingApisProvider = shouldUseStagingApisProvider;
  }

  @Override
  public NetworkBuildConfigProvider get() {
    // The Boolean from the provider is unboxed into the primitive parameter, so a null flag causes
    // a NullPointerException before the module is called.
    return networkBuildConfigProvider(module, shouldUseStagingApisProvider.get());
  }

  public static NetworkBuildConfigModule_NetworkBuildConfigProviderFactory create(
      NetworkBuildConfigModule module, Provider<Boolean> shouldUseStagingApisProvider) {
    return new NetworkBuildConfigModule_NetworkBuildConfigProviderFactory(module, shouldUseStagingApisProvider);
  }

  public static NetworkBuildConfigProvider networkBuildConfigProvider(
      NetworkBuildConfigModule instance, boolean shouldUseStagingApis) {
    return Preconditions.checkNotNullFromProvides(instance.networkBuildConfigProvider(shouldUseStagingApis));
  }
}
