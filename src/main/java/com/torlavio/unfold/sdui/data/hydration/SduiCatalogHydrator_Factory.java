/*
 * Builds catalog hydrators for Dagger by taking a TemplatePreviewRepository from the stored
 * provider and passing it to the hydrator constructor. create() only wraps the provider, and every
 * get() call constructs a new hydrator.
 */
package com.torlavio.unfold.sdui.data.hydration;

import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiCatalogHydrator_Factory implements Factory<SduiCatalogHydrator> {
  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private SduiCatalogHydrator_Factory(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
  }

  @Override
  public SduiCatalogHydrator get() {
    // The repository is resolved here rather than in create(), so the provider's own binding
    // decides whether successive hydrators share one repository.
    return newInstance(templatePreviewRepositoryProvider.get());
  }

  public static SduiCatalogHydrator_Factory create(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    return new SduiCatalogHydrator_Factory(templatePreviewRepositoryProvider);
  }

  public static SduiCatalogHydrator newInstance(
      TemplatePreviewRepository templatePreviewRepository) {
    return new SduiCatalogHydrator(templatePreviewRepository);
  }
}
