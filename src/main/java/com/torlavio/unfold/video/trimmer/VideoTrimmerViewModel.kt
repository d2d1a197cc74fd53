/*
 * Drives a video trimming screen. It turns user interactions sent to handleUserInteraction into
 * state on five LiveData streams and into commands for the view sent through sendCommand. On first
 * show it checks the params, reads the video's metadata, clamps the requested start and end to the
 * video, emits initial trimmer, timeline, playback, time code and gesture state, and then streams
 * thumbnails into the timeline placeholders. Gestures on the selection window pause playback when
 * they start, clip the preview while they run, and commit the window and resume playback when they
 * stop; presets resize or move the window. On dismissal it trims the selected range unless
 * transcoding is skipped, reports the result and dismisses.
 */
package com.torlavio.unfold.video.trimmer

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.duration_picker.components.preset.DefaultVideoLengthPresetsFactory
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowState
import com.torlavio.unfold.duration_picker.components.timeline.TimelineState
import com.torlavio.unfold.duration_picker.components.timeline.VideoFrameThumbnailState
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.media_info.VideoMetadata
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.trimmer.tracker.InternalVideoTrimmerTracker

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Dependencies are injected. videoDataExtractor supplies both the metadata and the thumbnail flow,
 * videoTrimmer writes the trimmed file on dismissal, and tracker receives one event for each user
 * action handled below.
 */
internal class VideoTrimmerViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter,
    private val videoTrimmer: VideoTrimmer,
    private val videoDataExtractor: MediaMetadataExtractor<Uri>,
    private val tracker: InternalVideoTrimmerTracker
) : BaseViewModel() {

    /**
     * Holds the parameters, preview, selection window, presets and video length. Most handlers
     * read the current value and return early while it is still null, so nothing reacts before
     * emitInitialState has run.
     */
    private val _state = MutableLiveData<VideoTrimmerState>()
    val state: LiveData<VideoTrimmerState> = _state

    private val _timelineState = MutableLiveData<TimelineState>()
    val timelineState: LiveData<TimelineState> = _timelineState

    /**
     * Holds play/pause, playback bar visibility and the current playing time. The play/pause
     * toggle and the resume logic read it back.
     */
    private val _videoStreamState = MutableLiveData<VideoPlaybackStreamState>()
    val videoStreamState: LiveData<VideoPlaybackStreamState> = _videoStreamState

    /**
     * Either a PlayTime value (position against the full video length) or a Precision value (a
     * single duration shown while dragging).
     */
    private val _timeCodeState = MutableLiveData<TimeCodeState>()
    val timeCodeState: LiveData<TimeCodeState> = _timeCodeState

    /**
     * Records whether playback should resume after a gesture and the last start and end sent as a
     * ClipVideo command. The trimming handler compares against these values to throttle clip
     * updates.
     */
    private val _trimmingInteractionState = MutableLiveData<TrimmingInteractionState>()
    internal val trimmingInteractionState: LiveData<TrimmingInteractionState> =
        _trimmingInteractionState


    /**
     * Must run once before any other interaction, because the other handlers depend on the values
     * it emits. Bad params or unreadable metadata end the screen with an error and a dismiss
     * instead of emitting state.
     */
    private suspend fun emitInitialState(params: VideoTrimmerParams) {
        // require takes its message lambda inline, so the return inside it leaves emitInitialState
        // itself. Params that fail the check are reported and the screen is dismissed, and require
        // never throws here.
        require(params.skipVideoTranscoding || params.transcodedOutput != null) {
            /**
             * A transcoded output is required unless the video transcoding is skipped.
             */
            InvalidParamsException(params).also { exception ->
                errorReporter.e(throwable = exception)

                sendCommand(VideoTrimmerCommand.NotifyVideoTrimError(cause = exception))
                sendCommand(VideoTrimmerCommand.Dismiss)

                return
            }
        }

        // The safe cast yields null both when the extractor finds nothing and when it returns
        // metadata of another kind. Both cases take the failure branch below.
        val videoMetadata = videoDataExtractor.loadMetadata(
            input = Uri.parse(params.videoUri)
        ) as? VideoMetadata

        // This failure is only logged as a breadcrumb, unlike the invalid params case, which is
        // reported as an error. The user still gets an error command and a dismiss.
        if (videoMetadata == null) {
            FailedToPullVideoMetadataException(params).also { exception ->
                errorReporter.addBreadcrumb(message = exception.message)

                sendCommand(VideoTrimmerCommand.NotifyVideoTrimError(cause = exception))
                sendCommand(VideoTrimmerCommand.Dismiss)

                return
            }
        }

        val videoDuration = videoMetadata.duration
        val startTime = params.startingTimeUs.microseconds
        val maxAllowedVideoDuration = params.maxAllowedVideoDuration
        val endTime = params.endingTimeUs.microseconds
        val selectedVideoDuration = endTime - startTime

        // Worked example with no presets: video 10 s, requested 5 s to 14 s, so the selection is 9
        // s and the start moves to 10 − 9 = 1 s. If the selection is longer than the video, the
        // result is negative and is clamped to 0. With presets, the requested start is kept.
        val determinedStartTime = when {
            /**
             * When the ending time lies beyond the real video duration and no presets
             * are used, the selection is moved so that it ends at the end of the video.
             */
            endTime > videoDuration && params.presetsParams.isEmpty() -> {
                videoDuration - selectedVideoDuration
            }

            else -> startTime
        }.coerceAtLeast(
            minimumValue = 0.milliseconds
        )

        // An end of zero or less means no end was requested. The window then spans the video or
        // the max allowed length, whichever is shorter: start 0, end 0, a 30 s video and a 15 s
        // maximum give 15 s. Otherwise the end is start plus selection, capped at the video
        // length: 1 s + 9 s on a 10 s video gives 10 s. Both branches truncate to whole
        // milliseconds.
        val determinedEndTime = when {
            endTime <= 0.milliseconds -> minOf(
                videoDuration.inWholeMilliseconds,
                maxAllowedVideoDuration.inWholeMilliseconds
            )

            else -> minOf(
                videoDuration.inWholeMilliseconds,
                (determinedStartTime + selectedVideoDuration).inWholeMilliseconds
            )
        }.milliseconds

        // outputDurationUs receives the selected length (end minus start) in microseconds;
        // onPrepareDismissal reads it back.
        val updatedParams = params.copy(
            outputDurationUs = (determinedEndTime - determinedStartTime).inWholeMicroseconds
        )

        // The preview keeps the adjusted times in microseconds. Later snapshots of the gesture
        // state read their start and end from here, not from the selection window.
        val videoPreviewState = VideoPreviewState(
            startingTimeUs = determinedStartTime.inWholeMicroseconds,
            endingTimeUs = determinedEndTime.inWholeMicroseconds,
            uri = params.videoUri,
            resolution = videoMetadata.rotationAdjustedResolution
        )

        // With presets, the resize handles and the playback bar start out visible. Without
        // presets, both stay hidden until a custom preset or playback turns them on.
        val isUsingPresets = params.presetsParams.isNotEmpty()

        // The window stores its edges in whole milliseconds. It carries the min and max allowed
        // lengths and the video length along, for the component that draws and limits it.
        val selectionWindowState = VideoSegmentWindowState(
            showResizerHandler = isUsingPresets,
            windowStartDurationInMs = determinedStartTime.inWholeMilliseconds,
            windowEndDurationInMs = determinedEndTime.inWholeMilliseconds,
            videoDuration = videoDuration,
            minDuration = params.minAllowedVideoDuration,
            maxDuration = params.maxAllowedVideoDuration
        )

        // Without preset params, a single preset equal to the adjusted selection length is
        // created. Otherwise presets are built from the params, with the video length as their
        // upper bound.
        val presets = when {
            params.presetsParams.isEmpty() -> DefaultVideoLengthPresetsFactory.createSingle(
                duration = (determinedEndTime - determinedStartTime)
            )

            else -> DefaultVideoLengthPresetsFactory.create(
                presetParams = params.presetsParams,
                maxDuration = videoDuration
            )
        }

        val videoState = VideoTrimmerState(
            parameters = updatedParams,
            videoPreviewState = videoPreviewState,
            selectionWindowState = selectionWindowState,
            presets = presets,
            videoDuration = videoDuration,
            videoResolution = videoMetadata.rotationAdjustedResolution
        )

        val timeCodeState = TimeCodeState.PlayTime(
            currentPosition = determinedStartTime,
            totalVideoLength = videoMetadata.duration
        )

        // Playback starts paused at the adjusted start, so the first play command resumes from the
        // beginning of the window.
        val videoStreamState = VideoPlaybackStreamState(
            isPlaying = false,
            isShowingPlayback = isUsingPresets,
            currentPlayingTime = determinedStartTime
        )

        // One Loading placeholder is created for each of the COUNT_OF_THUMBNAIL_PREVIEW
        // requested thumbnails.
        val timeline = TimelineState(
            thumbnails = (0 until COUNT_OF_THUMBNAIL_PREVIEW).map {
                // Each placeholder is later replaced, in order of arrival, by a thumbnail from
                // loadVideoThumbnails.
                VideoFrameThumbnailState.Loading
            }
        )

        // The resume flag starts as true, and the last clipped range equals the initial window.
        // The first trimming move is then measured against the initial edges.
        val trimmingInteractionState = TrimmingInteractionState(
            resumeVideoAfterTrimmingCompleted = true,
            lastStartingTime = determinedStartTime,
            lastEndingTime = determinedEndTime
        )

        // The timeline must be emitted before loadVideoThumbnails starts, because each arriving
        // thumbnail is dropped while _timelineState has no value.
        emitNewState(videoState)
        emitNewTimelineState(timeline)
        emitNewStreamState(videoStreamState)
        emitTimeCodeState(timeCodeState)
        emitTrimmingInteractionState(trimmingInteractionState)

        loadVideoThumbnails(params)
    }

    /**
     * This and the next three helpers switch to the main dispatcher, because LiveData.setValue
     * must be called on the main thread. Callers can therefore run on any dispatcher.
     */
    private suspend fun emitNewState(state: VideoTrimmerState) {
        withContext(dispatchers.main) {
            _state.value = state
        }
    }

    private suspend fun emitNewStreamState(state: VideoPlaybackStreamState) {
        withContext(dispatchers.main) {
            _videoStreamState.value = state
        }
    }

    private suspend fun emitNewTimelineState(state: TimelineState) {
        withContext(dispatchers.main) {
            _timelineState.value = state
        }
    }

    private suspend fun emitTimeCodeState(state: TimeCodeState) {
        withContext(dispatchers.main) {
            _timeCodeState.value = state
        }
    }

    /**
     * Unlike the helpers above, this one sets the value without switching dispatchers, so its
     * callers must already be on the main thread.
     */
    private fun emitTrimmingInteractionState(state: TrimmingInteractionState) {
        _trimmingInteractionState.value = state
    }

    /**
     * Takes a snapshot before a gesture or preset change: whether the video is playing now, which
     * decides resumption later, and the preview's start and end. It does nothing while any of the
     * three values is missing.
     */
    private fun emitTrimmingInteractionStateUpdate() {
        val videoStreamState = videoStreamState.value ?: return
        val videoTrimmerState = state.value ?: return
        val videoPreviewState = videoTrimmerState.videoPreviewState ?: return

        emitTrimmingInteractionState(
            state = TrimmingInteractionState(
                resumeVideoAfterTrimmingCompleted = videoStreamState.isPlaying,
                lastStartingTime = videoPreviewState.startingTimeUs.microseconds,
                lastEndingTime = videoPreviewState.endingTimeUs.microseconds
            )
        )
    }

    /**
     * Thumbnails are produced on the IO dispatcher and collected in viewModelScope. Each one is
     * written into the next Loading slot, so slots fill left to right in the order the flow emits.
     */
    private fun loadVideoThumbnails(params: VideoTrimmerParams) {
        videoDataExtractor.loadVideoThumbnails(
            input = Uri.parse(params.videoUri),
            thumbnailSampleSize = COUNT_OF_THUMBNAIL_PREVIEW
        ).flowOn(
            context = dispatchers.io
        ).onEach { thumbnail ->
            val currentState = _timelineState.value ?: return@onEach
            // A mutable copy is built instead of changing the current list, and a new
            // TimelineState replaces the old one. Observers therefore see a fresh value for every
            // thumbnail.
            val thumbnailsMutableCopy = currentState.thumbnails.toMutableList()

            // Find the first loading item and replace it with a `Thumbnail` item
            val indexOfLoadingItem = thumbnailsMutableCopy.indexOfFirst { state ->
                state is VideoFrameThumbnailState.Loading
            }

            thumbnailsMutableCopy[indexOfLoadingItem] = VideoFrameThumbnailState.Thumbnail(
                image = thumbnail
            )

            emitNewTimelineState(
                state = currentState.copy(thumbnails = thumbnailsMutableCopy)
            )
        }.launchIn(viewModelScope)
    }

    /**
     * The new playing flag is the inverse of the current one. An unset stream state counts as not
     * playing, so the first click plays. The tracker receives !newState, which is whether the
     * video was playing before the click.
     */
    private suspend fun onPlayPauseButtonClickedInteraction() {
        val newState = videoStreamState.value?.isPlaying != true

        tracker.userClickOnPlayPauseButton(!newState)

        when (newState) {
            true -> sendCommand(VideoTrimmerCommand.PlayVideoPreview)
            false -> sendCommand(VideoTrimmerCommand.PauseVideoPreview)
        }

        val currentVideoTrimmerState = state.value ?: return
        val currentVideoStreamState = videoStreamState.value ?: return
        val resizerModeEnabled = currentVideoTrimmerState.selectionWindowState.showResizerHandler

        // The playback bar stays visible while the resize handles are shown, even when paused.
        // Without the handles it is visible only while playing.
        emitNewStreamState(
            currentVideoStreamState.copy(
                isPlaying = newState,
                isShowingPlayback = resizerModeEnabled || newState
            )
        )
    }

    /**
     * Progress updates refresh the time code and store the exact playing time, and they leave the
     * selection window unchanged.
     */
    private suspend fun onPlaybackProgressUpdatedInteraction(
        interaction: VideoTrimmerInteraction.VideoPreviewProgressUpdated
    ) {
        val currentState = state.value ?: return
        val videoDuration = currentState.videoDuration

        val currentVideoStreamState = _videoStreamState.value ?: return
        val currentVideoTrimmerState = _state.value ?: return
        // The window end is truncated to whole seconds, while the playback time below is rounded.
        // Example: end 12,400 ms gives 12 s; playback at 12,600 ms rounds to 13 s, so the time
        // code shows 12 s.
        val windowEndDurationInSec = currentVideoTrimmerState.selectionWindowState
            .windowEndDurationInMs
            .milliseconds
            .inWholeSeconds

        val currentPlaybackSeconds = interaction
            .currentPlayingTime
            .inWholeMilliseconds / 1000F

        // Make sure that we aren't sending a value which will
        // show timecode bigger than the current window's end time
        val selectionWindowCurrentPlayingTime = minOf(
            a = windowEndDurationInSec,
            b = currentPlaybackSeconds.roundToLong()
        ).seconds

        emitTimeCodeState(
            state = TimeCodeState.PlayTime(
                currentPosition = selectionWindowCurrentPlayingTime,
                totalVideoLength = videoDuration
            )
        )

        // The stream state keeps the uncapped playing time; only the displayed time code is
        // capped.
        emitNewStreamState(
            state = currentVideoStreamState.copy(
                currentPlayingTime = interaction.currentPlayingTime
            )
        )
    }

    /**
     * Called when the screen is about to close. It either dismisses directly, or trims or reports
     * the selection first.
     */
    private suspend fun onPrepareDismissal() {
        val state = state.value ?: return
        val parameters = state.parameters ?: return
        val currentSelectionWindowState = this.state.value?.selectionWindowState ?: return

        // Compares the params' original start and end, in whole milliseconds, with the current
        // window. If the initial setup clamped or moved the range, these differ even when the user
        // changed nothing, and the trim path runs.
        if (parameters.startingTimeUs.microseconds.inWholeMilliseconds == currentSelectionWindowState.windowStartDurationInMs
            && parameters.endingTimeUs.microseconds.inWholeMilliseconds == currentSelectionWindowState.windowEndDurationInMs
        ) {
            // Just dismiss the screen because no crop/clip has been applied
            sendCommand(VideoTrimmerCommand.Dismiss)
            return
        }

        // Playback is paused and a loading overlay is shown before the possibly long trim. Every
        // path below hides the overlay again before dismissing.
        sendCommand(VideoTrimmerCommand.PauseVideoPreview)
        sendCommand(VideoTrimmerCommand.ShowFullScreenLoading)

        val videoUri = Uri.parse(parameters.videoUri)
        val output = parameters.transcodedOutput

        val videoDuration = currentSelectionWindowState.videoDuration
        val startingTime = currentSelectionWindowState.windowStartDurationInMs.milliseconds
        val endingTime = currentSelectionWindowState.windowEndDurationInMs.milliseconds
        val selectedDuration = parameters.outputDurationUs.microseconds

        // outputDurationUs holds the selected length set in emitInitialState. When it is positive,
        // the end is startingTime plus it, capped at the video length: start 2 s plus 10 s on an
        // 11 s video gives 11 s. When it is zero or less, the window end is used.
        val determineEndingTime = when {
            // Only the trim call uses this computed end. The notify command and the tracker below
            // use the window's end.
            parameters.outputDurationUs > 0L && startingTime + selectedDuration <= videoDuration -> {
                startingTime + selectedDuration
            }

            parameters.outputDurationUs > 0L && startingTime + selectedDuration > videoDuration -> {
                videoDuration
            }

            else -> {
                endingTime
            }
        }

        // When transcoding is not skipped, emitInitialState has already required a transcoded
        // output, so the requireNotNull below holds on this path.
        if (!parameters.skipVideoTranscoding) {
            // Everything in this block, including the tracker call and the success command, is
            // covered by runCatching. A failure at any step leads to the single error path below.
            runCatching {
                requireNotNull(output) {
                    "Impossible state – `output` must never be null at this point!"
                }

                videoTrimmer.trim(
                    uri = videoUri,
                    output = output,
                    start = startingTime,
                    end = determineEndingTime
                )

                // The tracked duration is the window length, not the range passed to trim.
                tracker.userConfirmVideoTrimming(
                    duration = (endingTime - startingTime),
                    originalVideoDuration = videoDuration
                )

                sendCommand(
                    VideoTrimmerCommand.NotifyVideoTrimmed(
                        output = output,
                        start = startingTime,
                        end = endingTime
                    )
                )
            }.onFailure { throwable ->
                val sharedException = SaveTrimmedVideoException(
                    start = startingTime,
                    end = endingTime,
                    params = parameters,
                    cause = throwable
                )

                // On failure the error is wrapped with the window times and the params. The return
                // skips the shared hide and dismiss at the end, because they are already sent
                // here.
                sendCommand(
                    VideoTrimmerCommand.NotifyVideoTrimError(
                        cause = sharedException
                    )
                )

                sendCommand(VideoTrimmerCommand.HideFullScreenLoading)
                sendCommand(VideoTrimmerCommand.Dismiss)

                return
            }
        } else {
            // With transcoding skipped, no file is written. The view gets a null output and only
            // the window's start and end.
            sendCommand(
                VideoTrimmerCommand.NotifyVideoTrimmed(
                    output = null,
                    start = startingTime,
                    end = endingTime
                )
            )

            tracker.userConfirmVideoTrimming(
                duration = (endingTime - startingTime),
                originalVideoDuration = videoDuration
            )
        }

        sendCommand(VideoTrimmerCommand.HideFullScreenLoading)
        sendCommand(VideoTrimmerCommand.Dismiss)
    }

    /**
     * Custom presets switch the window to free resizing. Fixed presets hide the handles and resize
     * or move the window to the preset length.
     */
    private suspend fun onPresetSelectedInteraction(preset: DurationPreset) {
        val currentTrimmerState = _state.value ?: return
        val currentVideoStreamState = videoStreamState.value ?: return
        val selectionWindowState = currentTrimmerState.selectionWindowState
        val videoDurationMillis = currentTrimmerState.videoDuration.inWholeMilliseconds

        tracker.userSelectTrimPreset(preset = preset)

        // For a fixed preset, the playback bar stays visible only if the video was already
        // playing. A custom preset always shows it, alongside the resize handles.
        val isNotCustomPreset = preset is DurationPreset.Fixed
        val wasInPlayingStateBeforeTheAction = videoStreamState.value?.isPlaying == true

        emitNewStreamState(
            state = currentVideoStreamState.copy(
                isShowingPlayback = when {
                    isNotCustomPreset -> wasInPlayingStateBeforeTheAction
                    else -> true
                }
            )
        )

        // A custom preset only reveals the resize handles and returns. The window edges and the
        // gesture snapshot are left as they are.
        if (preset is DurationPreset.Custom) {
            emitNewState(
                state = currentTrimmerState.copy(
                    selectionWindowState = selectionWindowState.copy(
                        showResizerHandler = true
                    )
                )
            )

            return
        }

        // The snapshot is taken before the window changes, so the resume logic at the end knows
        // whether the video was playing.
        emitTrimmingInteractionStateUpdate()

        // Presets that are neither Custom nor Fixed stop here, with only the playback bar state
        // updated.
        val fixedPreset = preset as? DurationPreset.Fixed ?: return
        val selectedDurationMillis = fixedPreset.duration.inWholeMilliseconds
        val currentEligibleDurationForTheSegment = selectionWindowState.windowStartDurationInMs

        val currentEndingSelectedDuration = selectionWindowState.windowEndDurationInMs

        // diff is the current window length in milliseconds.
        val diff = currentEndingSelectedDuration - currentEligibleDurationForTheSegment

        var startingTimeMillis = selectionWindowState.windowStartDurationInMs
        var endingTimeMillis = selectionWindowState.windowEndDurationInMs

        // First branch: the preset is no longer than the window, or it would run past the video
        // end from the current start. Else branch: a longer preset that still fits, which extends
        // the end. Example: window 2,000–5,000 ms, video 20,000 ms, 10,000 ms preset gives
        // 2,000–12,000 ms.
        when {
            // Adjust the segment's width in order the selected
            // preset will fit the segment. Or make the segment smaller
            // if the selected preset is smaller than the current segment.
            selectedDurationMillis <= diff ||
                    selectionWindowState.windowStartDurationInMs + selectedDurationMillis > videoDurationMillis -> {
                when {
                    // A longer preset that would overrun is anchored to the video end. Example:
                    // video 20,000 ms, window 15,000–18,000 ms, 10,000 ms preset; 15,000 + 10,000
                    // > 20,000, so the window becomes 10,000–20,000 ms.
                    selectedDurationMillis > diff &&
                            selectionWindowState.windowStartDurationInMs + selectedDurationMillis > videoDurationMillis -> {
                        startingTimeMillis = videoDurationMillis - selectedDurationMillis
                        endingTimeMillis = videoDurationMillis
                    }

                    // A shorter preset keeps the start and pulls the end in: window 0–12,000 ms
                    // with a 5,000 ms preset becomes 0–5,000 ms. A preset exactly equal to the
                    // window length matches neither inner case and leaves the edges unchanged.
                    selectedDurationMillis < diff -> {
                        endingTimeMillis = (startingTimeMillis + selectedDurationMillis)
                    }
                }
            }

            // Selected duration is longer than the segment and still fits into the video
            else -> {
                endingTimeMillis = (startingTimeMillis + selectedDurationMillis)

            }
        }

        // Fixed presets always hide the resize handles, even when the edges do not change.
        val newLocalState = selectionWindowState.copy(
            showResizerHandler = false,
            windowStartDurationInMs = startingTimeMillis,
            windowEndDurationInMs = endingTimeMillis
        )

        emitNewState(currentTrimmerState.copy(selectionWindowState = newLocalState))

        // When the preset equals the current window length, no clip command is sent and playback
        // is not resumed. Only the window state with hidden handles is emitted.
        if (diff == selectedDurationMillis) {
            return
        }

        val currStartingTime = startingTimeMillis.milliseconds
        // The preview jumps to the new window start.
        sendCommand(
            command = VideoTrimmerCommand.ClipVideo(
                start = currStartingTime,
                end = endingTimeMillis.milliseconds,
                preview = currStartingTime
            )
        )

        resumeVideoIfItWasPlayingBeforeTheAction(
            previewTime = currStartingTime
        )
    }

    /**
     * The tracker is initialized before any other tracked event can fire. The entering animation
     * starts before the metadata loads.
     */
    private suspend fun onScreenFirstShownInteraction(params: VideoTrimmerParams) {
        tracker.initialize(
            params.productArea,
            params.collectionId,
            params.templateId
        )

        sendCommand(VideoTrimmerCommand.StartEnteringAnimation)
        emitInitialState(params)
    }

    /**
     * The snapshot must come before isPlaying is set to false. Otherwise the resume flag would
     * always read false and playback would never resume after the gesture.
     */
    private suspend fun onStartGestureInteraction(shouldShowPlaybackBar: Boolean) {
        val videoStreamState = videoStreamState.value ?: return
        emitTrimmingInteractionStateUpdate()
        emitNewStreamState(
            state = videoStreamState.copy(
                isPlaying = false,
                isShowingPlayback = shouldShowPlaybackBar
            )
        )

        sendCommand(VideoTrimmerCommand.PauseVideoPreview)
    }

    /**
     * Seeking keeps the playback bar visible; trimming hides it.
     */
    private suspend fun onStartSeekingInteraction() {
        onStartGestureInteraction(shouldShowPlaybackBar = true)
    }

    private suspend fun onStartTrimmingInteraction() {
        onStartGestureInteraction(shouldShowPlaybackBar = false)
    }

    private suspend fun onStopSeekingInteraction(
        interaction: VideoTrimmerInteraction.OnStopSeeking
    ) {
        val trimmerState = _state.value ?: return
        val windowStartDuration = trimmerState
            .selectionWindowState
            .windowStartDurationInMs

        // The seek position arrives relative to the window start. Example: window start 4,000 ms
        // and seek 1,500 ms give 5,500 ms as the absolute resume point.
        val windowStartDurationInMs = interaction.start.inWholeMilliseconds + windowStartDuration

        resumeVideoIfItWasPlayingBeforeTheAction(
            previewTime = windowStartDurationInMs.milliseconds
        )

        tracker.userDragPlaybackBar()
    }

    /**
     * Commits the dragged window edges, clips the preview to them and resumes playback if the
     * video was playing when the gesture started.
     */
    private suspend fun onStopTrimmingInteraction(
        interaction: VideoTrimmerInteraction.OnStopTrimming
    ) {
        val videoTrimmerState = _state.value ?: return
        val selectionWindowState = videoTrimmerState.selectionWindowState

        val previewTime = determinePreviewTime(
            component = interaction.component,
            startingTime = interaction.start,
            endingTime = interaction.end
        )

        tracker.userTrimVideo(interaction.component)

        // The window takes the final start and end from the gesture, truncated to whole
        // milliseconds. These are the values that onPrepareDismissal later trims.
        emitNewState(
            state = videoTrimmerState.copy(
                selectionWindowState = selectionWindowState.copy(
                    windowStartDurationInMs = interaction.start.inWholeMilliseconds,
                    windowEndDurationInMs = interaction.end.inWholeMilliseconds
                )
            )
        )

        sendCommand(
            command = VideoTrimmerCommand.ClipVideo(
                start = interaction.start,
                end = interaction.end,
                preview = previewTime
            )
        )

        resumeVideoIfItWasPlayingBeforeTheAction(
            previewTime = previewTime
        )
    }

    /**
     * The time code shows the absolute position (window start plus relative offset), while
     * SeekVideo receives the relative offset unchanged.
     */
    private suspend fun onVideoSeekingInteraction(interaction: VideoTrimmerInteraction.OnSeeking) {
        val trimmerState = _state.value ?: return

        val selectionWindowState = trimmerState.selectionWindowState
        val windowStartDurationInMs = interaction.start.inWholeMilliseconds

        val progress = windowStartDurationInMs + selectionWindowState.windowStartDurationInMs

        emitTimeCodeState(
            state = TimeCodeState.Precision(
                clipDuration = progress.milliseconds
            )
        )

        sendCommand(
            command = VideoTrimmerCommand.SeekVideo(
                start = interaction.start
            )
        )
    }

    /**
     * Runs for every trimming move. It updates the time code each time but sends ClipVideo only
     * after a large enough change.
     */
    private suspend fun onVideoTrimmingInteraction(interaction: VideoTrimmerInteraction.OnTrimming) {
        val selectionWindowState = state.value?.selectionWindowState

        // With the resize handles shown, the time code shows the window length; otherwise it shows
        // the start position against the full video. If the trimmer state is missing, the
        // gesture's end is used as the total length.
        if (selectionWindowState?.showResizerHandler == true) {
            val selectedWindowDuration = interaction.end - interaction.start

            emitTimeCodeState(
                state = TimeCodeState.Precision(
                    clipDuration = selectedWindowDuration
                )
            )
        } else {
            emitTimeCodeState(
                state = TimeCodeState.PlayTime(
                    currentPosition = interaction.start,
                    totalVideoLength = state.value?.videoDuration ?: interaction.end
                )
            )
        }

        val trackedTrimmingInteractionState = _trimmingInteractionState.value ?: return
        // An edge counts as moved only if it differs from the last clipped value by at least
        // TRIMMING_PRECISION_MS. Example: last start 2,000 ms; 2,060 ms is ignored and 2,120 ms
        // triggers a clip.
        val isStartingTimeInRange = trackedTrimmingInteractionState.lastStartingTime != interaction.start
                && abs((interaction.start - trackedTrimmingInteractionState.lastStartingTime).inWholeMilliseconds) >= TRIMMING_PRECISION_MS

        val isEndingTimeInRange = trackedTrimmingInteractionState.lastEndingTime != interaction.end
                && abs((interaction.end - trackedTrimmingInteractionState.lastEndingTime).inWholeMilliseconds) >= TRIMMING_PRECISION_MS

        if (!isStartingTimeInRange && !isEndingTimeInRange) return

        // The new edges become the reference for the next comparison. The resume flag from the
        // gesture start is kept.
        emitTrimmingInteractionState(
            trackedTrimmingInteractionState.copy(
                lastStartingTime = interaction.start,
                lastEndingTime = interaction.end
            )
        )

        sendCommand(
            command = VideoTrimmerCommand.ClipVideo(
                start = interaction.start,
                end = interaction.end,
                preview = determinePreviewTime(
                    component = interaction.component,
                    startingTime = interaction.start,
                    endingTime = interaction.end
                )
            )
        )
    }

    /**
     * This when has no else branch, so it compiles only while the three listed components cover
     * every entry of VideoSegmentWindowComponent.
     */
    private fun determinePreviewTime(
        component: VideoSegmentWindowComponent,
        startingTime: Duration,
        endingTime: Duration
    ): Duration = when (component) {
        VideoSegmentWindowComponent.WINDOW,
        VideoSegmentWindowComponent.LEFT_HANDLE -> startingTime

        // Dragging the right handle previews a frame endingPreviewTimeOffset before the end, not
        // the end itself: an end of 9,000 ms previews 8,936 ms.
        VideoSegmentWindowComponent.RIGHT_HANDLE -> endingTime - endingPreviewTimeOffset
    }

    /**
     * Shared end step for stop gestures and fixed presets. The resume flag saved when the action
     * began decides between playing again and showing a paused time code at previewTime.
     */
    private suspend fun resumeVideoIfItWasPlayingBeforeTheAction(previewTime: Duration) {
        val resumePlaying = _trimmingInteractionState.value
            ?.resumeVideoAfterTrimmingCompleted == true

        val videoStreamState = _videoStreamState.value ?: return
        val trimmerState = _state.value ?: return
        val selectionWindowState = trimmerState.selectionWindowState

        // The playback time moves to previewTime in both cases. The bar stays visible if the
        // handles are shown or playback resumes.
        emitNewStreamState(
            state = videoStreamState.copy(
                isPlaying = resumePlaying,
                isShowingPlayback = selectionWindowState.showResizerHandler || resumePlaying,
                currentPlayingTime = previewTime
            )
        )

        when (resumePlaying) {
            true -> sendCommand(VideoTrimmerCommand.PlayVideoPreview)
            else -> emitTimeCodeState(
                state = TimeCodeState.PlayTime(
                    currentPosition = previewTime,
                    totalVideoLength = trimmerState.videoDuration
                )
            )
        }
    }

    /**
     * Routes each interaction to its handler. Interaction types not listed fall through to else
     * and are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is VideoTrimmerInteraction.ScreenFirstShown -> onScreenFirstShownInteraction(
                params = interaction.params
            )

            is VideoTrimmerInteraction.VideoPreviewProgressUpdated -> {
                onPlaybackProgressUpdatedInteraction(
                    interaction = interaction
                )
            }

            is VideoTrimmerInteraction.PlayPauseButtonClicked -> {
                onPlayPauseButtonClickedInteraction()
            }

            is VideoTrimmerInteraction.OnPresetSelected -> {
                onPresetSelectedInteraction(
                    preset = interaction.preset
                )
            }

            is VideoTrimmerInteraction.OnStartTrimming -> onStartTrimmingInteraction()
            is VideoTrimmerInteraction.OnStartSeeking -> onStartSeekingInteraction()
            is VideoTrimmerInteraction.OnTrimming -> onVideoTrimmingInteraction(
                interaction = interaction
            )

            is VideoTrimmerInteraction.OnSeeking -> onVideoSeekingInteraction(
                interaction = interaction
            )

            is VideoTrimmerInteraction.OnStopTrimming -> onStopTrimmingInteraction(
                interaction = interaction
            )

            is VideoTrimmerInteraction.OnStopSeeking -> onStopSeekingInteraction(
                interaction = interaction
            )

            is VideoTrimmerInteraction.OnPrepareDismissal -> onPrepareDismissal()
            else -> Unit
        }
    }

    companion object {
        /**
         * Sets both the number of Loading placeholders and the thumbnail sample size requested
         * from the extractor, so the two stay equal.
         */
        const val COUNT_OF_THUMBNAIL_PREVIEW = 8

        /**
         * Minimum change of a trimming handle, in milliseconds,
         * before the clipped video is updated.
         */
        const val TRIMMING_PRECISION_MS = 100L
        const val SECOND_IN_MILLIS = 1000L
        /**
         * Gap subtracted from the window end when the right handle sets the preview position.
         */
        val endingPreviewTimeOffset = 64.milliseconds
    }
}
