/*
 * Builds CreateNewWidgetForSlideshowUseCase objects for dependency injection from three repository
 * providers. get asks each provider for its value at call time and passes the results to
 * newInstance, which calls the constructor, while create only wraps the providers for later use.
 */
package com.torlavio.unfold.domain.slideshow.media;

import com.torlavio.unfold.data.element.ElementRepository;
import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateNewWidgetForSlideshowUseCase_Factory implements Factory<CreateNewWidgetForSlideshowUseCase> {
  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private CreateNewWidgetForSlideshowUseCase_Factory(
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider) {
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
  }

  @Override
  public CreateNewWidgetForSlideshowUseCase get() {
    // The providers are queried on every get, in constructor order; whether each call returns a
    // shared or a new repository depends on how those providers are bound.
    return newInstance(elementRepositoryProvider.get(), pageRepositoryProvider.get(), pageWidgetRepositoryProvider.get());
  }

  public static CreateNewWidgetForSlideshowUseCase_Factory create(
      Provider<ElementRepository> elementRepositoryProvider, Provider<PageRepository> pageRepositoryProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider) {
    return new CreateNewWidgetForSlideshowUseCase_Factory(elementRepositoryProvider, pageRepositoryProvider, pageWidgetRepositoryProvider);
  }

  /**
   * Takes ready objects, so code that already holds the three repositories can build the use case
   * without any providers.
   */
  public static CreateNewWidgetForSlideshowUseCase newInstance(ElementRepository elementRepository,
      PageRepository pageRepository, PageWidgetRepository pageWidgetRepository) {
    return new CreateNewWidgetForSlideshowUseCase(elementRepository, pageRepository, pageWidgetRepository);
  }
}
