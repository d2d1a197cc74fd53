/*
 * Builds LoadTemplateSlideshowUseCase objects for Dagger from four repository providers: page,
 * page widget, element and template. create wraps the providers in a factory. get asks each
 * provider for a value in that order and passes the results to newInstance, which calls the use
 * case constructor. The factory keeps no instance of its own, so each get call builds a new use
 * case.
 */
package com.torlavio.unfold.domain.slideshow.template;

import com.torlavio.unfold.data.element.ElementRepository;
import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadTemplateSlideshowUseCase_Factory implements Factory<LoadTemplateSlideshowUseCase> {
  private final Provider<PageRepository> pageRepoProvider;

  private final Provider<PageWidgetRepository> pageWidgetRepoProvider;

  private final Provider<ElementRepository> elementRepoProvider;

  private final Provider<TemplateRepository> templateRepoProvider;

  private LoadTemplateSlideshowUseCase_Factory(Provider<PageRepository> pageRepoProvider,
      Provider<PageWidgetRepository> pageWidgetRepoProvider,
      Provider<ElementRepository> elementRepoProvider,
      Provider<TemplateRepository> templateRepoProvider) {
    this.pageRepoProvider = pageRepoProvider;
    this.pageWidgetRepoProvider = pageWidgetRepoProvider;
    this.elementRepoProvider = elementRepoProvider;
    this.templateRepoProvider = templateRepoProvider;
  }

  @Override
  public LoadTemplateSlideshowUseCase get() {
    // All four providers are resolved on every call rather than once at construction, so the
    // repositories are only obtained when a use case is actually requested.
    return newInstance(pageRepoProvider.get(), pageWidgetRepoProvider.get(), elementRepoProvider.get(), templateRepoProvider.get());
  }

  public static LoadTemplateSlideshowUseCase_Factory create(
      Provider<PageRepository> pageRepoProvider,
      Provider<PageWidgetRepository> pageWidgetRepoProvider,
      Provider<ElementRepository> elementRepoProvider,
      Provider<TemplateRepository> templateRepoProvider) {
    return new LoadTemplateSlideshowUseCase_Factory(pageRepoProvider, pageWidgetRepoProvider, elementRepoProvider, templateRepoProvider);
  }

  /**
   * Lets callers build the use case straight from existing repositories without providers; the
   * argument order matches the constructor's.
   */
  public static LoadTemplateSlideshowUseCase newInstance(PageRepository pageRepo,
      PageWidgetRepository pageWidgetRepo, ElementRepository elementRepo,
      TemplateRepository templateRepo) {
    return new LoadTemplateSlideshowUseCase(pageRepo, pageWidgetRepo, elementRepo, templateRepo);
  }
}
