/*
 * Produces reels-carousel hydrators that each receive a TemplatePreviewRepository. The factory
 * keeps only the repository provider and never a hydrator, so every get() call constructs a new
 * one.
 */
package com.torlavio.unfold.sdui.data.hydration;

import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiReelsCarouselHydrator_Factory implements Factory<SduiReelsCarouselHydrator> {
  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private SduiReelsCarouselHydrator_Factory(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
  }

  @Override
  public SduiReelsCarouselHydrator get() {
    // Resolution happens at this call, so a provider that returns a new repository each time gives
    // each hydrator its own repository, while one that returns the same object makes them share
    // it.
    return newInstance(templatePreviewRepositoryProvider.get());
  }

  public static SduiReelsCarouselHydrator_Factory create(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    return new SduiReelsCarouselHydrator_Factory(templatePreviewRepositoryProvider);
  }

  public static SduiReelsCarouselHydrator newInstance(
      TemplatePreviewRepository templatePreviewRepository) {
    return new SduiReelsCarouselHydrator(templatePreviewRepository);
  }
}
