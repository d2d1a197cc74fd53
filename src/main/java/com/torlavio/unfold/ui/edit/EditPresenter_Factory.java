/*
 * Builds EditPresenter instances for Dagger. The factory holds one Provider per presenter
 * dependency, and each get() call asks those providers for values and hands the results, in a
 * fixed positional order, to newInstance, which calls the presenter constructor. The private
 * constructor means the factory itself is obtained only through create. newInstance lets a caller
 * build a presenter straight from objects it already holds. LoadEditorDimensionUseCase is the one
 * dependency not resolved up front: it reaches the presenter as a Lazy, so its provider runs only
 * when the presenter first asks for it.
 */
package com.torlavio.unfold.ui.edit;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.slideshow.SlideEditRepository;
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository;
import com.torlavio.unfold.data.sounds.TrackEditRepository;
import com.torlavio.unfold.data.sounds.TrackRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.data.trimmer.VideoTrimmerEditRepository;
import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.discovery.domain.catalog.interactors.ObserveStartFromScratchSectionUseCase;
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase;
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase;
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage;
import com.torlavio.unfold.pro.domain.UnfoldProRepository;
import com.torlavio.unfold.projects.domain.usecases.DeleteProjectUseCase;
import com.torlavio.unfold.projects.domain.usecases.RefreshProjectThumbnailUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.ui.edit.usecase.FindPaidContentUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state besides the providers, which are final and set once in the constructor, so one
 * factory can serve any number of get() calls; it keeps no reference to the presenters it builds.
 */
public final class EditPresenter_Factory implements Factory<EditPresenter> {
  /**
   * There is one final field per constructor argument of EditPresenter, in the same order. Adding
   * a presenter dependency means adding a field here, a parameter to both the constructor and
   * create, and an argument at the matching position in get and newInstance.
   */
  private final Provider<UnfoldProRepository> proRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<SlideEditRepository> slideEditRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<TrackEditRepository> trackEditRepositoryProvider;

  private final Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider;

  private final Provider<StoryMediaExporterFactory> storyMediaExporterFactoryProvider;

  private final Provider<EpidemicSoundsUsageReporter<StoryItem>> epidemicSoundsUsageReporterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

  private final Provider<VideoTrimmerEditRepository> videoTrimmerEditRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UnfoldProFileStorage> proFileStorageProvider;

  /**
   * The only provider that get() does not call directly; it is wrapped with DoubleCheck.lazy
   * instead, so resolving it is left to the presenter.
   */
  private final Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider;

  private final Provider<ObserveStartFromScratchSectionUseCase> observeStartFromScratchSectionUseCaseProvider;

  private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

  private final Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider;

  private final Provider<FindPaidContentUseCase> findPaidContentUseCaseProvider;

  private final Provider<RefreshProjectThumbnailUseCase> refreshProjectThumbnailUseCaseProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency and cannot fail because one of them would fail.
   */
  private EditPresenter_Factory(Provider<UnfoldProRepository> proRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TrackEditRepository> trackEditRepositoryProvider,
      Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider,
      Provider<StoryMediaExporterFactory> storyMediaExporterFactoryProvider,
      Provider<EpidemicSoundsUsageReporter<StoryItem>> epidemicSoundsUsageReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider,
      Provider<VideoTrimmerEditRepository> videoTrimmerEditRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<UnfoldProFileStorage> proFileStorageProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<ObserveStartFromScratchSectionUseCase> observeStartFromScratchSectionUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<FindPaidContentUseCase> findPaidContentUseCaseProvider,
      Provider<RefreshProjectThumbnailUseCase> refreshProjectThumbnailUseCaseProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // No provider is null-checked here; a null one fails only later, when get() uses it.
    this.proRepositoryProvider = proRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.slideEditRepositoryProvider = slideEditRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.trackEditRepositoryProvider = trackEditRepositoryProvider;
    this.soundsAssetsRepositoryProvider = soundsAssetsRepositoryProvider;
    this.storyMediaExporterFactoryProvider = storyMediaExporterFactoryProvider;
    this.epidemicSoundsUsageReporterProvider = epidemicSoundsUsageReporterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unfoldProMediaHandlerProvider = unfoldProMediaHandlerProvider;
    this.videoTrimmerEditRepositoryProvider = videoTrimmerEditRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.proFileStorageProvider = proFileStorageProvider;
    this.loadEditorDimensionUseCaseProvider = loadEditorDimensionUseCaseProvider;
    this.observeStartFromScratchSectionUseCaseProvider = observeStartFromScratchSectionUseCaseProvider;
    this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
    this.isWatermarkRequiredUseCaseProvider = isWatermarkRequiredUseCaseProvider;
    this.findPaidContentUseCaseProvider = findPaidContentUseCaseProvider;
    this.refreshProjectThumbnailUseCaseProvider = refreshProjectThumbnailUseCaseProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.storeKitProvider = storeKitProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  /**
   * Each call returns a new EditPresenter built from freshly requested provider values; whether
   * those values are new objects depends on how each provider is scoped, which this factory does
   * not decide. Java evaluates the arguments left to right, so the providers are called in field
   * order. An exception from any of them ends the call before later providers run and before any
   * presenter exists.
   */
  @Override
  public EditPresenter get() {
    // DoubleCheck.lazy turns the dimension provider into a Lazy that calls the provider on its
    // first get() and returns that same object afterwards. It uses locking, so concurrent first
    // calls still resolve it once. If the presenter never asks for it, the use case is never
    // built.
    return newInstance(proRepositoryProvider.get(), subscriptionRepositoryProvider.get(), templateRepositoryProvider.get(), slideEditRepositoryProvider.get(), trackRepositoryProvider.get(), trackEditRepositoryProvider.get(), soundsAssetsRepositoryProvider.get(), storyMediaExporterFactoryProvider.get(), epidemicSoundsUsageReporterProvider.get(), dispatchersProvider.get(), unfoldProMediaHandlerProvider.get(), videoTrimmerEditRepositoryProvider.get(), scopeProvider.get(), proFileStorageProvider.get(), DoubleCheck.lazy(loadEditorDimensionUseCaseProvider), observeStartFromScratchSectionUseCaseProvider.get(), deleteProjectUseCaseProvider.get(), isWatermarkRequiredUseCaseProvider.get(), findPaidContentUseCaseProvider.get(), refreshProjectThumbnailUseCaseProvider.get(), databaseHelperProvider.get(), remoteFeatureConfigProvider.get(), storeKitProvider.get(), authenticationRepositoryProvider.get());
  }

  /**
   * Passes the providers through unchanged and in the same order. The only rule kept here is that
   * each argument sits at the position the private constructor expects.
   */
  public static EditPresenter_Factory create(Provider<UnfoldProRepository> proRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TrackEditRepository> trackEditRepositoryProvider,
      Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider,
      Provider<StoryMediaExporterFactory> storyMediaExporterFactoryProvider,
      Provider<EpidemicSoundsUsageReporter<StoryItem>> epidemicSoundsUsageReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider,
      Provider<VideoTrimmerEditRepository> videoTrimmerEditRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<UnfoldProFileStorage> proFileStorageProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<ObserveStartFromScratchSectionUseCase> observeStartFromScratchSectionUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider,
      Provider<FindPaidContentUseCase> findPaidContentUseCaseProvider,
      Provider<RefreshProjectThumbnailUseCase> refreshProjectThumbnailUseCaseProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new EditPresenter_Factory(proRepositoryProvider, subscriptionRepositoryProvider, templateRepositoryProvider, slideEditRepositoryProvider, trackRepositoryProvider, trackEditRepositoryProvider, soundsAssetsRepositoryProvider, storyMediaExporterFactoryProvider, epidemicSoundsUsageReporterProvider, dispatchersProvider, unfoldProMediaHandlerProvider, videoTrimmerEditRepositoryProvider, scopeProvider, proFileStorageProvider, loadEditorDimensionUseCaseProvider, observeStartFromScratchSectionUseCaseProvider, deleteProjectUseCaseProvider, isWatermarkRequiredUseCaseProvider, findPaidContentUseCaseProvider, refreshProjectThumbnailUseCaseProvider, databaseHelperProvider, remoteFeatureConfigProvider, storeKitProvider, authenticationRepositoryProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, with no provider involved, for code
   * that holds the dependencies itself. The dimension use case must still be passed as a Lazy;
   * get() supplies it that way.
   */
  public static EditPresenter newInstance(UnfoldProRepository proRepository,
      SubscriptionRepository subscriptionRepository, TemplateRepository templateRepository,
      SlideEditRepository slideEditRepository, TrackRepository trackRepository,
      TrackEditRepository trackEditRepository, SoundsAssetsRepository soundsAssetsRepository,
      StoryMediaExporterFactory storyMediaExporterFactory,
      EpidemicSoundsUsageReporter<StoryItem> epidemicSoundsUsageReporter,
      CoroutineDispatchers dispatchers, UnfoldProMediaHandler unfoldProMediaHandler,
      VideoTrimmerEditRepository videoTrimmerEditRepository, CoroutineScope scope,
      UnfoldProFileStorage proFileStorage,
      Lazy<LoadEditorDimensionUseCase> loadEditorDimensionUseCase,
      ObserveStartFromScratchSectionUseCase observeStartFromScratchSectionUseCase,
      DeleteProjectUseCase deleteProjectUseCase,
      IsWatermarkRequiredUseCase isWatermarkRequiredUseCase,
      FindPaidContentUseCase findPaidContentUseCase,
      RefreshProjectThumbnailUseCase refreshProjectThumbnailUseCase,
      DatabaseHelper databaseHelper, RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      StoreKit storeKit, AuthenticationRepository authenticationRepository) {
    // Arguments reach the EditPresenter constructor positionally, so this order has to match that
    // constructor's parameter list.
    return new EditPresenter(proRepository, subscriptionRepository, templateRepository, slideEditRepository, trackRepository, trackEditRepository, soundsAssetsRepository, storyMediaExporterFactory, epidemicSoundsUsageReporter, dispatchers, unfoldProMediaHandler, videoTrimmerEditRepository, scope, proFileStorage, loadEditorDimensionUseCase, observeStartFromScratchSectionUseCase, deleteProjectUseCase, isWatermarkRequiredUseCase, findPaidContentUseCase, refreshProjectThumbnailUseCase, databaseHelper, remoteFeatureConfigProvider, storeKit, authenticationRepository);
  }
}
