/*
 * Builds EditSlideshowViewModel instances from twelve providers: repositories, slideshow media use
 * cases, an animation tree factory, a tracker, coroutine dispatchers and a watermark check. create
 * stores the providers once. Each get call asks every provider for a value and passes the values
 * in a fixed order to newInstance, which calls the view model constructor. newInstance can also be
 * used on its own when the dependencies are already in hand.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

import com.torlavio.unfold.data.element.ElementRepository;
import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase;
import com.torlavio.unfold.domain.slideshow.media.CreateNewWidgetForSlideshowUseCase;
import com.torlavio.unfold.domain.slideshow.media.DeleteMediaSlideshowUseCase;
import com.torlavio.unfold.domain.slideshow.media.LoadSlideImageBitmapFromPathUseCase;
import com.torlavio.unfold.domain.slideshow.media.SaveMediaSlideshowUseCase;
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.SlideshowTracker;
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditSlideshowViewModel_Factory implements Factory<EditSlideshowViewModel> {
  // Each provider field is final and read only in get. None is null-checked here, so a null
  // provider fails only when get runs.
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  private final Provider<SaveMediaSlideshowUseCase> saveMediaSlideshowUseCaseProvider;

  private final Provider<LoadSlideImageBitmapFromPathUseCase> loadSlideImageBitmapFromPathUseCaseProvider;

  private final Provider<DeleteMediaSlideshowUseCase> deleteMediaSlideshowUseCaseProvider;

  private final Provider<CreateNewWidgetForSlideshowUseCase> createNewWidgetForSlideshowUseCaseProvider;

  // The type argument must match the view model constructor's parameter exactly; a factory over
  // another parameter type would not compile in newInstance.
  private final Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationTreeFactoryProvider;

  private final Provider<SlideshowTracker> slideshowTrackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider;

  // Private, so instances come only through create. The parameter order mirrors the fields and the
  // view model constructor.
  private EditSlideshowViewModel_Factory(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SaveMediaSlideshowUseCase> saveMediaSlideshowUseCaseProvider,
      Provider<LoadSlideImageBitmapFromPathUseCase> loadSlideImageBitmapFromPathUseCaseProvider,
      Provider<DeleteMediaSlideshowUseCase> deleteMediaSlideshowUseCaseProvider,
      Provider<CreateNewWidgetForSlideshowUseCase> createNewWidgetForSlideshowUseCaseProvider,
      Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationTreeFactoryProvider,
      Provider<SlideshowTracker> slideshowTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.saveMediaSlideshowUseCaseProvider = saveMediaSlideshowUseCaseProvider;
    this.loadSlideImageBitmapFromPathUseCaseProvider = loadSlideImageBitmapFromPathUseCaseProvider;
    this.deleteMediaSlideshowUseCaseProvider = deleteMediaSlideshowUseCaseProvider;
    this.createNewWidgetForSlideshowUseCaseProvider = createNewWidgetForSlideshowUseCaseProvider;
    this.animationTreeFactoryProvider = animationTreeFactoryProvider;
    this.slideshowTrackerProvider = slideshowTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.isWatermarkRequiredUseCaseProvider = isWatermarkRequiredUseCaseProvider;
  }

  @Override
  public EditSlideshowViewModel get() {
    // Calls every provider on each invocation, from left to right, and builds one new view model
    // from whatever instances they return. If any provider throws, no view model is built.
    return newInstance(templateRepositoryProvider.get(), elementRepositoryProvider.get(), pageRepositoryProvider.get(), pageWidgetRepositoryProvider.get(), saveMediaSlideshowUseCaseProvider.get(), loadSlideImageBitmapFromPathUseCaseProvider.get(), deleteMediaSlideshowUseCaseProvider.get(), createNewWidgetForSlideshowUseCaseProvider.get(), animationTreeFactoryProvider.get(), slideshowTrackerProvider.get(), dispatchersProvider.get(), isWatermarkRequiredUseCaseProvider.get());
  }

  // Only stores the providers and resolves none of them, so no dependency is created until get
  // runs.
  public static EditSlideshowViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SaveMediaSlideshowUseCase> saveMediaSlideshowUseCaseProvider,
      Provider<LoadSlideImageBitmapFromPathUseCase> loadSlideImageBitmapFromPathUseCaseProvider,
      Provider<DeleteMediaSlideshowUseCase> deleteMediaSlideshowUseCaseProvider,
      Provider<CreateNewWidgetForSlideshowUseCase> createNewWidgetForSlideshowUseCaseProvider,
      Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationTreeFactoryProvider,
      Provider<SlideshowTracker> slideshowTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider) {
    return new EditSlideshowViewModel_Factory(templateRepositoryProvider, elementRepositoryProvider, pageRepositoryProvider, pageWidgetRepositoryProvider, saveMediaSlideshowUseCaseProvider, loadSlideImageBitmapFromPathUseCaseProvider, deleteMediaSlideshowUseCaseProvider, createNewWidgetForSlideshowUseCaseProvider, animationTreeFactoryProvider, slideshowTrackerProvider, dispatchersProvider, isWatermarkRequiredUseCaseProvider);
  }

  // Passes each argument straight into the EditSlideshowViewModel constructor in the same order. A
  // change to that constructor needs matching edits here, in get, in create and in the fields.
  public static EditSlideshowViewModel newInstance(TemplateRepository templateRepository,
      ElementRepository elementRepository, PageRepository pageRepository,
      PageWidgetRepository pageWidgetRepository,
      SaveMediaSlideshowUseCase saveMediaSlideshowUseCase,
      LoadSlideImageBitmapFromPathUseCase loadSlideImageBitmapFromPathUseCase,
      DeleteMediaSlideshowUseCase deleteMediaSlideshowUseCase,
      CreateNewWidgetForSlideshowUseCase createNewWidgetForSlideshowUseCase,
      AnimationTreeFactory<TemplateAnimationParameters> animationTreeFactory,
      SlideshowTracker slideshowTracker, CoroutineDispatchers dispatchers,
      IsWatermarkRequiredUseCase isWatermarkRequiredUseCase) {
    // Nothing is cached, so every call returns a separate view model.
    return new EditSlideshowViewModel(templateRepository, elementRepository, pageRepository, pageWidgetRepository, saveMediaSlideshowUseCase, loadSlideImageBitmapFromPathUseCase, deleteMediaSlideshowUseCase, createNewWidgetForSlideshowUseCase, animationTreeFactory, slideshowTracker, dispatchers, isWatermarkRequiredUseCase);
  }
}
