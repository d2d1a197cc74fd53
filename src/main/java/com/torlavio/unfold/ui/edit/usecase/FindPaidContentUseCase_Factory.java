/*
 * Builds FindPaidContentUseCase from thirteen providers covering membership, template locking,
 * page widgets, elements, templates, fonts, stickers, filters and effects, textures, colors,
 * coroutine dispatchers, template previews and slide edits. create stores the providers behind a
 * private constructor. get resolves every one of them and passes the results, in a fixed order, to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get call
 * yields a new use case built from whatever the providers return at that moment.
 */
package com.torlavio.unfold.ui.edit.usecase;

import com.torlavio.unfold.data.color.ColorRepository;
import com.torlavio.unfold.data.effects.FiltersAndEffectsRepository;
import com.torlavio.unfold.data.element.ElementRepository;
import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.data.slideshow.SlideEditRepository;
import com.torlavio.unfold.data.stickers.StickersRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;
import com.torlavio.unfold.db.Textures;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindPaidContentUseCase_Factory implements Factory<FindPaidContentUseCase> {
  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<FontRepository> fontRepositoryProvider;

  private final Provider<StickersRepository> stickerRepositoryProvider;

  private final Provider<FiltersAndEffectsRepository> filtersAndEffectsRepositoryProvider;

  /**
   * Supplies the Textures dependency; the newInstance parameter is named textures instead, but
   * only argument position matters when the values are passed on.
   */
  private final Provider<Textures> textureRepositoryProvider;

  private final Provider<ColorRepository> colorsRepositoryProvider;

  /**
   * SelectUnfoldBadgeUseCase_Factory and ComputeProjectPageDurationUseCase_Factory also use this
   * type; whether they all receive the same dispatchers object depends on how the provider is
   * scoped.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<SlideEditRepository> slideEditRepositoryProvider;

  /**
   * Only create calls this constructor; it stores the thirteen providers without calling any of
   * them, so no dependency is built until get runs.
   */
  private FindPaidContentUseCase_Factory(Provider<UserMembershipCase> membershipCaseProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<StickersRepository> stickerRepositoryProvider,
      Provider<FiltersAndEffectsRepository> filtersAndEffectsRepositoryProvider,
      Provider<Textures> textureRepositoryProvider,
      Provider<ColorRepository> colorsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider) {
    this.membershipCaseProvider = membershipCaseProvider;
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.stickerRepositoryProvider = stickerRepositoryProvider;
    this.filtersAndEffectsRepositoryProvider = filtersAndEffectsRepositoryProvider;
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.colorsRepositoryProvider = colorsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.slideEditRepositoryProvider = slideEditRepositoryProvider;
  }

  @Override
  public FindPaidContentUseCase get() {
    // Calls each provider once, left to right in field order, starting with membership and ending
    // with slide edits. If any provider throws, the later ones are not called and no use case is
    // created. Because every call resolves all thirteen dependencies again, a caller that needs
    // one shared FindPaidContentUseCase must keep the returned instance rather than calling get
    // again.
    return newInstance(membershipCaseProvider.get(), isTemplateLockedUseCaseProvider.get(), pageWidgetRepositoryProvider.get(), elementRepositoryProvider.get(), templateRepositoryProvider.get(), fontRepositoryProvider.get(), stickerRepositoryProvider.get(), filtersAndEffectsRepositoryProvider.get(), textureRepositoryProvider.get(), colorsRepositoryProvider.get(), dispatchersProvider.get(), templatePreviewRepositoryProvider.get(), slideEditRepositoryProvider.get());
  }

  /**
   * Accepts the thirteen providers in exactly the constructor's order and wraps them in a new
   * factory on every call; earlier factories are not reused.
   */
  public static FindPaidContentUseCase_Factory create(
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<StickersRepository> stickerRepositoryProvider,
      Provider<FiltersAndEffectsRepository> filtersAndEffectsRepositoryProvider,
      Provider<Textures> textureRepositoryProvider,
      Provider<ColorRepository> colorsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider) {
    return new FindPaidContentUseCase_Factory(membershipCaseProvider, isTemplateLockedUseCaseProvider, pageWidgetRepositoryProvider, elementRepositoryProvider, templateRepositoryProvider, fontRepositoryProvider, stickerRepositoryProvider, filtersAndEffectsRepositoryProvider, textureRepositoryProvider, colorsRepositoryProvider, dispatchersProvider, templatePreviewRepositoryProvider, slideEditRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing the
   * providers; get delegates here. Every parameter has a distinct type, so if the use case
   * constructor reorders its parameters, this call stops compiling instead of silently swapping
   * dependencies.
   */
  public static FindPaidContentUseCase newInstance(UserMembershipCase membershipCase,
      IsTemplateLockedUseCase isTemplateLockedUseCase,
      PageWidgetRepository pageWidgetRepository, ElementRepository elementRepository,
      TemplateRepository templateRepository, FontRepository fontRepository,
      StickersRepository stickerRepository,
      FiltersAndEffectsRepository filtersAndEffectsRepository, Textures textures,
      ColorRepository colorRepository, CoroutineDispatchers dispatchers,
      TemplatePreviewRepository templatePreviewRepository,
      SlideEditRepository slideEditRepository) {
    // Argument order mirrors the parameter list above, and a new use case object is returned on
    // every call.
    return new FindPaidContentUseCase(membershipCase, isTemplateLockedUseCase, pageWidgetRepository, elementRepository, templateRepository, fontRepository, stickerRepository, filtersAndEffectsRepository, textures, colorRepository, dispatchers, templatePreviewRepository, slideEditRepository);
  }
}
