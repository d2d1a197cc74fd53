/*
 * Produces LoadTemplateCollectionIdUseCase for Dagger by pairing a TemplateRepository provider,
 * captured in create, with newInstance, which calls the constructor; get resolves the provider
 * each time, so every call builds a new use case.
 */
package com.torlavio.unfold.domain.template;

import com.torlavio.unfold.data.template.TemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadTemplateCollectionIdUseCase_Factory implements Factory<LoadTemplateCollectionIdUseCase> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private LoadTemplateCollectionIdUseCase_Factory(
      Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public LoadTemplateCollectionIdUseCase get() {
    // The repository is fetched from its provider here, not in the constructor, so the factory can
    // exist before any repository is built.
    return newInstance(templateRepositoryProvider.get());
  }

  public static LoadTemplateCollectionIdUseCase_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new LoadTemplateCollectionIdUseCase_Factory(templateRepositoryProvider);
  }

  public static LoadTemplateCollectionIdUseCase newInstance(TemplateRepository templateRepository) {
    return new LoadTemplateCollectionIdUseCase(templateRepository);
  }
}
