/*
 * Builds IsFileAvailableUseCase objects for Dagger from a FilesRepository provider that create
 * stores and get reads once per call.
 */
package com.torlavio.unfold.domain.file;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsFileAvailableUseCase_Factory implements Factory<IsFileAvailableUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  private IsFileAvailableUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsFileAvailableUseCase get() {
    // Each call constructs a new use case, and the repository is shared between use cases only if
    // its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static IsFileAvailableUseCase_Factory create(
      Provider<FilesRepository> repositoryProvider) {
    return new IsFileAvailableUseCase_Factory(repositoryProvider);
  }

  public static IsFileAvailableUseCase newInstance(FilesRepository repository) {
    return new IsFileAvailableUseCase(repository);
  }
}
