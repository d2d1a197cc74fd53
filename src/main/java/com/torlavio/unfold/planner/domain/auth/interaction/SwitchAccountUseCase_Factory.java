/*
 * Builds SwitchAccountUseCase from two providers, one for a PlannerAuthRepository and one for a
 * Clock. get() resolves both on every call and passes them to newInstance().
 */
package com.torlavio.unfold.planner.domain.auth.interaction;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchAccountUseCase_Factory implements Factory<SwitchAccountUseCase> {
  private final Provider<PlannerAuthRepository> repositoryProvider;

  private final Provider<Clock> clockProvider;

  private SwitchAccountUseCase_Factory(Provider<PlannerAuthRepository> repositoryProvider,
      Provider<Clock> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SwitchAccountUseCase get() {
    // The repository is resolved before the clock, matching the constructor order, and if the
    // repository provider fails, the clock is never requested.
    return newInstance(repositoryProvider.get(), clockProvider.get());
  }

  public static SwitchAccountUseCase_Factory create(
      Provider<PlannerAuthRepository> repositoryProvider, Provider<Clock> clockProvider) {
    return new SwitchAccountUseCase_Factory(repositoryProvider, clockProvider);
  }

  /**
   * Because the Clock is a constructor argument, direct callers of newInstance() can supply their
   * own Clock instance alongside the repository.
   */
  public static SwitchAccountUseCase newInstance(PlannerAuthRepository repository, Clock clock) {
    return new SwitchAccountUseCase(repository, clock);
  }
}
