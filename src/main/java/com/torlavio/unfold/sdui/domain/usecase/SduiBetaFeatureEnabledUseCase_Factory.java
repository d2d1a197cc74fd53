/*
 * Dagger Factory for SduiBetaFeatureEnabledUseCase: create stores a RemoteFeatureConfigProvider
 * provider, and get resolves it and constructs the use case through newInstance.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiBetaFeatureEnabledUseCase_Factory implements Factory<SduiBetaFeatureEnabledUseCase> {
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private SduiBetaFeatureEnabledUseCase_Factory(
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public SduiBetaFeatureEnabledUseCase get() {
    // Resolves the provider and calls the constructor on every call, so no use case instance is
    // reused by this factory.
    return newInstance(remoteFeatureConfigProvider.get());
  }

  public static SduiBetaFeatureEnabledUseCase_Factory create(
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new SduiBetaFeatureEnabledUseCase_Factory(remoteFeatureConfigProvider);
  }

  public static SduiBetaFeatureEnabledUseCase newInstance(
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new SduiBetaFeatureEnabledUseCase(remoteFeatureConfigProvider);
  }
}
