/*
 * Builds ChangeVideoMuteSettingsUseCase from one PageWidgetRepository provider. create is the only
 * way to get a factory, get pulls the repository and hands it to newInstance, and newInstance
 * calls the constructor.
 */
package com.torlavio.unfold.ui.edit.usecase;

import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeVideoMuteSettingsUseCase_Factory implements Factory<ChangeVideoMuteSettingsUseCase> {
  private final Provider<PageWidgetRepository> repositoryProvider;

  private ChangeVideoMuteSettingsUseCase_Factory(
      Provider<PageWidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeVideoMuteSettingsUseCase get() {
    // If the provider call fails, the exception propagates out of get and no use case is built;
    // nothing is cached between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeVideoMuteSettingsUseCase_Factory create(
      Provider<PageWidgetRepository> repositoryProvider) {
    return new ChangeVideoMuteSettingsUseCase_Factory(repositoryProvider);
  }

  public static ChangeVideoMuteSettingsUseCase newInstance(PageWidgetRepository repository) {
    return new ChangeVideoMuteSettingsUseCase(repository);
  }
}
