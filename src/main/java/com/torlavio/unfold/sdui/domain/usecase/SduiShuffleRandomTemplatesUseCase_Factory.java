/*
 * Makes SduiShuffleRandomTemplatesUseCase instances for Dagger from a TemplatePreviewRepository
 * and a ProductPreviewTemplateStateMapper. create stores a provider for each in a new factory. get
 * resolves both providers and forwards the results to newInstance, which runs the use case
 * constructor. The factory holds no state beyond the two providers.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiShuffleRandomTemplatesUseCase_Factory implements Factory<SduiShuffleRandomTemplatesUseCase> {
  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<ProductPreviewTemplateStateMapper> templateStateMapperProvider;

  /**
   * The constructor is private so that instances come only from create; it keeps the providers
   * without calling them.
   */
  private SduiShuffleRandomTemplatesUseCase_Factory(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ProductPreviewTemplateStateMapper> templateStateMapperProvider) {
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.templateStateMapperProvider = templateStateMapperProvider;
  }

  @Override
  public SduiShuffleRandomTemplatesUseCase get() {
    // The repository is resolved before the mapper, and both are resolved again on every get, so
    // whether the use case shares them depends on how each provider is scoped.
    return newInstance(templatePreviewRepositoryProvider.get(), templateStateMapperProvider.get());
  }

  public static SduiShuffleRandomTemplatesUseCase_Factory create(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ProductPreviewTemplateStateMapper> templateStateMapperProvider) {
    return new SduiShuffleRandomTemplatesUseCase_Factory(templatePreviewRepositoryProvider, templateStateMapperProvider);
  }

  public static SduiShuffleRandomTemplatesUseCase newInstance(
      TemplatePreviewRepository templatePreviewRepository,
      ProductPreviewTemplateStateMapper templateStateMapper) {
    // Argument order must match the use case constructor: repository first, then mapper.
    return new SduiShuffleRandomTemplatesUseCase(templatePreviewRepository, templateStateMapper);
  }
}
