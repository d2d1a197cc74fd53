/*
 * Creates RefreshAccountTokenUseCase instances, each holding the PlannerAuthRepository returned by
 * the provider that create() captured.
 */
package com.torlavio.unfold.planner.domain.auth.interaction;

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAccountTokenUseCase_Factory implements Factory<RefreshAccountTokenUseCase> {
  private final Provider<PlannerAuthRepository> repositoryProvider;

  private RefreshAccountTokenUseCase_Factory(Provider<PlannerAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshAccountTokenUseCase get() {
    // The provider is read when get() is called rather than in the constructor, so building the
    // factory does not build the repository.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshAccountTokenUseCase_Factory create(
      Provider<PlannerAuthRepository> repositoryProvider) {
    return new RefreshAccountTokenUseCase_Factory(repositoryProvider);
  }

  public static RefreshAccountTokenUseCase newInstance(PlannerAuthRepository repository) {
    return new RefreshAccountTokenUseCase(repository);
  }
}
