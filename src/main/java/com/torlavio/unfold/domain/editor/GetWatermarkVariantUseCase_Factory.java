/*
 * Supplies GetWatermarkVariantUseCase instances for dependency injection, building each one from
 * an ExperimentsProvider taken from a Provider. create wraps the Provider in a factory, and get
 * asks that Provider for an ExperimentsProvider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.torlavio.unfold.domain.editor;

import com.torlavio.unfold.library.experiments.ExperimentsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWatermarkVariantUseCase_Factory implements Factory<GetWatermarkVariantUseCase> {
  private final Provider<ExperimentsProvider> experimentsProvider;

  public GetWatermarkVariantUseCase_Factory(Provider<ExperimentsProvider> experimentsProvider) {
    this.experimentsProvider = experimentsProvider;
  }

  @Override
  public GetWatermarkVariantUseCase get() {
    // Nothing is cached, so every call builds a new use case from whatever the provider returns at
    // that moment.
    return newInstance(experimentsProvider.get());
  }

  public static GetWatermarkVariantUseCase_Factory create(
      Provider<ExperimentsProvider> experimentsProvider) {
    return new GetWatermarkVariantUseCase_Factory(experimentsProvider);
  }

  public static GetWatermarkVariantUseCase newInstance(ExperimentsProvider experimentsProvider) {
    return new GetWatermarkVariantUseCase(experimentsProvider);
  }
}
