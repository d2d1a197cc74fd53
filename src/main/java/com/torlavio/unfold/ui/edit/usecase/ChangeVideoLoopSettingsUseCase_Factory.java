/*
 * Builds ChangeVideoLoopSettingsUseCase from a single PageWidgetRepository provider. create wraps
 * that provider behind the private constructor, and newInstance builds the use case from a
 * repository that is already resolved.
 */
package com.torlavio.unfold.ui.edit.usecase;

import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeVideoLoopSettingsUseCase_Factory implements Factory<ChangeVideoLoopSettingsUseCase> {
  private final Provider<PageWidgetRepository> repositoryProvider;

  private ChangeVideoLoopSettingsUseCase_Factory(Provider<PageWidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeVideoLoopSettingsUseCase get() {
    // Resolves the repository anew on each call, so whether use cases share one repository depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeVideoLoopSettingsUseCase_Factory create(
      Provider<PageWidgetRepository> repositoryProvider) {
    return new ChangeVideoLoopSettingsUseCase_Factory(repositoryProvider);
  }

  public static ChangeVideoLoopSettingsUseCase newInstance(PageWidgetRepository repository) {
    return new ChangeVideoLoopSettingsUseCase(repository);
  }
}
