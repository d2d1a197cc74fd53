/*
 * Provides GetLastAccessedAccountUseCase with the PlannerAuthRepository it is constructed with,
 * taking it from the stored provider each time get() runs.
 */
package com.torlavio.unfold.planner.domain.auth.interaction;

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLastAccessedAccountUseCase_Factory implements Factory<GetLastAccessedAccountUseCase> {
  private final Provider<PlannerAuthRepository> repositoryProvider;

  private GetLastAccessedAccountUseCase_Factory(Provider<PlannerAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastAccessedAccountUseCase get() {
    // No instance is cached here, so two get() calls return two separate use cases even when both
    // hold the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetLastAccessedAccountUseCase_Factory create(
      Provider<PlannerAuthRepository> repositoryProvider) {
    return new GetLastAccessedAccountUseCase_Factory(repositoryProvider);
  }

  public static GetLastAccessedAccountUseCase newInstance(PlannerAuthRepository repository) {
    return new GetLastAccessedAccountUseCase(repository);
  }
}
