/*
 * Drives the transition picker sheet between two clips of a loaded video project, including a
 * looping live preview of the chosen transition. initializeComponents loads the project
 * asynchronously, then sets the category tabs, the current selection and the length range. The
 * UI's BindPlayer interaction waits for that load before building a player under livePreviewMutex.
 * Later edits rebuild the preview input through refreshContentInPreviewPlayer. livePreviewState
 * moves from Unbound to Preparing to Bound, or to Failure, and every release returns it to
 * Unbound. On dismissal the player is released first, then the selection is compared with the
 * original track and turned into add, update, delete or apply-to-all events.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import android.util.Size
import android.view.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.tabs.setSelected
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.VideoEditorPlayerContentSource
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerDataSource
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.SimpleModifierOption
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewResolutions
import com.torlavio.unfold.video_editor.presentation.states.TaggedLivePreviewException
import com.torlavio.unfold.video_editor.presentation.transitions.TransitionsPreviewCompilerInputFactory
import com.torlavio.unfold.video_editor.presentation.transitions.getIconRes
import com.torlavio.unfold.video_editor.presentation.transitions.getTitleRes
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.ContentSource
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Dependencies are injected. rendererCompilerProvider is asked for a compiler each time a preview
 * content source is built, so each bind gets the instance the provider hands out.
 */
class VideoTransitionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadProjectUseCase: LoadProjectUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val storeKit: StoreKit,
    private val inputFactory: TransitionsPreviewCompilerInputFactory,
    private val colorPickerSource: TransitionsBackgroundPickerDataSource,
    private val errorReporter: ErrorReporter,
    private val rendererCompilerProvider: Provider<RendererCompiler<VideoTemplateCompilerInput>>
) : BaseViewModel() {

    /**
     * Holds the project id, the from-media id, both adjacent track lengths and an optional
     * original transition length, all read from saved state.
     */
    private val sheetParams: VideoTransitionsBottomSheetParams by savedState(savedStateHandle)

    private val _screenState = MutableStateFlow(createInitialState())
    internal val screenState: StateFlow<VideoTransitionsScreenState> = _screenState

    /**
     * Null while no direction panel is open. It is set by handleDirectionSelectorClicked and
     * cleared by handleModifierPanelClosed.
     */
    private val _modifierSheetState = MutableStateFlow<VideoTransitionsModifierPanelState?>(null)
    val modifierSheetState: StateFlow<VideoTransitionsModifierPanelState?> = _modifierSheetState

    /**
     * Incremented only on binds flagged as retries. It is reported with each preview error and is
     * never reset here.
     */
    private var livePreviewRetryAttempts: Int = 0
    /**
     * The project's existing transition starting at fromMediaId, or null. Dismissal compares
     * against it to choose between update, delete and add.
     */
    private var originalTransition: TransitionTrackUserInput? = null
    /**
     * A locked item the user tapped. It is replayed as a selection once a paid subscription
     * arrives.
     */
    private var pendingTransitionItem: TransitionPageItem? = null
    private var playerContentSource: VideoEditorPlayerContentSource? = null
    private var previewPlayer: Player? = null
    /**
     * Playback state saved when the eye dropper pauses the preview, and restored when it resumes.
     */
    private var previewWasPlaying: Boolean = false

    /**
     * Assigned inside the async load, so it must only be read after projectLoadingHook completes.
     * onBindPlayer awaits it, and the later uses follow user actions.
     */
    private lateinit var project: VideoProject
    private var projectLoadingHook: Deferred<Unit>? = null
    /**
     * Set on each successful bind. createLivePreviewSourceInput derives the clip clamping from it.
     */
    private var previewDuration: Duration = Duration.ZERO

    /**
     * Atomic state read outside the mutex by getBoundLivePreviewPlayer. Transitions that create or
     * release the player happen under livePreviewMutex.
     */
    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)
    private val livePreviewMutex = Mutex()

    /**
     * Ignores interactions of other types and sends each VideoTransitionsInteraction to its
     * handler. ColorSheetClosed and ModifierSheetClosed share one handler.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is VideoTransitionsInteraction) return

        when (interaction) {
            is VideoTransitionsInteraction.OnSheetClosing -> handleSheetClosing()
            is VideoTransitionsInteraction.MoreOptionsClicked -> handleMoreOptionsClicked()
            is VideoTransitionsInteraction.CategoryClicked -> handleCategoryClicked(interaction.category)
            is VideoTransitionsInteraction.TransitionPageItemClicked -> handleTransitionPageItemClicked(interaction.item)
            is VideoTransitionsInteraction.ApplyToAll -> handleApplyToAllClicked()
            is VideoTransitionsInteraction.MoreOptionMenuClosing -> onMoreOptionsMenuClosing()
            is VideoTransitionsInteraction.BindPlayer -> onBindPlayer(interaction.surface, interaction.isRetry)
            is VideoTransitionsInteraction.KillPlayer -> releasePreviewPlayer()
            is VideoTransitionsInteraction.TogglePlayback -> onTogglePlayback()
            is VideoTransitionsInteraction.DirectionSelectorClicked -> handleDirectionSelectorClicked()
            is VideoTransitionsInteraction.ColorSelectorClicked -> handleColorSelectorClicked()
            is VideoTransitionsInteraction.ModifierSheetClosing -> handleModifierPanelClosing()
            is VideoTransitionsInteraction.ModifierSheetClosed -> handleModifierPanelClosed()
            is VideoTransitionsInteraction.DirectionChanged -> handleDirectionChanged(interaction.newDirection)
            is VideoTransitionsInteraction.OnPrepareDismissal -> handleOnPrepareDismissal(interaction.applyToAll)
            is VideoTransitionsInteraction.ColorChanged -> handleColorChanged(interaction.newColor)
            is VideoTransitionsInteraction.DurationChanged -> handleTransitionDurationChanged(interaction.newDuration, interaction.confirmed)
            is VideoTransitionsInteraction.ColorSheetClosed -> handleModifierPanelClosed()
            is VideoTransitionsInteraction.PausePreviewFromEyeDropper -> pausePreviewForEyeDropper()
            is VideoTransitionsInteraction.ResumePreviewFromEyeDropper -> resumePreviewFromEyeDropper()
        }
    }

    /**
     * Project loading runs as a Deferred, so binding the player can wait for it. The first-tab
     * default from createInitialState is replaced here by the category of the original transition,
     * when there is one.
     */
    override suspend fun initializeComponents() {
        projectLoadingHook = viewModelScope.async {
            val projectId = sheetParams.projectId
            // A missing project throws here. The exception is held in the Deferred and surfaces
            // when onBindPlayer awaits it.
            project = requireNotNull(loadProjectUseCase(projectId)) { "Project not found (project id: $projectId)" }

            originalTransition = project.firstPage().transitionTracks?.find { transitionTrack ->
                transitionTrack.fromMediaId == sheetParams.fromMediaId
            }
            // The length state is built first because the restored selection takes its duration
            // from selectedTransitionLength.
            val transitionLengthState: TransitionLengthState = createTransitionLengthState()
            val selectedTransition: SelectedTransition? = createSelectedTransitionState(transitionLengthState.selectedTransitionLength)
            _screenState.update { oldState ->
                oldState.copy(
                    categoryTabs = oldState.categoryTabs.copy(
                        tabs = oldState.categoryTabs.tabs.mapIndexed { index, tab ->
                            if (originalTransition == null) {
                                // Default to the first tab when there is no existing transition.
                                tab.setSelected(value = index == 0)
                            } else {
                                // Selects only the tab whose category matches the original
                                // transition's item. If no tab matches, none is selected.
                                tab.setSelected(value = originalTransition?.item?.category == tab.item)
                            }
                        }
                    ),
                    selectedTransition = selectedTransition,
                    transitionLengthState = transitionLengthState,
                    isVariableSlotLengthEnabled = remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()
                )
            }

            // Seeds the color picker with the restored solid color, or white when there is no
            // selection or it has no color.
            colorPickerSource.currentSelection.value = Background.Solid(
                color = selectedTransition?.solidColor?.toArgb() ?: Color.White.toArgb()
            )
        }

        // Collects subscription changes for the ViewModel's lifetime, so lock flags and pending
        // upsell selections follow purchases.
        viewModelScope.launch {
            storeKit.activeSubscriptionChanged.collect { subscription ->
                handleSubscriptionChange(subscription)
            }
        }
    }

    private suspend fun handleSheetClosing() {
        sendCommand(VideoTransitionsCommand.StartClosingAnimation(applyToAll = false))
    }

    /**
     * Resets the closing flag before the menu is shown, so a menu closed earlier does not start
     * out closing.
     */
    private suspend fun handleMoreOptionsClicked() {
        _screenState.update { it.copy(moreOptionsMenuClosing = false) }
        sendCommand(VideoTransitionsCommand.ShowMoreOptionsMenu)
    }

    private fun handleCategoryClicked(category: TransitionItem.Category) {
        _screenState.update { oldState ->
            oldState.copy(
                categoryTabs = oldState.categoryTabs.copy(
                    tabs = oldState.categoryTabs.tabs.map { tab ->
                        tab.setSelected(value = tab.item == category)
                    }
                )
            )
        }
    }

    /**
     * A null item clears the selection. A locked item only records itself as pending and opens the
     * upsell, leaving the current selection unchanged.
     */
    private suspend fun handleTransitionPageItemClicked(item: TransitionPageItem?) {
        pendingTransitionItem = null

        if (item?.isLocked == true) {
            pendingTransitionItem = item
            sendCommand(VideoTransitionsCommand.OpenPlusUpsell)
            return
        }

        // A new selection takes the item's first direction, white only when the item allows color
        // selection, and the currently chosen length.
        _screenState.update { oldState ->
            oldState.copy(
                selectedTransition = item?.let { itemNotNull ->
                    SelectedTransition(
                        pageItem = itemNotNull,
                        direction = itemNotNull.item.directions.firstOrNull(),
                        solidColor = if (itemNotNull.item.colorSelectionEnabled) Color.White else null,
                        duration = oldState.transitionLengthState.selectedTransitionLength
                    )
                }
            )
        }
        // Rebuilds the preview only if a player is bound. Otherwise the new selection is picked up
        // at the next bind.
        refreshContentInPreviewPlayer()

        // Resets the picker to white to match the new selection's default color.
        colorPickerSource.currentSelection.value = Background.Solid(color = Color.White.toArgb())
    }

    private suspend fun handleApplyToAllClicked() {
        sendCommand(VideoTransitionsCommand.StartClosingAnimation(applyToAll = true))
    }

    private fun onMoreOptionsMenuClosing() {
        _screenState.update { it.copy(moreOptionsMenuClosing = true) }
    }

    /**
     * Both calls return null unless the player is Bound, so toggling does nothing while the
     * preview is preparing, failed or released.
     */
    private suspend fun onTogglePlayback() {
        val isPlaying = getBoundLivePreviewPlayer()?.playWhenReady ?: false
        getBoundLivePreviewPlayer()?.playWhenReady(!isPlaying)
    }

    /**
     * Binding waits for project loading, because the preview input needs the project and the
     * transition length range. If loading failed, the hook is kept, so each later bind rethrows
     * the same error into the error path.
     */
    private suspend fun onBindPlayer(surface: Surface, isRetry: Boolean) {
        runCatching {
            projectLoadingHook?.await()
            projectLoadingHook = null

            livePreviewMutex.withLock {
                // This non-local return leaves onBindPlayer. A second bind while Preparing, Bound
                // or Failure is ignored. After a failure the error path releases the player, which
                // resets the state to Unbound so a retry can bind.
                if (livePreviewState.get() != LivePreviewPlayerState.Unbound) return

                // Mark state; Preparing...
                livePreviewState.compareAndSet(LivePreviewPlayerState.Unbound, LivePreviewPlayerState.Preparing)
                if (isRetry) livePreviewRetryAttempts++

                val duration = calculatePreviewDuration()
                // The length range must produce a positive preview length. Otherwise the bind
                // fails before any player or content source is created.
                if (duration <= Duration.ZERO) throw IllegalArgumentException("Preview duration was 0!")
                previewDuration = duration

                val compilerInput: VideoTemplatePipelineInput = createLivePreviewSourceInput()
                // The player is sized to the resolution the compiler input reports, which
                // createLivePreviewSourceInput requests as the default vertical preview
                // resolution.
                val targetResolution = Size(compilerInput.outputVideoResolution.width, compilerInput.outputVideoResolution.height)

                // The content source is stored before the player is created, so a failure in
                // createPreviewPlayer still leaves it for releasePreviewPlayer to free.
                val contentSource = createPlayerContentSource(initialPreviewInput = compilerInput)
                playerContentSource = contentSource
                previewPlayer = createPreviewPlayer(
                    contentSource = contentSource,
                    resolution = targetResolution,
                    surface = surface
                )

                // Mark state; Prepared...
                livePreviewState.compareAndSet(LivePreviewPlayerState.Preparing, LivePreviewPlayerState.Bound)
            }
        }.onFailure { error ->
            handleLivePreviewError(error, at = "onBindPlayer")
        }
    }

    /**
     * Builds the renderer input from the current selection, or none, and the two clips around the
     * transition. Each clip is clamped to the preview length minus the longest allowed transition.
     * For example, a 6s preview and a 2s range end allow each clip at most 4s.
     */
    private suspend fun createLivePreviewSourceInput(): VideoTemplatePipelineInput {
        val transitionUserInput = _screenState.value.selectedTransition?.asTransitionUserInput()
        val userInputs = clampedUserMediaInputs(
            maxLength = previewDuration - _screenState.value.transitionLengthState.range.endInclusive
        )

        return inputFactory.createRendererInput(
            transitionUserInput = transitionUserInput,
            userMediaInputs = userInputs,
            targetPreviewDuration = previewDuration,
            targetResolution = LivePreviewResolutions.defaultVertical
        )
    }

    /**
     * The result must be positive, or onBindPlayer rejects it.
     */
    private fun calculatePreviewDuration(): Duration {
        // If feature flag for transition length is off, we want to preview animation for fixed length.
        if (!remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) {
            // With the flag off, every preview lasts FALLBACK_PREVIEW_DURATION, whatever the
            // length range.
            return FALLBACK_PREVIEW_DURATION
        }

        // Preview spans three times the longest possible transition.
        return _screenState.value.transitionLengthState.range.endInclusive * 3
    }

    /**
     * Cancellation is neither reported nor treated as failure. Any other error marks the preview
     * failed, reports it with the attempt count, shows the failure indication and releases the
     * player.
     */
    private suspend fun handleLivePreviewError(cause: Throwable, at: String) {
        if (cause is CancellationException) return

        // Set before the release, so releasePreviewPlayer sees a non-Unbound state and resets it
        // to Unbound.
        livePreviewState.set(LivePreviewPlayerState.Failure)
        errorReporter.e(
            tag = LOG_TAG,
            throwable = TaggedLivePreviewException(
                tag = "$LOG_TAG.$at",
                attempts = livePreviewRetryAttempts,
                originalCause = cause
            )
        )
        _screenState.update { it.copy(livePreviewIndication = LivePreviewIndication.Failure) }
        releasePreviewPlayer()
    }

    /**
     * Receives every state the player emits. An Error goes through the shared failure path.
     * Buffering shows the loading indication, and every other state clears it.
     */
    internal suspend fun handleLivePreviewPlayerState(state: Player.State) {
        // If error state received, set failure state...
        if (state is Player.State.Error) {
            return handleLivePreviewError(cause = state.cause, at = "handleLivePreviewPlayerState")
        }

        _screenState.update {
            it.copy(
                livePreviewIndication = when (state) {
                    is Player.State.Buffering -> LivePreviewIndication.Loading
                    else -> LivePreviewIndication.None
                }
            )
        }
    }

    /**
     * Hides the player unless binding has finished, so callers never act on a player that is still
     * preparing or has failed.
     */
    private fun getBoundLivePreviewPlayer(): Player? {
        return previewPlayer?.takeIf { livePreviewState.get() == LivePreviewPlayerState.Bound }
    }

    /**
     * A no-op when already Unbound. The release runs as NonCancellable, so a cancelled caller
     * still frees the player and content source and resets the state.
     */
    private suspend fun releasePreviewPlayer() {
        livePreviewMutex.withLock {
            if (livePreviewState.get() == LivePreviewPlayerState.Unbound) return

            withContext(NonCancellable) {
                previewPlayer?.release()
                previewPlayer = null
                playerContentSource?.release()
                playerContentSource = null
                livePreviewState.set(LivePreviewPlayerState.Unbound)
            }
        }
    }

    private suspend fun createPreviewPlayer(
        contentSource: ContentSource,
        resolution: Size,
        surface: Surface
    ): Player {
        // Each player loops its content, so the short preview repeats until released.
        val newPlayer = BufferingPreviewPlayer.Factory()
            .create(
                settings = BufferingPreviewPlayer.PreviewSettings(
                    resolution = resolution,
                    isLoopingEnabled = true,
                )
            )
        // State collection starts before prepare, so states emitted during preparation reach
        // handleLivePreviewPlayerState.
        val stateJob = newPlayer
            .state
            .onEach(::handleLivePreviewPlayerState)
            .launchIn(viewModelScope)

        // If prepare fails, the collector is stopped and the new player released before
        // rethrowing. onBindPlayer's error handler then sees the original exception.
        try {
            newPlayer.prepare(
                surface = surface,
                source = contentSource
            )
        } catch (e: Throwable) {
            stateJob.cancel()
            withContext(NonCancellable) { newPlayer.release() }
            throw e
        }
        // Playback starts automatically once prepared.
        newPlayer.playWhenReady(true)
        return newPlayer
    }

    /**
     * Wraps a fresh renderer compiler whose duration comes from each compiler input's
     * outputDuration, then loads the initial preview input.
     */
    private suspend fun createPlayerContentSource(initialPreviewInput: VideoTemplatePipelineInput): VideoEditorPlayerContentSource {
        val rendererCompiler = rendererCompilerProvider.get()
        return VideoEditorPlayerContentSource(
            rendererContentSource = RendererCompilerContentSource(
                rendererCompiler = rendererCompiler,
                durationProvider = VideoTemplateCompilerInput::outputDuration
            )
        ).also {
            it.changeInput(initialPreviewInput)
        }
    }


    /**
     * Updates the selected direction and the check marks of an open direction panel, then restarts
     * the preview. Other panel states are left as they are.
     */
    private suspend fun handleDirectionChanged(newDirection: TransitionItem.Direction) {
        _screenState.update { oldState ->
            oldState.copy(selectedTransition = oldState.selectedTransition?.copy(direction = newDirection))
        }

        // Update modifier options also...
        _modifierSheetState.update { oldSheetState ->
            when (oldSheetState) {
                is VideoTransitionsModifierPanelState.Directions -> {
                    oldSheetState.copy(
                        options = oldSheetState.options.map { oldOption ->
                            oldOption.copy(isSelected = oldOption.item == newDirection)
                        }
                    )
                }
                else -> oldSheetState
            }
        }

        refreshContentInPreviewPlayer()
    }

    /**
     * The requested length is clamped to the range. For example, 3s in a range ending at 2s
     * becomes 2s. The selection's duration follows it.
     */
    private suspend fun handleTransitionDurationChanged(newDuration: Duration, confirmed: Boolean) {
        _screenState.update { oldState ->
            val newSelectedLength = newDuration.coerceIn(oldState.transitionLengthState.range)
            oldState.copy(
                transitionLengthState = oldState.transitionLengthState.copy(
                    selectedTransitionLength = newSelectedLength
                ),
                selectedTransition = oldState.selectedTransition?.copy(
                    duration = newSelectedLength
                )
            )
        }

        // Unconfirmed changes only update state. The preview is rebuilt only when the change is
        // confirmed.
        if (confirmed) {
            refreshContentInPreviewPlayer()
        }
    }

    /**
     * The player is released before the events are sent. SheetDismissing and then Dismiss follow
     * the apply event.
     */
    private suspend fun handleOnPrepareDismissal(applyToAll: Boolean) {
        releasePreviewPlayer()
        if (applyToAll) emitApplyToAllEvent(_screenState.value.selectedTransition)
        else emitApplyToOneEvent(_screenState.value.selectedTransition)

        VideoTransitionEvent.SheetDismissing.sendAsCommand()
        sendCommand(VideoTransitionsCommand.Dismiss)
    }

    /**
     * Also handles the color sheet closing. It marks panels closed and drops the direction panel
     * state.
     */
    private fun handleModifierPanelClosed() {
        _screenState.update { it.copy(modifierPanelClosed = true) }
        _modifierSheetState.value = null
    }

    /**
     * Recomputes every item's lock flag: items that require Plus are locked unless the
     * subscription is paid.
     */
    internal suspend fun handleSubscriptionChange(subscription: StoreKitSubscription) {
        _screenState.update { oldState ->
            oldState.copy(
                transitionPages = oldState.transitionPages.map { oldPage ->
                    oldPage.copy(
                        transitions = oldPage.transitions.map { oldItem ->
                            oldItem.copy(isLocked = oldItem.item.requiresPlus && !subscription.isPaid())
                        }
                    )
                }
            )
        }

        // Once paid, a pending locked tap is replayed as unlocked, which selects it and refreshes
        // the preview.
        pendingTransitionItem
            ?.takeIf { subscription.isPaid() }
            ?.let { handleTransitionPageItemClicked(item = it.copy(isLocked = false)) }
    }

    /**
     * Does nothing without a selection. The panel lists the selected item's directions, with the
     * current one checked.
     */
    private suspend fun handleDirectionSelectorClicked() {
        val selectedTransition = _screenState.value.selectedTransition ?: return
        _screenState.update { it.copy(modifierPanelClosed = false) }
        _modifierSheetState.value = VideoTransitionsModifierPanelState.Directions(
            titleRes = R.string.transitions_modifier_direction_title,
            options = selectedTransition.pageItem.item.directions.map { direction ->
                SimpleModifierOption(
                    item = direction,
                    titleRes = direction.getTitleRes(),
                    iconRes = direction.getIconRes(),
                    isSelected = direction == selectedTransition.direction
                )
            }
        )

        // The open command is sent only after SHEET_REVEAL_DELAY milliseconds, by which point the
        // panel state is already set.
        delay(SHEET_REVEAL_DELAY)
        sendCommand(VideoTransitionsCommand.OpenModifierSheet)
    }

    private suspend fun handleColorSelectorClicked() {
        _screenState.update { it.copy(modifierPanelClosed = false) }
        sendCommand(VideoTransitionsCommand.OpenColorPicker)
    }

    private suspend fun handleModifierPanelClosing() {
        sendCommand(VideoTransitionsCommand.HideModifierSheet)
    }

    /**
     * Color changes refresh the preview without seeking back to zero, so the loop keeps its
     * position.
     */
    private suspend fun handleColorChanged(newColor: Color) {
        _screenState.update { oldState ->
            oldState.copy(selectedTransition = oldState.selectedTransition?.copy(solidColor = newColor))
        }
        refreshContentInPreviewPlayer(shouldRestart = false)
    }

    /**
     * Only acts when Bound. It swaps the content source's input and, by default, seeks to zero. It
     * also resumes playback even if the user had paused.
     */
    private suspend fun refreshContentInPreviewPlayer(shouldRestart: Boolean = true) {
        runCatching {
            livePreviewMutex.withLock {
                if (livePreviewState.get() != LivePreviewPlayerState.Bound) return

                val input = createLivePreviewSourceInput()
                playerContentSource?.changeInput(input)
                if (shouldRestart) getBoundLivePreviewPlayer()?.seekTo(Duration.ZERO)
                getBoundLivePreviewPlayer()?.playWhenReady(true)
                // Sent while still holding the mutex, after the new input is in place.
                sendCommand(VideoTransitionsCommand.PreviewHasRefreshed)
            }
        }.onFailure { throwable ->
            handleLivePreviewError(throwable, at = "refreshContentInPreviewPlayer")
        }
    }

    private suspend fun pausePreviewForEyeDropper() {
        previewWasPlaying = getBoundLivePreviewPlayer()?.playWhenReady ?: false
        getBoundLivePreviewPlayer()?.playWhenReady(false)
    }

    private suspend fun resumePreviewFromEyeDropper() {
        getBoundLivePreviewPlayer()?.playWhenReady(previewWasPlaying)
    }

    private suspend fun VideoTransitionEvent.sendAsCommand() {
        sendCommand(VideoTransitionsCommand.EmitEvent(this))
    }

    /**
     * With no selection, every transition track is deleted. Otherwise every track gets the
     * selected item, direction, color and duration.
     */
    private suspend fun emitApplyToAllEvent(selectedTransition: SelectedTransition?) {
        val event = when (selectedTransition) {
            null -> VideoTransitionEvent.DeleteAllTransitionTracks
            else -> VideoTransitionEvent.UpdateAllTransitionTracks(
                item = selectedTransition.pageItem.item,
                direction = selectedTransition.direction,
                solidColor = selectedTransition.solidColor?.toRgbaColor(),
                duration = selectedTransition.duration
            )
        }
        event.sendAsCommand()
    }

    /**
     * Four cases: original and selection both present sends an update only when they differ;
     * original only deletes it; selection only adds a track; neither sends nothing.
     */
    private suspend fun emitApplyToOneEvent(selectedTransition: SelectedTransition?) {
        // Local copy, so the null checks below smart-cast.
        val originalTransition = originalTransition
        when {
            originalTransition != null && selectedTransition != null -> {
                if (originalTransition.differentFrom(selectedTransition)) {
                    updateExistingTrack(selectedTransition)
                }
            }

            originalTransition != null -> deleteExistingTrack(originalTransition.id)
            selectedTransition != null -> addNewTrack(selectedTransition)
        }
    }

    /**
     * Looks the track up again in the loaded project and keeps its other fields, such as ids. It
     * returns without sending anything if the track is gone.
     */
    private suspend fun updateExistingTrack(selectedTransition: SelectedTransition) {
        val transitionTrack = project.firstPage().transitionTracks?.find {
            it.fromMediaId == sheetParams.fromMediaId
        } ?: return

        val updateTrack = transitionTrack.copy(
            item = selectedTransition.pageItem.item,
            direction = selectedTransition.direction,
            solidColor = selectedTransition.solidColor?.toRgbaColor(),
            trackDurationMs = selectedTransition.duration.inWholeMilliseconds
        )
        VideoTransitionEvent.UpdateTransitionTrack(updatedTrack = updateTrack).sendAsCommand()
    }

    private suspend fun deleteExistingTrack(transitionId: String) {
        VideoTransitionEvent.DeleteTransitionTrack(transitionId = transitionId).sendAsCommand()
    }

    private suspend fun addNewTrack(selectedTransition: SelectedTransition) {
        val newTrack = selectedTransition.asTransitionUserInput()
        VideoTransitionEvent.AddTransitionTrack(newTrack = newTrack).sendAsCommand()
    }

    /**
     * Builds the state shown before the project loads. The first category tab is selected, and
     * there is one page per category holding only enabled items, locked by the latest known
     * subscription.
     */
    private fun createInitialState(): VideoTransitionsScreenState {
        val subscriptionState = storeKit.latestSubscription
        val tabConfigs = TransitionItem.Category.values().mapIndexed { index, category ->
            UnfoldTabItemState.Local(
                item = category,
                isSelected = index == 0,
                titleRes = category.getTitleRes()
            )
        }

        // Length state starts EMPTY and selection null until the async load fills them.
        return VideoTransitionsScreenState(
            categoryTabs = UnfoldTabsState(tabs = tabConfigs),
            transitionPages = TransitionItem.Category.values().map { category ->
                TransitionPage(
                    transitions = TransitionItem
                        .filterBy(category)
                        .filter(TransitionItem::enabled)
                        .map {
                            TransitionPageItem(
                                name = it.title,
                                previewUrl = it.previewUrl,
                                item = it,
                                isLocked = it.requiresPlus && !subscriptionState.isPaid()
                            )
                        }
                )
            },
            selectedTransition = null, // Determined later, because project loading is asynchronous
            transitionLengthState = TransitionLengthState.EMPTY,
            isVariableSlotLengthEnabled = remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()
        )
    }

    /**
     * Restores the selection from the original transition's item, direction and color. It returns
     * null when no page item matches, for example when the item is not among the enabled ones.
     */
    private fun createSelectedTransitionState(initialDuration: Duration): SelectedTransition? {
        return _screenState
            .value
            .transitionPages
            .flatMap { it.transitions }
            .find { it.item == originalTransition?.item }
            ?.let {
                SelectedTransition(
                    pageItem = it,
                    direction = originalTransition?.direction,
                    solidColor = originalTransition?.solidColor?.let { rgbaColor ->
                        Color(
                            red = rgbaColor.red,
                            green = rgbaColor.green,
                            blue = rgbaColor.blue,
                            alpha = rgbaColor.alpha
                        )
                    },
                    duration = initialDuration
                )
            }
    }

    /**
     * With the flag on, the range runs from MIN_TRANSITION_LENGTH up to the lower of
     * MAX_TRANSITION_LENGTH and 49% of the shorter adjacent track. For example, 4s and 6s tracks
     * cap it at 1.96s before the MAX check.
     */
    private fun createTransitionLengthState(): TransitionLengthState {
        if (!remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) return TransitionLengthState.EMPTY

        // Determine ranges from tracks sent inside of parameters of screen.
        val shortestTrackDuration = minOf(sheetParams.fromTrackLength, sheetParams.toTrackLength)
        val minimumTransitionLength = TransitionTrackUserInput.MIN_TRANSITION_LENGTH
        val maximumTransitionLength = minOf(shortestTrackDuration * 0.49/* transition track maximum should be 49% of shortest parent track */, TransitionTrackUserInput.MAX_TRANSITION_LENGTH)
        val range = minimumTransitionLength..maximumTransitionLength
        // The default is taken at DEFAULT_TRANSITION_LENGTH_FRACTION of the range and capped at
        // one second. An original length from params overrides it without clamping.
        val defaultSelectedTransitionLength = range.at(atFraction = DEFAULT_TRANSITION_LENGTH_FRACTION).coerceAtMost(1.seconds)

        return TransitionLengthState(
            selectedTransitionLength = sheetParams.originalTransitionLength ?: defaultSelectedTransitionLength,
            range = range,
            enabled = true
        )
    }

    /**
     * Copies Compose color components one to one into the project's RgbaColor.
     */
    private fun Color.toRgbaColor(): RgbaColor = RgbaColor(
        red = red,
        green = green,
        blue = blue,
        alpha = alpha
    )

    // Duration at the given fraction (clamped to 0..1) between the range's bounds.
    private fun ClosedRange<Duration>.at(atFraction: Double): Duration {
        // For example, a range of 0.5s..2.5s at fraction 0.5 gives 0.5s + 1s = 1.5s. A fraction of
        // 2 is treated as 1 and gives 2.5s.
        val fractionToUse = atFraction.coerceIn(minimumValue = 0.0, maximumValue = 1.0)
        val sizeOfRange = endInclusive - start
        return start + (sizeOfRange * fractionToUse)
    }

    /**
     * Compares item, direction, color converted to RgbaColor, and duration in whole milliseconds.
     * A sub-millisecond duration change therefore counts as no difference.
     */
    private fun TransitionTrackUserInput.differentFrom(other: SelectedTransition): Boolean {
        return !(
            item == other.pageItem.item &&
                    direction == other.direction &&
                    solidColor == other.solidColor?.toRgbaColor() &&
                    trackDurationMs == other.duration.inWholeMilliseconds
        )
    }

    /**
     * The new track runs from fromMediaId to the track right after it, and its id is built from
     * the from track's index. The code expects that next track to exist.
     */
    private fun SelectedTransition.asTransitionUserInput(): TransitionTrackUserInput {
        val projectUserInput = project.firstPage()
        val fromTrackIndex = projectUserInput.tracks.indexOfFirst { it.trackId == sheetParams.fromMediaId }
        val toMediaTrack = projectUserInput.tracks[fromTrackIndex + 1]

        return TransitionTrackUserInput(
            id = "transition-${fromTrackIndex}",
            fromMediaId = sheetParams.fromMediaId,
            toMediaId = toMediaTrack.trackId,
            item = pageItem.item,
            direction = direction,
            solidColor = solidColor?.toRgbaColor(),
            trackDurationMs = duration.inWholeMilliseconds
        )
    }

    /**
     * Keeps only the from clip and the clip after it. The from clip's start moves forward so its
     * last maxLength plays. For example, with 10000ms, start 500ms and a 4s maxLength, skipped is
     * 6000ms, the start becomes 6500ms, and the duration is clamped to 4000ms.
     */
    private fun clampedUserMediaInputs(maxLength: Duration): List<VideoTrackUserInput> {
        // To generate preview of transition, we need to make sure both tracks are attached.
        val projectInput = project.firstPage()
        val fromTrackIndex = projectInput.tracks.indexOfFirst { it.trackId == sheetParams.fromMediaId }
        val fromMediaTrack = projectInput.tracks[fromTrackIndex]
        val toMediaTrack = projectInput.tracks[fromTrackIndex + 1]

        // Shift the start of the first track so only its last part of maxLength is shown.
        val skippedLength = (fromMediaTrack.trackDurationMs - maxLength.inWholeMilliseconds).coerceAtLeast(0L)
        // Clips shorter than maxLength keep their start, because skippedLength never goes below
        // zero.
        val finalInputs = listOf(
            fromMediaTrack.copy(videoStartPositionInMs = fromMediaTrack.videoStartPositionInMs + skippedLength),
            toMediaTrack
        )
        // Both clips are capped at maxLength. A 3000ms next clip stays 3000ms under a 4s cap.
        return finalInputs.map { oldTrack ->
            oldTrack.copy(trackDurationMs = oldTrack.trackDurationMs.coerceAtMost(maxLength.inWholeMilliseconds))
        }
    }

    companion object {
        private const val LOG_TAG = "VideoTransitionsViewModel"
        /**
         * Used as the preview length whenever the variable length flag is off.
         */
        private val FALLBACK_PREVIEW_DURATION = 4.seconds
        /**
         * Milliseconds waited before the direction panel is opened.
         */
        private const val SHEET_REVEAL_DELAY = 200L
        private const val DEFAULT_TRANSITION_LENGTH_FRACTION = 0.8163265306122449
    }
}
