package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.domain.file.IsFileAvailableUseCase
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.sounds.domain.interactors.StoreTrackUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckProPlanAvailableUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.AddMediasToProjectTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.CreateVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteAbandonedVideoProjectFilesUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.ObserveProjectChangesUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.ReorderProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveExportedVideoUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectMediaTrackEffectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.AddTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.sync.Mutex

/**
 * Holds the editor's project, subscription and screen state flows.
 */
class VideoEditorViewModel @Inject constructor(
    private val clock: Clock,
    private val dispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val loadProjectUseCase: LoadProjectUseCase,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val saveExportedVideoUseCase: SaveExportedVideoUseCase,
    private val createVideoProjectUseCase: CreateVideoProjectUseCase,
    private val deleteVideoProjectUseCase: DeleteVideoProjectUseCase,
    private val observerProjectChangesUseCase: ObserveProjectChangesUseCase,
    private val deleteProjectTrackMediaUseCase: DeleteProjectTrackMediaUseCase,
    private val reorderProjectTrackMediaUseCase: ReorderProjectTrackMediaUseCase,
    private val addMediasToProjectTracksUseCase: AddMediasToProjectTracksUseCase,
    private val updateProjectTrackMediaUseCase: UpdateProjectTrackMediaUseCase,
    private val deleteAbandonedVideoProjectFilesUseCase: DeleteAbandonedVideoProjectFilesUseCase,
    private val updateProjectMediaTrackEffectUseCase: UpdateProjectMediaTrackEffectUseCase,
    private val retrieveStoredTrackUseCase: RetrieveStoredTrackUseCase,
    private val storeTrackUseCase: StoreTrackUseCase,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    private val checkProPlanAvailableUseCase: CheckProPlanAvailableUseCase,
    private val isFileAvailableUseCase: IsFileAvailableUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
    private val mediaImporter: VideoMediaImporter,
    private val storeKit: StoreKit,
    private val announcementManager: AnnouncementManager,
    private val tracker: VideoEditorTracker,
    private val trimmerTracker: VideoTrimmerTracker,
    private val soundsTracker: SoundsTracker,
    private val epidemicSoundsUsageReporter: EpidemicSoundsUsageReporter<VideoProject>,
    private val addTransitionTrackUseCase: AddTransitionTrackUseCase,
    private val updateTransitionTrackUseCase: UpdateTransitionTrackUseCase,
    private val deleteTransitionTrackUseCase: DeleteTransitionTrackUseCase,
    private val deleteAllTransitionTracksUseCase: DeleteAllTransitionTracksUseCase,
    private val updateAllTransitionTracksUseCase: UpdateAllTransitionTracksUseCase,
    private val appReviewUseCase: AppReviewPromptUseCase,
    private val signUpWallUseCase: SignUpWallUseCase,
    private val inputFactory: VideoTemplatePipelineInputFactory,
    private val rendererCompilerProvider: Provider<RendererCompiler<VideoTemplateCompilerInput>>,
    private val audioPlayerProvider: Provider<AudioPlayer>,
) : BaseViewModel() {

    // Reading this before it is assigned throws UninitializedPropertyAccessException. The project
    // observer also replaces it with every combined emission.
    lateinit var project: VideoProject
    // Stays null until something assigns it, such as the project observer after its first combined
    // emission.
    private var subscription: StoreKitSubscription? = null

    // Each state is kept in a private mutable flow and exposed only as a read-only StateFlow.
    // Collectors get the default state immediately, before any update.
    private val _screenState = MutableStateFlow(VideoEditorState())
    val screenState: StateFlow<VideoEditorState> = _screenState
    private val _previewActionsState = MutableStateFlow(VideoEditorPreviewActionsState())
    val previewActionsState: StateFlow<VideoEditorPreviewActionsState> = _previewActionsState
    private val _previewPlaybackState = MutableStateFlow(VideoEditorPreviewPlaybackState())
    val previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState> = _previewPlaybackState
    private val _slotCarousel = MutableStateFlow(VideoSlotCarouselState())
    val slotCarousel: StateFlow<VideoSlotCarouselState> = _slotCarousel
    // The explicit type argument is required because otherwise T would be inferred from Hidden
    // alone, and no other overlay state could then be assigned.
    private val _progressOverlayState =
        MutableStateFlow<VideoEditorProgressOverlayState>(VideoEditorProgressOverlayState.Hidden)
    val progressOverlayState: StateFlow<VideoEditorProgressOverlayState> = _progressOverlayState

    // The lambda is only stored here and reads project when it runs, so project must be assigned
    // before this task is started. observerProjectChangesUseCase receives the project held at that
    // moment, and later reassignments inside the collector do not restart that observation.
    // combine emits nothing until both the project changes and the subscription flow have emitted
    // at least once.
    private var projectObserverTask: suspend CoroutineScope.() -> Unit = {
        combine(
            observerProjectChangesUseCase(project),
            storeKit.activeSubscriptionChanged,
            ::Pair,
        )
            // Skip intermediate emissions when changes arrive faster than they are handled.
            .conflate()
            .collectLatest { output ->
                project = output.first
                subscription = output.second
            }
    }

    // Starts as Unbound. Being atomic lets threads swap the state without a lock.
    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)
    // A kotlinx Mutex is not reentrant. A coroutine that already holds it and locks it again
    // suspends forever.
    private val livePreviewMutex = Mutex()

    // This scope is not viewModelScope, so its work does not end with the view model unless this
    // scope is cancelled itself. CoroutineScope adds a Job when the context has none, which makes
    // this scope cancellable as a whole.
    private var debounceScope: CoroutineScope = CoroutineScope(CoroutineName("debounce-scope") + dispatchers.default)

    // Because this is lazy, the debouncer binds to whatever debounceScope holds on first access.
    // Replacing debounceScope afterwards does not move an already created debouncer onto the new
    // scope.
    private val debounceSeekPreviewTo by lazy {
        debounce<Long>(debounceScope) { positionMs -> seekPreviewTo(positionMs) }
    }
    // Seeking and focusing use separate debouncers, so a call to one does not affect the other's
    // pending work.
    private val debounceFocusSlotAtTimeForPlayback by lazy {
        debounce<Long>(debounceScope) { timeMs -> focusSlotAtTimeForPlayback(timeMs) }
    }

}
