/*
 * Builds PlannerOnboardingViewModel objects from a single PlannerAuthRepository provider. create
 * stores that provider, and get() resolves it once per call and passes it to newInstance, which
 * calls the constructor.
 */
package com.torlavio.unfold.planner.presentation.onboard;

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerOnboardingViewModel_Factory implements Factory<PlannerOnboardingViewModel> {
  private final Provider<PlannerAuthRepository> authRepositoryProvider;

  private PlannerOnboardingViewModel_Factory(
      Provider<PlannerAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PlannerOnboardingViewModel get() {
    // Each call returns a new view model. Whether the repository is shared between calls depends
    // on the provider's scope.
    return newInstance(authRepositoryProvider.get());
  }

  public static PlannerOnboardingViewModel_Factory create(
      Provider<PlannerAuthRepository> authRepositoryProvider) {
    return new PlannerOnboardingViewModel_Factory(authRepositoryProvider);
  }

  public static PlannerOnboardingViewModel newInstance(PlannerAuthRepository authRepository) {
    return new PlannerOnboardingViewModel(authRepository);
  }
}
