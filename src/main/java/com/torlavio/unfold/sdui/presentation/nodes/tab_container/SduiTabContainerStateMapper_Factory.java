/*
 * Dagger factory for SduiTabContainerStateMapper, which depends on a translations repository,
 * coroutine dispatchers, a node-requirements use case and a use case that decides whether grow
 * nodes render. create() captures one provider per dependency. get() resolves all four in
 * constructor order and forwards them to newInstance, which calls the mapper's constructor, so
 * each request returns a new mapper. The static newInstance also lets callers that already hold
 * the four values build a mapper without providers.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiShouldRenderGrowNodesUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiTabContainerStateMapper_Factory implements Factory<SduiTabContainerStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiShouldRenderGrowNodesUseCase> shouldRenderGrowNodesUseCaseProvider;

  /**
   * The constructor is private, so every factory comes from create() and holds all four providers.
   */
  private SduiTabContainerStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiShouldRenderGrowNodesUseCase> shouldRenderGrowNodesUseCaseProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
    this.shouldRenderGrowNodesUseCaseProvider = shouldRenderGrowNodesUseCaseProvider;
  }

  @Override
  public SduiTabContainerStateMapper get() {
    // Each call asks every provider again, so a provider scoped per request would give this mapper
    // its own fresh repository, dispatchers or use cases.
    return newInstance(translationsRepositoryProvider.get(), dispatchersProvider.get(), requirementsUseCaseProvider.get(), shouldRenderGrowNodesUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static SduiTabContainerStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiShouldRenderGrowNodesUseCase> shouldRenderGrowNodesUseCaseProvider) {
    return new SduiTabContainerStateMapper_Factory(translationsRepositoryProvider, dispatchersProvider, requirementsUseCaseProvider, shouldRenderGrowNodesUseCaseProvider);
  }

  /**
   * Parameter order mirrors the mapper's constructor: repository, dispatchers, requirements use
   * case, then grow-nodes use case.
   */
  public static SduiTabContainerStateMapper newInstance(
      TranslationsRepository translationsRepository, CoroutineDispatchers dispatchers,
      SduiNodeRequirementsUseCase requirementsUseCase,
      SduiShouldRenderGrowNodesUseCase shouldRenderGrowNodesUseCase) {
    return new SduiTabContainerStateMapper(translationsRepository, dispatchers, requirementsUseCase, shouldRenderGrowNodesUseCase);
  }
}
