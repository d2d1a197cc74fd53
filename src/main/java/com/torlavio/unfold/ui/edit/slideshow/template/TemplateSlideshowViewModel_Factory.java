/*
 * Builds TemplateSlideshowViewModel instances from two providers, one for
 * LoadTemplateSlideshowUseCase and one for RemoveSlideFromTemplateUseCase. The constructor is
 * private, so create is the way to obtain a factory that wraps the two providers. get resolves
 * both and passes them to newInstance, which calls the view model constructor directly.
 */
package com.torlavio.unfold.ui.edit.slideshow.template;

import com.torlavio.unfold.domain.slideshow.template.LoadTemplateSlideshowUseCase;
import com.torlavio.unfold.domain.slideshow.template.RemoveSlideFromTemplateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplateSlideshowViewModel_Factory implements Factory<TemplateSlideshowViewModel> {
  private final Provider<LoadTemplateSlideshowUseCase> loadSlideshowStateUseCaseProvider;

  private final Provider<RemoveSlideFromTemplateUseCase> removeSlideUseCaseProvider;

  private TemplateSlideshowViewModel_Factory(
      Provider<LoadTemplateSlideshowUseCase> loadSlideshowStateUseCaseProvider,
      Provider<RemoveSlideFromTemplateUseCase> removeSlideUseCaseProvider) {
    this.loadSlideshowStateUseCaseProvider = loadSlideshowStateUseCaseProvider;
    this.removeSlideUseCaseProvider = removeSlideUseCaseProvider;
  }

  @Override
  public TemplateSlideshowViewModel get() {
    // Each call asks both providers again, so whether the two use cases are shared or fresh
    // depends on the providers, not on this class; the loading use case is resolved before the
    // removal one.
    return newInstance(loadSlideshowStateUseCaseProvider.get(), removeSlideUseCaseProvider.get());
  }

  public static TemplateSlideshowViewModel_Factory create(
      Provider<LoadTemplateSlideshowUseCase> loadSlideshowStateUseCaseProvider,
      Provider<RemoveSlideFromTemplateUseCase> removeSlideUseCaseProvider) {
    return new TemplateSlideshowViewModel_Factory(loadSlideshowStateUseCaseProvider, removeSlideUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without providers; get also
   * goes through here, so a constructor change only has to be matched in this one call.
   */
  public static TemplateSlideshowViewModel newInstance(
      LoadTemplateSlideshowUseCase loadSlideshowStateUseCase,
      RemoveSlideFromTemplateUseCase removeSlideUseCase) {
    return new TemplateSlideshowViewModel(loadSlideshowStateUseCase, removeSlideUseCase);
  }
}
