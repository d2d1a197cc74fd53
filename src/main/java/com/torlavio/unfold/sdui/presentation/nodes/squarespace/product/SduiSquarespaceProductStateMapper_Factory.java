/*
 * Supplies SduiSquarespaceProductStateMapper objects for Dagger. It holds providers for the
 * grow-node render use case and the translations repository, resolves both on each get call, and
 * hands them to newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiShouldRenderGrowNodesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiSquarespaceProductStateMapper_Factory implements Factory<SduiSquarespaceProductStateMapper> {
  private final Provider<SduiShouldRenderGrowNodesUseCase> shouldRenderGrowNodesUseCaseProvider;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  /**
   * Only create can build this factory, and it keeps the providers unresolved until a mapper is
   * requested.
   */
  private SduiSquarespaceProductStateMapper_Factory(
      Provider<SduiShouldRenderGrowNodesUseCase> shouldRenderGrowNodesUseCaseProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.shouldRenderGrowNodesUseCaseProvider = shouldRenderGrowNodesUseCaseProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public SduiSquarespaceProductStateMapper get() {
    // Arguments are resolved in constructor order, use case first and repository second, and
    // newInstance keeps that order to match the mapper constructor.
    return newInstance(shouldRenderGrowNodesUseCaseProvider.get(), translationsRepositoryProvider.get());
  }

  public static SduiSquarespaceProductStateMapper_Factory create(
      Provider<SduiShouldRenderGrowNodesUseCase> shouldRenderGrowNodesUseCaseProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiSquarespaceProductStateMapper_Factory(shouldRenderGrowNodesUseCaseProvider, translationsRepositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds both dependencies can build a mapper
   * without a factory or providers.
   */
  public static SduiSquarespaceProductStateMapper newInstance(
      SduiShouldRenderGrowNodesUseCase shouldRenderGrowNodesUseCase,
      TranslationsRepository translationsRepository) {
    return new SduiSquarespaceProductStateMapper(shouldRenderGrowNodesUseCase, translationsRepository);
  }
}
