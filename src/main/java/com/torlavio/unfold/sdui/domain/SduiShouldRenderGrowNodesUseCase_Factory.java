/*
 * Creates SduiShouldRenderGrowNodesUseCase for Dagger from StoreKit and LoadProjectsUseCase. It
 * stores both providers, resolves them only when get() runs, then forwards the values through
 * newInstance to the constructor.
 */
package com.torlavio.unfold.sdui.domain;

import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so no instance is kept and each request runs get() again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SduiShouldRenderGrowNodesUseCase_Factory implements Factory<SduiShouldRenderGrowNodesUseCase> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider;

  public SduiShouldRenderGrowNodesUseCase_Factory(Provider<StoreKit> storeKitProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider) {
    this.storeKitProvider = storeKitProvider;
    this.loadProjectsUseCaseProvider = loadProjectsUseCaseProvider;
  }

  @Override
  public SduiShouldRenderGrowNodesUseCase get() {
    // StoreKit is resolved before LoadProjectsUseCase, following Java's left-to-right argument
    // order, and a new use case is returned every time.
    return newInstance(storeKitProvider.get(), loadProjectsUseCaseProvider.get());
  }

  public static SduiShouldRenderGrowNodesUseCase_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider) {
    return new SduiShouldRenderGrowNodesUseCase_Factory(storeKitProvider, loadProjectsUseCaseProvider);
  }

  // Static constructor path for callers that already hold both dependencies.
  public static SduiShouldRenderGrowNodesUseCase newInstance(StoreKit storeKit,
      LoadProjectsUseCase loadProjectsUseCase) {
    return new SduiShouldRenderGrowNodesUseCase(storeKit, loadProjectsUseCase);
  }
}
