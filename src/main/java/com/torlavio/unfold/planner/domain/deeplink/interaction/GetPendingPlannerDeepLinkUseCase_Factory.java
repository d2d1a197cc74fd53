/*
 * Supplies GetPendingPlannerDeepLinkUseCase objects to Dagger's object graph. create wraps a
 * PlannerDeepLinkRepository provider, and each get call pulls a repository from it and hands it to
 * newInstance, which runs the use case constructor.
 */
package com.torlavio.unfold.planner.domain.deeplink.interaction;

import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPendingPlannerDeepLinkUseCase_Factory implements Factory<GetPendingPlannerDeepLinkUseCase> {
  private final Provider<PlannerDeepLinkRepository> repositoryProvider;

  private GetPendingPlannerDeepLinkUseCase_Factory(
      Provider<PlannerDeepLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPendingPlannerDeepLinkUseCase get() {
    // The provider is asked again on every call, so each get builds a new use case. Whether they
    // share one repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetPendingPlannerDeepLinkUseCase_Factory create(
      Provider<PlannerDeepLinkRepository> repositoryProvider) {
    return new GetPendingPlannerDeepLinkUseCase_Factory(repositoryProvider);
  }

  public static GetPendingPlannerDeepLinkUseCase newInstance(PlannerDeepLinkRepository repository) {
    return new GetPendingPlannerDeepLinkUseCase(repository);
  }
}
