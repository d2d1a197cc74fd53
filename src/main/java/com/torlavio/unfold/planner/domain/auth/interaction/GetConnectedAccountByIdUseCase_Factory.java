/*
 * Supplies GetConnectedAccountByIdUseCase instances built around a PlannerAuthRepository. create()
 * keeps the provider, and get() resolves it and hands construction to newInstance().
 */
package com.torlavio.unfold.planner.domain.auth.interaction;

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConnectedAccountByIdUseCase_Factory implements Factory<GetConnectedAccountByIdUseCase> {
  private final Provider<PlannerAuthRepository> repositoryProvider;

  private GetConnectedAccountByIdUseCase_Factory(
      Provider<PlannerAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConnectedAccountByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConnectedAccountByIdUseCase_Factory create(
      Provider<PlannerAuthRepository> repositoryProvider) {
    return new GetConnectedAccountByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly for callers that already hold a repository, with no provider
   * lookup.
   */
  public static GetConnectedAccountByIdUseCase newInstance(PlannerAuthRepository repository) {
    return new GetConnectedAccountByIdUseCase(repository);
  }
}
