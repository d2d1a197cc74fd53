/*
 * Supplies LayoutItemPreviewPresenter objects for Dagger from seven providers. create stores them.
 * Each get call resolves all seven at once, with no Lazy wrapping, and passes the values to
 * newInstance, which calls the constructor. The seven dependencies are a subset of those the
 * layout item presenter factory takes, without its track, widget, media import, tracking, database
 * or planner auth dependencies.
 */
package com.torlavio.unfold.ui.edit.preview;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.ui.edit.usecase.ComputeProjectPageDurationUseCase;
import com.torlavio.unfold.ui.edit.usecase.SelectUnfoldBadgeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no presenter of its own, so every get call returns a newly constructed
 * LayoutItemPreviewPresenter.
 */
public final class LayoutItemPreviewPresenter_Factory implements Factory<LayoutItemPreviewPresenter> {
  private final Provider<ComputeProjectPageDurationUseCase> computeProjectPageDurationUseCaseProvider;

  private final Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<SelectUnfoldBadgeUseCase> selectUnfoldBadgeUseCaseProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so factories come only through create. It stores the seven providers and calls none
   * of them until get runs.
   */
  private LayoutItemPreviewPresenter_Factory(
      Provider<ComputeProjectPageDurationUseCase> computeProjectPageDurationUseCaseProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<SelectUnfoldBadgeUseCase> selectUnfoldBadgeUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.computeProjectPageDurationUseCaseProvider = computeProjectPageDurationUseCaseProvider;
    this.isWatermarkRequiredUseCaseProvider = isWatermarkRequiredUseCaseProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.selectUnfoldBadgeUseCaseProvider = selectUnfoldBadgeUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LayoutItemPreviewPresenter get() {
    // All seven dependencies are resolved before construction, left to right: duration use case,
    // watermark use case, template repository, page repository, badge use case, remote config,
    // dispatchers. A provider that throws stops the later calls and no presenter is built.
    return newInstance(computeProjectPageDurationUseCaseProvider.get(), isWatermarkRequiredUseCaseProvider.get(), templateRepositoryProvider.get(), pageRepositoryProvider.get(), selectUnfoldBadgeUseCaseProvider.get(), remoteFeatureConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point for building the factory; its parameters match the private constructor in
   * type and order and are passed through unchanged.
   */
  public static LayoutItemPreviewPresenter_Factory create(
      Provider<ComputeProjectPageDurationUseCase> computeProjectPageDurationUseCaseProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<SelectUnfoldBadgeUseCase> selectUnfoldBadgeUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LayoutItemPreviewPresenter_Factory(computeProjectPageDurationUseCaseProvider, isWatermarkRequiredUseCaseProvider, templateRepositoryProvider, pageRepositoryProvider, selectUnfoldBadgeUseCaseProvider, remoteFeatureConfigProvider, dispatchersProvider);
  }

  /**
   * Builds the presenter straight from resolved values, in the same order the
   * LayoutItemPreviewPresenter constructor takes them, for callers that hold the dependencies
   * without providers.
   */
  public static LayoutItemPreviewPresenter newInstance(
      ComputeProjectPageDurationUseCase computeProjectPageDurationUseCase,
      IsWatermarkRequiredUseCase isWatermarkRequiredUseCase,
      TemplateRepository templateRepository, PageRepository pageRepository,
      SelectUnfoldBadgeUseCase selectUnfoldBadgeUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfig, CoroutineDispatchers dispatchers) {
    return new LayoutItemPreviewPresenter(computeProjectPageDurationUseCase, isWatermarkRequiredUseCase, templateRepository, pageRepository, selectUnfoldBadgeUseCase, remoteFeatureConfig, dispatchers);
  }
}
