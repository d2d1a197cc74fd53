/*
 * Supplies IsTemplateLockedUseCase through Dagger's Factory interface. create() captures two
 * providers; each get() resolves both and passes them to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTemplateLockedUseCase_Factory implements Factory<IsTemplateLockedUseCase> {
  private final Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Private, so create() is the only way to build this factory. The providers are stored
   * unresolved, and nothing is obtained from them until get() runs.
   */
  private IsTemplateLockedUseCase_Factory(
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.resolveProductQueryIdUseCaseProvider = resolveProductQueryIdUseCaseProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public IsTemplateLockedUseCase get() {
    // Resolves both providers on every call and returns a new use case each time. Any reuse of the
    // resolver or the preference repository comes from how those providers are scoped, not from
    // this factory.
    return newInstance(resolveProductQueryIdUseCaseProvider.get(), preferenceRepositoryProvider.get());
  }

  public static IsTemplateLockedUseCase_Factory create(
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new IsTemplateLockedUseCase_Factory(resolveProductQueryIdUseCaseProvider, preferenceRepositoryProvider);
  }

  public static IsTemplateLockedUseCase newInstance(
      ResolveProductQueryIdUseCase resolveProductQueryIdUseCase,
      PreferenceRepository preferenceRepository) {
    return new IsTemplateLockedUseCase(resolveProductQueryIdUseCase, preferenceRepository);
  }
}
