/*
 * Builds GetConnectedAccountsUseCase from a single PlannerAuthRepository provider, which create()
 * stores once and get() resolves again on every call.
 */
package com.torlavio.unfold.planner.domain.auth.interaction;

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConnectedAccountsUseCase_Factory implements Factory<GetConnectedAccountsUseCase> {
  private final Provider<PlannerAuthRepository> repositoryProvider;

  private GetConnectedAccountsUseCase_Factory(Provider<PlannerAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConnectedAccountsUseCase get() {
    // Each call produces a separate use case object. Only the repository may be shared, depending
    // on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetConnectedAccountsUseCase_Factory create(
      Provider<PlannerAuthRepository> repositoryProvider) {
    return new GetConnectedAccountsUseCase_Factory(repositoryProvider);
  }

  public static GetConnectedAccountsUseCase newInstance(PlannerAuthRepository repository) {
    return new GetConnectedAccountsUseCase(repository);
  }
}
