/*
 * Supplies GetAvailableSupportMePlatformsUseCase instances: create stores a provider for the
 * platform verifier, and each get resolves it and builds a new use case via newInstance.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.PlatformVerifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableSupportMePlatformsUseCase_Factory implements Factory<GetAvailableSupportMePlatformsUseCase> {
  private final Provider<PlatformVerifier> platformVerifierProvider;

  private GetAvailableSupportMePlatformsUseCase_Factory(
      Provider<PlatformVerifier> platformVerifierProvider) {
    this.platformVerifierProvider = platformVerifierProvider;
  }

  @Override
  public GetAvailableSupportMePlatformsUseCase get() {
    // The verifier comes from the injection graph, so which PlatformVerifier each new use case
    // receives is decided by its binding, not by this factory.
    return newInstance(platformVerifierProvider.get());
  }

  public static GetAvailableSupportMePlatformsUseCase_Factory create(
      Provider<PlatformVerifier> platformVerifierProvider) {
    return new GetAvailableSupportMePlatformsUseCase_Factory(platformVerifierProvider);
  }

  public static GetAvailableSupportMePlatformsUseCase newInstance(
      PlatformVerifier platformVerifier) {
    return new GetAvailableSupportMePlatformsUseCase(platformVerifier);
  }
}
