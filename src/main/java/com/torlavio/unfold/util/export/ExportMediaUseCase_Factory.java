/*
 * Builds ExportMediaUseCase objects for Dagger from three providers: a Context, an
 * IsWatermarkRequiredUseCase and an ErrorReporter. create only stores the providers. Each call to
 * get asks every provider for its current value and passes all three to newInstance, which calls
 * the constructor. Callers that already hold the three values can call newInstance directly.
 */
package com.torlavio.unfold.util.export;

import android.content.Context;

import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportMediaUseCase_Factory implements Factory<ExportMediaUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private ExportMediaUseCase_Factory(Provider<Context> contextProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.isWatermarkRequiredUseCaseProvider = isWatermarkRequiredUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ExportMediaUseCase get() {
    // The providers are read in constructor-argument order on every call and nothing is cached
    // here, so whether instances are reused depends only on what the providers return.
    return newInstance(contextProvider.get(), isWatermarkRequiredUseCaseProvider.get(), errorReporterProvider.get());
  }

  public static ExportMediaUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new ExportMediaUseCase_Factory(contextProvider, isWatermarkRequiredUseCaseProvider, errorReporterProvider);
  }

  public static ExportMediaUseCase newInstance(Context context,
      IsWatermarkRequiredUseCase isWatermarkRequiredUseCase, ErrorReporter errorReporter) {
    return new ExportMediaUseCase(context, isWatermarkRequiredUseCase, errorReporter);
  }
}
