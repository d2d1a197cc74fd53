/*
 * Supplies LayoutItemPresenter objects for Dagger from eighteen providers. create keeps the
 * providers. get resolves sixteen of them at once and wraps the other two, for the planner auth
 * local data source and the planner auth repository, in DoubleCheck.lazy. newInstance then hands
 * all eighteen values to the constructor in one fixed order. The two lazy dependencies are
 * therefore not built with the presenter, only when the presenter first asks for them.
 */
package com.torlavio.unfold.ui.edit.fragment;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.media.UriImageParameters;
import com.torlavio.unfold.data.media.UriVideoParameters;
import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository;
import com.torlavio.unfold.data.sounds.TrackEditRepository;
import com.torlavio.unfold.data.sounds.TrackRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;
import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.domain.media.MediaImporter;
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase;
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource;
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.ProjectTracker;
import com.torlavio.unfold.ui.edit.usecase.ComputeProjectPageDurationUseCase;
import com.torlavio.unfold.ui.edit.usecase.SelectUnfoldBadgeUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class keeps no LayoutItemPresenter of its own, so every get call builds a new presenter from
 * whatever the providers return at that moment.
 */
public final class LayoutItemPresenter_Factory implements Factory<LayoutItemPresenter> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<TrackEditRepository> trackEditRepositoryProvider;

  private final Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider;

  /**
   * The image and video importer providers differ only by type parameter, UriImageParameters
   * against UriVideoParameters. The compiler checks that parameter at each call, so the two
   * importers cannot be passed in each other's position in create, the constructor or newInstance.
   */
  private final Provider<MediaImporter<UriImageParameters>> imageMediaImporterProvider;

  private final Provider<MediaImporter<UriVideoParameters>> videoMediaImporterProvider;

  private final Provider<ComputeProjectPageDurationUseCase> computeProjectPageDurationUseCaseProvider;

  private final Provider<SelectUnfoldBadgeUseCase> selectUnfoldBadgeUseCaseProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider;

  private final Provider<ProjectTracker> projectTrackerProvider;

  /**
   * Held as a plain provider like the others, but get never calls it directly. It is wrapped in a
   * Lazy, so the data source is produced on the presenter's first Lazy.get rather than when the
   * presenter is made.
   */
  private final Provider<PlannerAuthLocalDataSource> plannerAuthLocalDataSourceProvider;

  /**
   * Supplies the CoroutineScope handed to the presenter. It is resolved eagerly in get, so which
   * scope each presenter receives, and how long it lives, is decided by the provider bound here.
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Also wrapped in a Lazy by get. Each get call makes a new DoubleCheck around this provider, so
   * the value cached after the first read belongs to that one presenter and is not shared by this
   * factory across presenters.
   */
  private final Provider<PlannerAuthRepository> plannerAuthRepositoryProvider;

  /**
   * Private, so factories come only through create. The constructor only stores the eighteen
   * providers, in the same order as the fields, and calls none of them.
   */
  private LayoutItemPresenter_Factory(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<DatabaseHelper> dbHelperProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TrackEditRepository> trackEditRepositoryProvider,
      Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider,
      Provider<MediaImporter<UriImageParameters>> imageMediaImporterProvider,
      Provider<MediaImporter<UriVideoParameters>> videoMediaImporterProvider,
      Provider<ComputeProjectPageDurationUseCase> computeProjectPageDurationUseCaseProvider,
      Provider<SelectUnfoldBadgeUseCase> selectUnfoldBadgeUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<ProjectTracker> projectTrackerProvider,
      Provider<PlannerAuthLocalDataSource> plannerAuthLocalDataSourceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PlannerAuthRepository> plannerAuthRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.trackEditRepositoryProvider = trackEditRepositoryProvider;
    this.soundsAssetsRepositoryProvider = soundsAssetsRepositoryProvider;
    this.imageMediaImporterProvider = imageMediaImporterProvider;
    this.videoMediaImporterProvider = videoMediaImporterProvider;
    this.computeProjectPageDurationUseCaseProvider = computeProjectPageDurationUseCaseProvider;
    this.selectUnfoldBadgeUseCaseProvider = selectUnfoldBadgeUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.isWatermarkRequiredUseCaseProvider = isWatermarkRequiredUseCaseProvider;
    this.projectTrackerProvider = projectTrackerProvider;
    this.plannerAuthLocalDataSourceProvider = plannerAuthLocalDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.plannerAuthRepositoryProvider = plannerAuthRepositoryProvider;
  }

  @Override
  public LayoutItemPresenter get() {
    // Arguments are evaluated left to right, so the sixteen eager providers run in the listed
    // order, and an exception from any of them stops the remaining calls and the construction. The
    // two DoubleCheck.lazy wrappers do not call their providers here. A failure in either planner
    // auth dependency therefore surfaces only when the presenter first reads it, not when it is
    // created. After that first read, DoubleCheck returns the same cached value on later reads.
    return newInstance(templateRepositoryProvider.get(), dbHelperProvider.get(), dispatchersProvider.get(), pageRepositoryProvider.get(), pageWidgetRepositoryProvider.get(), trackRepositoryProvider.get(), trackEditRepositoryProvider.get(), soundsAssetsRepositoryProvider.get(), imageMediaImporterProvider.get(), videoMediaImporterProvider.get(), computeProjectPageDurationUseCaseProvider.get(), selectUnfoldBadgeUseCaseProvider.get(), remoteFeatureConfigProvider.get(), isWatermarkRequiredUseCaseProvider.get(), projectTrackerProvider.get(), DoubleCheck.lazy(plannerAuthLocalDataSourceProvider), scopeProvider.get(), DoubleCheck.lazy(plannerAuthRepositoryProvider));
  }

  /**
   * Static entry point for building the factory. It takes the same eighteen providers as the
   * private constructor, in the same order, and passes them through unchanged.
   */
  public static LayoutItemPresenter_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TrackEditRepository> trackEditRepositoryProvider,
      Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider,
      Provider<MediaImporter<UriImageParameters>> imageMediaImporterProvider,
      Provider<MediaImporter<UriVideoParameters>> videoMediaImporterProvider,
      Provider<ComputeProjectPageDurationUseCase> computeProjectPageDurationUseCaseProvider,
      Provider<SelectUnfoldBadgeUseCase> selectUnfoldBadgeUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<ProjectTracker> projectTrackerProvider,
      Provider<PlannerAuthLocalDataSource> plannerAuthLocalDataSourceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PlannerAuthRepository> plannerAuthRepositoryProvider) {
    return new LayoutItemPresenter_Factory(templateRepositoryProvider, dbHelperProvider, dispatchersProvider, pageRepositoryProvider, pageWidgetRepositoryProvider, trackRepositoryProvider, trackEditRepositoryProvider, soundsAssetsRepositoryProvider, imageMediaImporterProvider, videoMediaImporterProvider, computeProjectPageDurationUseCaseProvider, selectUnfoldBadgeUseCaseProvider, remoteFeatureConfigProvider, isWatermarkRequiredUseCaseProvider, projectTrackerProvider, plannerAuthLocalDataSourceProvider, scopeProvider, plannerAuthRepositoryProvider);
  }

  /**
   * Takes resolved values for sixteen dependencies but Lazy wrappers for the two planner auth
   * ones. A caller building a presenter without providers must therefore supply its own Lazy
   * objects for those two. The parameter order matches the LayoutItemPresenter constructor it
   * calls.
   */
  public static LayoutItemPresenter newInstance(TemplateRepository templateRepository,
      DatabaseHelper dbHelper, CoroutineDispatchers dispatchers, PageRepository pageRepository,
      PageWidgetRepository pageWidgetRepository, TrackRepository trackRepository,
      TrackEditRepository trackEditRepository, SoundsAssetsRepository soundsAssetsRepository,
      MediaImporter<UriImageParameters> imageMediaImporter,
      MediaImporter<UriVideoParameters> videoMediaImporter,
      ComputeProjectPageDurationUseCase computeProjectPageDurationUseCase,
      SelectUnfoldBadgeUseCase selectUnfoldBadgeUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfig,
      IsWatermarkRequiredUseCase isWatermarkRequiredUseCase, ProjectTracker projectTracker,
      Lazy<PlannerAuthLocalDataSource> plannerAuthLocalDataSource, CoroutineScope scope,
      Lazy<PlannerAuthRepository> plannerAuthRepository) {
    return new LayoutItemPresenter(templateRepository, dbHelper, dispatchers, pageRepository, pageWidgetRepository, trackRepository, trackEditRepository, soundsAssetsRepository, imageMediaImporter, videoMediaImporter, computeProjectPageDurationUseCase, selectUnfoldBadgeUseCase, remoteFeatureConfig, isWatermarkRequiredUseCase, projectTracker, plannerAuthLocalDataSource, scope, plannerAuthRepository);
  }
}
