/*
 * Creates BioSiteBioSiteEmbedValidationRepositoryImpl instances for injection, each wrapping an
 * EmbedValidationApi taken from a provider. The factory stores only that provider, resolves it on
 * each get(), and hands the API to newInstance, so every call yields a separate repository object.
 */
package com.torlavio.unfold.biosite.data.embed;

import com.torlavio.unfold.biosite.data.embed.remote.EmbedValidationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteBioSiteEmbedValidationRepositoryImpl_Factory implements Factory<BioSiteBioSiteEmbedValidationRepositoryImpl> {
  private final Provider<EmbedValidationApi> embedValidationApiProvider;

  private BioSiteBioSiteEmbedValidationRepositoryImpl_Factory(
      Provider<EmbedValidationApi> embedValidationApiProvider) {
    this.embedValidationApiProvider = embedValidationApiProvider;
  }

  @Override
  public BioSiteBioSiteEmbedValidationRepositoryImpl get() {
    return newInstance(embedValidationApiProvider.get());
  }

  public static BioSiteBioSiteEmbedValidationRepositoryImpl_Factory create(
      Provider<EmbedValidationApi> embedValidationApiProvider) {
    return new BioSiteBioSiteEmbedValidationRepositoryImpl_Factory(embedValidationApiProvider);
  }

  public static BioSiteBioSiteEmbedValidationRepositoryImpl newInstance(
      EmbedValidationApi embedValidationApi) {
    // Performs no null check, unlike the module-provided factories: whatever API object is passed
    // goes straight into the constructor.
    return new BioSiteBioSiteEmbedValidationRepositoryImpl(embedValidationApi);
  }
}
