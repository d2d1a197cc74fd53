/*
 * Builds SduiQuickSearchStateMapper objects, which depend only on a SduiNodeRequirementsUseCase.
 * create wraps a provider of that use case. Every get() reads the provider afresh and constructs a
 * new mapper through newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch;

import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiQuickSearchStateMapper_Factory implements Factory<SduiQuickSearchStateMapper> {
  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private SduiQuickSearchStateMapper_Factory(
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
  }

  @Override
  public SduiQuickSearchStateMapper get() {
    return newInstance(requirementsUseCaseProvider.get());
  }

  public static SduiQuickSearchStateMapper_Factory create(
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    return new SduiQuickSearchStateMapper_Factory(requirementsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case; get() funnels through
   * here too.
   */
  public static SduiQuickSearchStateMapper newInstance(
      SduiNodeRequirementsUseCase requirementsUseCase) {
    return new SduiQuickSearchStateMapper(requirementsUseCase);
  }
}
