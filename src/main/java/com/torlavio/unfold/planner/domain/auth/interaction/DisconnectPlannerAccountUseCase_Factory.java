/*
 * Makes a new DisconnectPlannerAccountUseCase on each get() call and gives it the
 * PlannerAuthRepository that the stored provider returns at that moment.
 */
package com.torlavio.unfold.planner.domain.auth.interaction;

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisconnectPlannerAccountUseCase_Factory implements Factory<DisconnectPlannerAccountUseCase> {
  private final Provider<PlannerAuthRepository> repositoryProvider;

  private DisconnectPlannerAccountUseCase_Factory(
      Provider<PlannerAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisconnectPlannerAccountUseCase get() {
    // The repository is looked up on every call, so a scoped provider gives every use case the
    // same repository, while an unscoped one gives each use case a new one.
    return newInstance(repositoryProvider.get());
  }

  public static DisconnectPlannerAccountUseCase_Factory create(
      Provider<PlannerAuthRepository> repositoryProvider) {
    return new DisconnectPlannerAccountUseCase_Factory(repositoryProvider);
  }

  public static DisconnectPlannerAccountUseCase newInstance(PlannerAuthRepository repository) {
    return new DisconnectPlannerAccountUseCase(repository);
  }
}
