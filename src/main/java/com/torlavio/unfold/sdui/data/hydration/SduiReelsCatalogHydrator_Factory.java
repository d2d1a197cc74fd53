/*
 * Produces reels-catalog hydrators around a TemplatePreviewRepository taken from a single
 * provider. create() stores the provider, get() resolves it, and newInstance() runs the
 * constructor, so the factory itself holds no hydrator state.
 */
package com.torlavio.unfold.sdui.data.hydration;

import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiReelsCatalogHydrator_Factory implements Factory<SduiReelsCatalogHydrator> {
  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private SduiReelsCatalogHydrator_Factory(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
  }

  @Override
  public SduiReelsCatalogHydrator get() {
    // A new hydrator results from each call. Whether it shares its repository with earlier
    // hydrators depends only on what the provider returns.
    return newInstance(templatePreviewRepositoryProvider.get());
  }

  public static SduiReelsCatalogHydrator_Factory create(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    return new SduiReelsCatalogHydrator_Factory(templatePreviewRepositoryProvider);
  }

  public static SduiReelsCatalogHydrator newInstance(
      TemplatePreviewRepository templatePreviewRepository) {
    return new SduiReelsCatalogHydrator(templatePreviewRepository);
  }
}
