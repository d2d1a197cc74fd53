/*
 * Builds AddMediasToProjectTracksUseCase objects for Dagger from three providers. create only
 * stores the providers without calling them, and each get() resolves all three at that moment and
 * hands them to newInstance, which calls the constructor. Nothing is cached, so every get()
 * returns a distinct use case. Arguments are passed by position, so the save use case, the remote
 * feature config provider and the error reporter must stay in that order to match the constructor.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMediasToProjectTracksUseCase_Factory implements Factory<AddMediasToProjectTracksUseCase> {
  /**
   * Resolved only inside get() and never in the constructor or create, so the lookup of each
   * dependency waits until an instance is requested.
   */
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private AddMediasToProjectTracksUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public AddMediasToProjectTracksUseCase get() {
    return newInstance(
        saveVideoProjectUseCaseProvider.get(),
        remoteFeatureConfigProvider.get(),
        errorReporterProvider.get());
  }

  public static AddMediasToProjectTracksUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new AddMediasToProjectTracksUseCase_Factory(saveVideoProjectUseCaseProvider, remoteFeatureConfigProvider, errorReporterProvider);
  }

  public static AddMediasToProjectTracksUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, ErrorReporter errorReporter) {
    return new AddMediasToProjectTracksUseCase(saveVideoProjectUseCase, remoteFeatureConfigProvider, errorReporter);
  }
}
