/*
 * Builds VideoEditorViewModel instances for Dagger from forty dependency providers. create stores
 * the providers in a new factory through the private constructor. Each later get call resolves
 * thirty-eight of them and passes the resulting objects, plus the renderer compiler and audio
 * player providers themselves, to newInstance. newInstance then calls the view model constructor
 * in the same argument order. The only state is the final provider fields, set once and never
 * changed, so one factory can serve any number of get calls. newInstance can also be called
 * directly with objects already in hand, skipping the providers.
 */
package com.torlavio.unfold.video_editor.presentation;

import com.torlavio.unfold.announcement.AnnouncementManager;
import com.torlavio.unfold.app_review.AppReviewPromptUseCase;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.auth.SignUpWallUseCase;
import com.torlavio.unfold.domain.file.IsFileAvailableUseCase;
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase;
import com.torlavio.unfold.sounds.domain.interactors.StoreTrackUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckProPlanAvailableUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.SoundsTracker;
import com.torlavio.unfold.tracker.VideoEditorTracker;
import com.torlavio.unfold.tracker.VideoTrimmerTracker;
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter;
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject;
import com.torlavio.unfold.video_editor.domain.project.usecases.AddMediasToProjectTracksUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.CreateVideoProjectUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteAbandonedVideoProjectFilesUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteProjectTrackMediaUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteVideoProjectUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.ObserveProjectChangesUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.ReorderProjectTrackMediaUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveExportedVideoUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectMediaTrackEffectUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectTrackMediaUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.AddTransitionTrackUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteAllTransitionTracksUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteTransitionTrackUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateAllTransitionTracksUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateTransitionTrackUseCase;
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase;
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer;
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo;
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory;
import com.torlavio.unfold.video_template.renderer.RendererCompiler;
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for the view model. An instance holds no mutable state, and get builds a fresh
 * VideoEditorViewModel on every call, since its only path ends in a constructor call.
 */
public final class VideoEditorViewModel_Factory implements Factory<VideoEditorViewModel> {
  /**
   * Supplies the first constructor argument. Every field below keeps the same position in the
   * argument lists of the constructor, create, get and newInstance, so adding, removing or moving
   * one dependency means editing all four in step.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Second argument. Like every provider that get resolves, it is asked once per get call, so
   * whether the view model shares this object with others depends on how the binding is scoped
   * elsewhere, not on this class.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Holds a Provider of a RemoteFeatureConfigProvider. get calls get() on it, so newInstance and
   * the view model receive the config provider object itself, not this wrapper.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<LoadVideoTemplateUseCase> loadVideoTemplateUseCaseProvider;

  private final Provider<LoadProjectUseCase> loadProjectUseCaseProvider;

  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private final Provider<SaveExportedVideoUseCase> saveExportedVideoUseCaseProvider;

  private final Provider<CreateVideoProjectUseCase> createVideoProjectUseCaseProvider;

  private final Provider<DeleteVideoProjectUseCase> deleteVideoProjectUseCaseProvider;

  /**
   * The field is named observerProjectChangesUseCaseProvider while its type is
   * ObserveProjectChangesUseCase. The name is used only inside this class, and in get this
   * provider feeds the eleventh argument.
   */
  private final Provider<ObserveProjectChangesUseCase> observerProjectChangesUseCaseProvider;

  private final Provider<DeleteProjectTrackMediaUseCase> deleteProjectTrackMediaUseCaseProvider;

  private final Provider<ReorderProjectTrackMediaUseCase> reorderProjectTrackMediaUseCaseProvider;

  private final Provider<AddMediasToProjectTracksUseCase> addMediasToProjectTracksUseCaseProvider;

  private final Provider<UpdateProjectTrackMediaUseCase> updateProjectTrackMediaUseCaseProvider;

  private final Provider<DeleteAbandonedVideoProjectFilesUseCase> deleteAbandonedVideoProjectFilesUseCaseProvider;

  private final Provider<UpdateProjectMediaTrackEffectUseCase> updateProjectMediaTrackEffectUseCaseProvider;

  private final Provider<RetrieveStoredTrackUseCase> retrieveStoredTrackUseCaseProvider;

  private final Provider<StoreTrackUseCase> storeTrackUseCaseProvider;

  /**
   * The two plan checks are held as separate providers and reach newInstance as separate
   * parameters, the twentieth and twenty-first, under full names rather than the short ones used
   * for most other use cases.
   */
  private final Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider;

  private final Provider<CheckProPlanAvailableUseCase> checkProPlanAvailableUseCaseProvider;

  private final Provider<IsFileAvailableUseCase> isFileAvailableUseCaseProvider;

  private final Provider<VideoEditorChangeUndoRedo> videoEditorChangeUndoRedoProvider;

  private final Provider<VideoMediaImporter> mediaImporterProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<AnnouncementManager> announcementManagerProvider;

  private final Provider<VideoEditorTracker> trackerProvider;

  private final Provider<VideoTrimmerTracker> trimmerTrackerProvider;

  private final Provider<SoundsTracker> soundsTrackerProvider;

  /**
   * Generic over VideoProject. The type argument must match what the view model constructor
   * accepts at position thirty, or the call in newInstance would not compile.
   */
  private final Provider<EpidemicSoundsUsageReporter<VideoProject>> epidemicSoundsUsageReporterProvider;

  /**
   * First of five transition-track providers, arguments thirty-one to thirty-five. All of them are
   * resolved eagerly in get, before the view model exists.
   */
  private final Provider<AddTransitionTrackUseCase> addTransitionTrackUseCaseProvider;

  private final Provider<UpdateTransitionTrackUseCase> updateTransitionTrackUseCaseProvider;

  private final Provider<DeleteTransitionTrackUseCase> deleteTransitionTrackUseCaseProvider;

  private final Provider<DeleteAllTransitionTracksUseCase> deleteAllTransitionTracksUseCaseProvider;

  private final Provider<UpdateAllTransitionTracksUseCase> updateAllTransitionTracksUseCaseProvider;

  private final Provider<AppReviewPromptUseCase> appReviewUseCaseProvider;

  private final Provider<SignUpWallUseCase> signUpWallUseCaseProvider;

  /**
   * Thirty-eighth argument, and the last provider that get resolves before the two that are handed
   * over unresolved.
   */
  private final Provider<VideoTemplatePipelineInputFactory> inputFactoryProvider;

  /**
   * Unlike the providers above, get hands this wrapper on unresolved, so no RendererCompiler is
   * requested when the view model is created. Whether and when get is called on it is left to the
   * view model.
   */
  private final Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider;

  /**
   * Passed on unresolved in the same way as the renderer compiler provider, as the fortieth and
   * last constructor argument.
   */
  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Private, so outside code goes through create. It only copies the forty references and checks
   * none of them for null. A null provider among the first thirty-eight surfaces as a failure when
   * get calls it; a null in the last two is passed straight into the view model.
   */
  private VideoEditorViewModel_Factory(Provider<Clock> clockProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<LoadVideoTemplateUseCase> loadVideoTemplateUseCaseProvider,
      Provider<LoadProjectUseCase> loadProjectUseCaseProvider,
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider,
      Provider<SaveExportedVideoUseCase> saveExportedVideoUseCaseProvider,
      Provider<CreateVideoProjectUseCase> createVideoProjectUseCaseProvider,
      Provider<DeleteVideoProjectUseCase> deleteVideoProjectUseCaseProvider,
      Provider<ObserveProjectChangesUseCase> observerProjectChangesUseCaseProvider,
      Provider<DeleteProjectTrackMediaUseCase> deleteProjectTrackMediaUseCaseProvider,
      Provider<ReorderProjectTrackMediaUseCase> reorderProjectTrackMediaUseCaseProvider,
      Provider<AddMediasToProjectTracksUseCase> addMediasToProjectTracksUseCaseProvider,
      Provider<UpdateProjectTrackMediaUseCase> updateProjectTrackMediaUseCaseProvider,
      Provider<DeleteAbandonedVideoProjectFilesUseCase> deleteAbandonedVideoProjectFilesUseCaseProvider,
      Provider<UpdateProjectMediaTrackEffectUseCase> updateProjectMediaTrackEffectUseCaseProvider,
      Provider<RetrieveStoredTrackUseCase> retrieveStoredTrackUseCaseProvider,
      Provider<StoreTrackUseCase> storeTrackUseCaseProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<CheckProPlanAvailableUseCase> checkProPlanAvailableUseCaseProvider,
      Provider<IsFileAvailableUseCase> isFileAvailableUseCaseProvider,
      Provider<VideoEditorChangeUndoRedo> videoEditorChangeUndoRedoProvider,
      Provider<VideoMediaImporter> mediaImporterProvider, Provider<StoreKit> storeKitProvider,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<VideoEditorTracker> trackerProvider,
      Provider<VideoTrimmerTracker> trimmerTrackerProvider,
      Provider<SoundsTracker> soundsTrackerProvider,
      Provider<EpidemicSoundsUsageReporter<VideoProject>> epidemicSoundsUsageReporterProvider,
      Provider<AddTransitionTrackUseCase> addTransitionTrackUseCaseProvider,
      Provider<UpdateTransitionTrackUseCase> updateTransitionTrackUseCaseProvider,
      Provider<DeleteTransitionTrackUseCase> deleteTransitionTrackUseCaseProvider,
      Provider<DeleteAllTransitionTracksUseCase> deleteAllTransitionTracksUseCaseProvider,
      Provider<UpdateAllTransitionTracksUseCase> updateAllTransitionTracksUseCaseProvider,
      Provider<AppReviewPromptUseCase> appReviewUseCaseProvider,
      Provider<SignUpWallUseCase> signUpWallUseCaseProvider,
      Provider<VideoTemplatePipelineInputFactory> inputFactoryProvider,
      Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    // Each assignment pairs a field with its same-named parameter, and the this prefix is what
    // tells them apart. Without it the parameter would be assigned to itself, the final field
    // would stay unset and the class would not compile.
    this.clockProvider = clockProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.loadVideoTemplateUseCaseProvider = loadVideoTemplateUseCaseProvider;
    this.loadProjectUseCaseProvider = loadProjectUseCaseProvider;
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
    this.saveExportedVideoUseCaseProvider = saveExportedVideoUseCaseProvider;
    this.createVideoProjectUseCaseProvider = createVideoProjectUseCaseProvider;
    this.deleteVideoProjectUseCaseProvider = deleteVideoProjectUseCaseProvider;
    this.observerProjectChangesUseCaseProvider = observerProjectChangesUseCaseProvider;
    this.deleteProjectTrackMediaUseCaseProvider = deleteProjectTrackMediaUseCaseProvider;
    this.reorderProjectTrackMediaUseCaseProvider = reorderProjectTrackMediaUseCaseProvider;
    this.addMediasToProjectTracksUseCaseProvider = addMediasToProjectTracksUseCaseProvider;
    this.updateProjectTrackMediaUseCaseProvider = updateProjectTrackMediaUseCaseProvider;
    this.deleteAbandonedVideoProjectFilesUseCaseProvider = deleteAbandonedVideoProjectFilesUseCaseProvider;
    this.updateProjectMediaTrackEffectUseCaseProvider = updateProjectMediaTrackEffectUseCaseProvider;
    this.retrieveStoredTrackUseCaseProvider = retrieveStoredTrackUseCaseProvider;
    this.storeTrackUseCaseProvider = storeTrackUseCaseProvider;
    this.checkPlusPlanAvailableUseCaseProvider = checkPlusPlanAvailableUseCaseProvider;
    this.checkProPlanAvailableUseCaseProvider = checkProPlanAvailableUseCaseProvider;
    this.isFileAvailableUseCaseProvider = isFileAvailableUseCaseProvider;
    this.videoEditorChangeUndoRedoProvider = videoEditorChangeUndoRedoProvider;
    this.mediaImporterProvider = mediaImporterProvider;
    this.storeKitProvider = storeKitProvider;
    this.announcementManagerProvider = announcementManagerProvider;
    this.trackerProvider = trackerProvider;
    this.trimmerTrackerProvider = trimmerTrackerProvider;
    this.soundsTrackerProvider = soundsTrackerProvider;
    this.epidemicSoundsUsageReporterProvider = epidemicSoundsUsageReporterProvider;
    this.addTransitionTrackUseCaseProvider = addTransitionTrackUseCaseProvider;
    this.updateTransitionTrackUseCaseProvider = updateTransitionTrackUseCaseProvider;
    this.deleteTransitionTrackUseCaseProvider = deleteTransitionTrackUseCaseProvider;
    this.deleteAllTransitionTracksUseCaseProvider = deleteAllTransitionTracksUseCaseProvider;
    this.updateAllTransitionTracksUseCaseProvider = updateAllTransitionTracksUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.signUpWallUseCaseProvider = signUpWallUseCaseProvider;
    this.inputFactoryProvider = inputFactoryProvider;
    this.rendererCompilerProvider = rendererCompilerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  /**
   * Providers are resolved in argument order, left to right as Java evaluates arguments, so clock,
   * dispatchers and the error reporter are requested before any use case. If one provider throws,
   * the ones after it are never asked and no view model is built.
   */
  @Override
  public VideoEditorViewModel get() {
    // Thirty-eight providers are resolved here with get(), but rendererCompilerProvider and
    // audioPlayerProvider are passed as they are, matching newInstance, whose last two parameters
    // are javax.inject.Provider. The dagger.internal.Provider fields are accepted there because
    // that type extends javax.inject.Provider.
    return newInstance(clockProvider.get(), dispatchersProvider.get(), errorReporterProvider.get(), remoteFeatureConfigProvider.get(), loadVideoTemplateUseCaseProvider.get(), loadProjectUseCaseProvider.get(), saveVideoProjectUseCaseProvider.get(), saveExportedVideoUseCaseProvider.get(), createVideoProjectUseCaseProvider.get(), deleteVideoProjectUseCaseProvider.get(), observerProjectChangesUseCaseProvider.get(), deleteProjectTrackMediaUseCaseProvider.get(), reorderProjectTrackMediaUseCaseProvider.get(), addMediasToProjectTracksUseCaseProvider.get(), updateProjectTrackMediaUseCaseProvider.get(), deleteAbandonedVideoProjectFilesUseCaseProvider.get(), updateProjectMediaTrackEffectUseCaseProvider.get(), retrieveStoredTrackUseCaseProvider.get(), storeTrackUseCaseProvider.get(), checkPlusPlanAvailableUseCaseProvider.get(), checkProPlanAvailableUseCaseProvider.get(), isFileAvailableUseCaseProvider.get(), videoEditorChangeUndoRedoProvider.get(), mediaImporterProvider.get(), storeKitProvider.get(), announcementManagerProvider.get(), trackerProvider.get(), trimmerTrackerProvider.get(), soundsTrackerProvider.get(), epidemicSoundsUsageReporterProvider.get(), addTransitionTrackUseCaseProvider.get(), updateTransitionTrackUseCaseProvider.get(), deleteTransitionTrackUseCaseProvider.get(), deleteAllTransitionTracksUseCaseProvider.get(), updateAllTransitionTracksUseCaseProvider.get(), appReviewUseCaseProvider.get(), signUpWallUseCaseProvider.get(), inputFactoryProvider.get(), rendererCompilerProvider, audioPlayerProvider);
  }

  /**
   * Entry point for the dependency graph. It wraps the given providers in a new factory without
   * resolving any of them, so creating the factory requests no dependency. Its parameter order is
   * the same as the constructor's.
   */
  public static VideoEditorViewModel_Factory create(Provider<Clock> clockProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<LoadVideoTemplateUseCase> loadVideoTemplateUseCaseProvider,
      Provider<LoadProjectUseCase> loadProjectUseCaseProvider,
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider,
      Provider<SaveExportedVideoUseCase> saveExportedVideoUseCaseProvider,
      Provider<CreateVideoProjectUseCase> createVideoProjectUseCaseProvider,
      Provider<DeleteVideoProjectUseCase> deleteVideoProjectUseCaseProvider,
      Provider<ObserveProjectChangesUseCase> observerProjectChangesUseCaseProvider,
      Provider<DeleteProjectTrackMediaUseCase> deleteProjectTrackMediaUseCaseProvider,
      Provider<ReorderProjectTrackMediaUseCase> reorderProjectTrackMediaUseCaseProvider,
      Provider<AddMediasToProjectTracksUseCase> addMediasToProjectTracksUseCaseProvider,
      Provider<UpdateProjectTrackMediaUseCase> updateProjectTrackMediaUseCaseProvider,
      Provider<DeleteAbandonedVideoProjectFilesUseCase> deleteAbandonedVideoProjectFilesUseCaseProvider,
      Provider<UpdateProjectMediaTrackEffectUseCase> updateProjectMediaTrackEffectUseCaseProvider,
      Provider<RetrieveStoredTrackUseCase> retrieveStoredTrackUseCaseProvider,
      Provider<StoreTrackUseCase> storeTrackUseCaseProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<CheckProPlanAvailableUseCase> checkProPlanAvailableUseCaseProvider,
      Provider<IsFileAvailableUseCase> isFileAvailableUseCaseProvider,
      Provider<VideoEditorChangeUndoRedo> videoEditorChangeUndoRedoProvider,
      Provider<VideoMediaImporter> mediaImporterProvider, Provider<StoreKit> storeKitProvider,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<VideoEditorTracker> trackerProvider,
      Provider<VideoTrimmerTracker> trimmerTrackerProvider,
      Provider<SoundsTracker> soundsTrackerProvider,
      Provider<EpidemicSoundsUsageReporter<VideoProject>> epidemicSoundsUsageReporterProvider,
      Provider<AddTransitionTrackUseCase> addTransitionTrackUseCaseProvider,
      Provider<UpdateTransitionTrackUseCase> updateTransitionTrackUseCaseProvider,
      Provider<DeleteTransitionTrackUseCase> deleteTransitionTrackUseCaseProvider,
      Provider<DeleteAllTransitionTracksUseCase> deleteAllTransitionTracksUseCaseProvider,
      Provider<UpdateAllTransitionTracksUseCase> updateAllTransitionTracksUseCaseProvider,
      Provider<AppReviewPromptUseCase> appReviewUseCaseProvider,
      Provider<SignUpWallUseCase> signUpWallUseCaseProvider,
      Provider<VideoTemplatePipelineInputFactory> inputFactoryProvider,
      Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    // Passes all forty providers straight through. A new factory is made on every call; none is
    // cached here.
    return new VideoEditorViewModel_Factory(clockProvider, dispatchersProvider, errorReporterProvider, remoteFeatureConfigProvider, loadVideoTemplateUseCaseProvider, loadProjectUseCaseProvider, saveVideoProjectUseCaseProvider, saveExportedVideoUseCaseProvider, createVideoProjectUseCaseProvider, deleteVideoProjectUseCaseProvider, observerProjectChangesUseCaseProvider, deleteProjectTrackMediaUseCaseProvider, reorderProjectTrackMediaUseCaseProvider, addMediasToProjectTracksUseCaseProvider, updateProjectTrackMediaUseCaseProvider, deleteAbandonedVideoProjectFilesUseCaseProvider, updateProjectMediaTrackEffectUseCaseProvider, retrieveStoredTrackUseCaseProvider, storeTrackUseCaseProvider, checkPlusPlanAvailableUseCaseProvider, checkProPlanAvailableUseCaseProvider, isFileAvailableUseCaseProvider, videoEditorChangeUndoRedoProvider, mediaImporterProvider, storeKitProvider, announcementManagerProvider, trackerProvider, trimmerTrackerProvider, soundsTrackerProvider, epidemicSoundsUsageReporterProvider, addTransitionTrackUseCaseProvider, updateTransitionTrackUseCaseProvider, deleteTransitionTrackUseCaseProvider, deleteAllTransitionTracksUseCaseProvider, updateAllTransitionTracksUseCaseProvider, appReviewUseCaseProvider, signUpWallUseCaseProvider, inputFactoryProvider, rendererCompilerProvider, audioPlayerProvider);
  }

  /**
   * Builds the view model from objects already resolved, with only the last two parameters still
   * providers. Short parameter names such as lvtuc, attuc or davpfuc are matched to the
   * constructor purely by position.
   */
  public static VideoEditorViewModel newInstance(Clock clock, CoroutineDispatchers dispatchers,
      ErrorReporter errorReporter, RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      LoadVideoTemplateUseCase lvtuc, LoadProjectUseCase lpuc, SaveVideoProjectUseCase svpuc,
      SaveExportedVideoUseCase sevuc, CreateVideoProjectUseCase cvpuc,
      DeleteVideoProjectUseCase dvpuc, ObserveProjectChangesUseCase opcuc,
      DeleteProjectTrackMediaUseCase dptmuc, ReorderProjectTrackMediaUseCase rptmuc,
      AddMediasToProjectTracksUseCase amtptuc, UpdateProjectTrackMediaUseCase uptmuc,
      DeleteAbandonedVideoProjectFilesUseCase davpfuc,
      UpdateProjectMediaTrackEffectUseCase upmteuc, RetrieveStoredTrackUseCase rstuc,
      StoreTrackUseCase stuc, CheckPlusPlanAvailableUseCase checkPlusPlanAvailableUseCase,
      CheckProPlanAvailableUseCase checkProPlanAvailableUseCase,
      IsFileAvailableUseCase ifauc, VideoEditorChangeUndoRedo redo, VideoMediaImporter importer,
      StoreKit kit, AnnouncementManager manager, VideoEditorTracker videoEditorTracker,
      VideoTrimmerTracker videoTrimmerTracker, SoundsTracker soundsTracker,
      EpidemicSoundsUsageReporter<VideoProject> epidemicSoundsUsageReporter,
      AddTransitionTrackUseCase attuc, UpdateTransitionTrackUseCase uttuc,
      DeleteTransitionTrackUseCase dttuc, DeleteAllTransitionTracksUseCase dattuc,
      UpdateAllTransitionTracksUseCase uattuc, AppReviewPromptUseCase arpuc,
      SignUpWallUseCase suwuc, VideoTemplatePipelineInputFactory factory,
      javax.inject.Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider,
      javax.inject.Provider<AudioPlayer> audioPlayerProvider) {
    // Direct constructor call with the arguments in the order received. Every parameter here has a
    // distinct type, so a misordered argument would fail to compile rather than slip through
    // silently.
    return new VideoEditorViewModel(clock, dispatchers, errorReporter, remoteFeatureConfigProvider, lvtuc, lpuc, svpuc, sevuc, cvpuc, dvpuc, opcuc, dptmuc, rptmuc, amtptuc, uptmuc, davpfuc, upmteuc, rstuc, stuc, checkPlusPlanAvailableUseCase, checkProPlanAvailableUseCase, ifauc, redo, importer, kit, manager, videoEditorTracker, videoTrimmerTracker, soundsTracker, epidemicSoundsUsageReporter, attuc, uttuc, dttuc, dattuc, uattuc, arpuc, suwuc, factory, rendererCompilerProvider, audioPlayerProvider);
  }
}
