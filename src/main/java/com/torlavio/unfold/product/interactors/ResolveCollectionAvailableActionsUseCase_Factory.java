/*
 * Supplies ResolveCollectionAvailableActionsUseCase objects built from three other use cases in
 * this package, IsProductDownloadedUseCase, LoadProductPriceLabelUseCase and
 * IsCollectionLockedUseCase, plus a PreferenceRepository and a ResolveBaseProductIdUseCase. create
 * stores five providers, and each get call asks all of them for values and passes those, in
 * constructor order, through newInstance. Because several dependencies are themselves use cases,
 * one get can set off a chain of nested provider calls, each building its own dependencies in
 * turn.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.domain.preference.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveCollectionAvailableActionsUseCase_Factory implements Factory<ResolveCollectionAvailableActionsUseCase> {
  private final Provider<IsProductDownloadedUseCase> isProductDownloadedUseCaseProvider;

  private final Provider<LoadProductPriceLabelUseCase> loadProductPriceLabelUseCaseProvider;

  private final Provider<IsCollectionLockedUseCase> isCollectionLockedUseCaseProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  /**
   * ResolveBaseProductIdUseCase is also a dependency of IsTemplateLockedUseCase; each get here
   * asks this provider again rather than reusing an earlier value.
   */
  private final Provider<ResolveBaseProductIdUseCase> resolveBaseProductIdProvider;

  private ResolveCollectionAvailableActionsUseCase_Factory(
      Provider<IsProductDownloadedUseCase> isProductDownloadedUseCaseProvider,
      Provider<LoadProductPriceLabelUseCase> loadProductPriceLabelUseCaseProvider,
      Provider<IsCollectionLockedUseCase> isCollectionLockedUseCaseProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<ResolveBaseProductIdUseCase> resolveBaseProductIdProvider) {
    this.isProductDownloadedUseCaseProvider = isProductDownloadedUseCaseProvider;
    this.loadProductPriceLabelUseCaseProvider = loadProductPriceLabelUseCaseProvider;
    this.isCollectionLockedUseCaseProvider = isCollectionLockedUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.resolveBaseProductIdProvider = resolveBaseProductIdProvider;
  }

  @Override
  public ResolveCollectionAvailableActionsUseCase get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never asked. The result is not stored, so every call returns a separate use case.
    return newInstance(isProductDownloadedUseCaseProvider.get(), loadProductPriceLabelUseCaseProvider.get(), isCollectionLockedUseCaseProvider.get(), preferencesProvider.get(), resolveBaseProductIdProvider.get());
  }

  public static ResolveCollectionAvailableActionsUseCase_Factory create(
      Provider<IsProductDownloadedUseCase> isProductDownloadedUseCaseProvider,
      Provider<LoadProductPriceLabelUseCase> loadProductPriceLabelUseCaseProvider,
      Provider<IsCollectionLockedUseCase> isCollectionLockedUseCaseProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<ResolveBaseProductIdUseCase> resolveBaseProductIdProvider) {
    return new ResolveCollectionAvailableActionsUseCase_Factory(isProductDownloadedUseCaseProvider, loadProductPriceLabelUseCaseProvider, isCollectionLockedUseCaseProvider, preferencesProvider, resolveBaseProductIdProvider);
  }

  /**
   * Lets a caller wire the use case from objects it already holds, skipping the providers
   * entirely.
   */
  public static ResolveCollectionAvailableActionsUseCase newInstance(
      IsProductDownloadedUseCase isProductDownloadedUseCase,
      LoadProductPriceLabelUseCase loadProductPriceLabelUseCase,
      IsCollectionLockedUseCase isCollectionLockedUseCase,
      PreferenceRepository preferences, ResolveBaseProductIdUseCase resolveBaseProductIdUseCase) {
    return new ResolveCollectionAvailableActionsUseCase(isProductDownloadedUseCase, loadProductPriceLabelUseCase, isCollectionLockedUseCase, preferences, resolveBaseProductIdUseCase);
  }
}
