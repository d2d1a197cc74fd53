/*
 * Supplies EmbedValidationUseCase instances: create stores a provider for the embed validation
 * service, and each get resolves it and builds a new use case through newInstance.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.embed.service.BioSiteEmbedValidationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmbedValidationUseCase_Factory implements Factory<EmbedValidationUseCase> {
  private final Provider<BioSiteEmbedValidationService> biosSiteEmbedValidationServiceProvider;

  private EmbedValidationUseCase_Factory(
      Provider<BioSiteEmbedValidationService> biosSiteEmbedValidationServiceProvider) {
    this.biosSiteEmbedValidationServiceProvider = biosSiteEmbedValidationServiceProvider;
  }

  @Override
  public EmbedValidationUseCase get() {
    // The service is resolved on every call, so each use case gets whatever instance the binding
    // returns at that moment.
    return newInstance(biosSiteEmbedValidationServiceProvider.get());
  }

  public static EmbedValidationUseCase_Factory create(
      Provider<BioSiteEmbedValidationService> biosSiteEmbedValidationServiceProvider) {
    return new EmbedValidationUseCase_Factory(biosSiteEmbedValidationServiceProvider);
  }

  /**
   * Direct construction path that takes an already resolved service.
   */
  public static EmbedValidationUseCase newInstance(
      BioSiteEmbedValidationService biosSiteEmbedValidationService) {
    return new EmbedValidationUseCase(biosSiteEmbedValidationService);
  }
}
