/*
 * Makes SduiShouldRenderGrowNodesUseCase instances for Dagger. create wraps a StoreKit provider
 * and a LoadProjectsUseCase provider in a factory. Each get call takes one value from each
 * provider and passes them to newInstance, which calls the use case constructor. Callers that
 * already hold both dependencies can call newInstance directly and skip the providers.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiShouldRenderGrowNodesUseCase_Factory implements Factory<SduiShouldRenderGrowNodesUseCase> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider;

  private SduiShouldRenderGrowNodesUseCase_Factory(Provider<StoreKit> storeKitProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider) {
    this.storeKitProvider = storeKitProvider;
    this.loadProjectsUseCaseProvider = loadProjectsUseCaseProvider;
  }

  @Override
  public SduiShouldRenderGrowNodesUseCase get() {
    // Both providers are asked on every call rather than once at construction, so the factory
    // caches nothing; StoreKit is resolved before LoadProjectsUseCase.
    return newInstance(storeKitProvider.get(), loadProjectsUseCaseProvider.get());
  }

  public static SduiShouldRenderGrowNodesUseCase_Factory create(
      Provider<StoreKit> storeKitProvider, Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider) {
    return new SduiShouldRenderGrowNodesUseCase_Factory(storeKitProvider, loadProjectsUseCaseProvider);
  }

  public static SduiShouldRenderGrowNodesUseCase newInstance(StoreKit storeKit,
      LoadProjectsUseCase loadProjectsUseCase) {
    return new SduiShouldRenderGrowNodesUseCase(storeKit, loadProjectsUseCase);
  }
}
