package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateMediaRange
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask

import kotlin.math.round
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/**
 * Based on project model (can be `null`) creates a default [VideoTemplate] model with
 * a fixed number ([START_FROM_SCRATCH_MAX_CAPACITY]) of user media tracks, that can be used
 * for *Start From Scratch* feature.
 *
 * In case of [project] is provided, the [VideoProjectPageContent.audioTracks] is being taken
 * from the [project] in order to compute time windows for every track.
 *
 * Time windows (one for every track) can be computed in two alternative ways:
 *
 * 1. When there is no [AudioTrackUserInput] or its [AudioTrackUserInput.trackSync] is not
 * configured with [TrackSync.Mode.BEAT], the time windows are equally-spanned based on
 * the [TrackSync.Speed]. When variable slot length is enabled, the durations of the
 * project's page tracks are used instead, wherever they are set.
 *
 * Time windows in such a case look like ( where `X` stands for [TrackSync.Speed.duration] ):
 * ```
 * t0   -> X
 * t0+X -> X
 * t0+X+X -> X
 * ...
 * ```
 * E.g., for 1 second duration there will be 50 time windows:
 * ```
 * t0 - t0+1
 * t0+1 - t0+2
 * ...
 * t0+49 - t0+50
 *
 * ```
 * 2. When [AudioTrackUserInput] is put into beat sync mode ([TrackSync.Mode.BEAT]) and
 * a custom sound is given, slot windows are computed based on the underlying
 * [Track.bpm] and the [startTime][AudioTrackUserInput.startTime].
 */
internal object StartFromScratchVideoTemplateFactory {

    /**
     * Lower bound of the media range: a template accepts from 1 up to
     * START_FROM_SCRATCH_MAX_CAPACITY user media.
     */
    private const val START_FROM_SCRATCH_MIN_CAPACITY = 1

    /**
     * Number of user media tracks (and time windows) created for a template.
     */
    private const val START_FROM_SCRATCH_MAX_CAPACITY = 50

    private val defaultSfsMediaRange = VideoTemplateMediaRange(
        min = START_FROM_SCRATCH_MIN_CAPACITY,
        max = START_FROM_SCRATCH_MAX_CAPACITY
    )
    /**
     * Covers the whole frame, from (0, 0) to (1, 1).
     */
    private val defaultSfsTrackMask = VideoTemplateTrackMask(
        top = 0.0f,
        left = 0.0f,
        width = 1.0f,
        height = 1.0f,
    )

    fun create(
        project: VideoProject?,
        customSound: Track? = null,
        isVariableSlotLengthEnabled: Boolean,
    ): VideoTemplate {
        // Every branch returns exactly START_FROM_SCRATCH_MAX_CAPACITY windows, so
        // timeWindows[index] below stays in range.
        val timeWindows = computeTimeWindows(
            project = project,
            customSound = customSound,
            isVariableSlotLengthEnabled = isVariableSlotLengthEnabled,
        )
        return VideoTemplate(
            id = "SFS",
            durationInMs = timeWindows.maxOf { (start, length) -> start + length }.inWholeMilliseconds,
            costType = ProductType.FREE,
            mediaRange = defaultSfsMediaRange,
            audioTracks = emptyList(),
            // Pre-create fixed-length `50` user-created media tracks with
            // timings equal to computed time windows.
            tracks = List(START_FROM_SCRATCH_MAX_CAPACITY) { index ->
                val (startTime, duration) = timeWindows[index]
                VideoTemplateTrack(
                    id = "user-media-${index.inc()}",
                    type = VideoTemplateTrackKnownType.UserMedia.typeName,
                    start = startTime.inWholeMilliseconds,
                    duration = duration.inWholeMilliseconds,
                    zIndex = 0L,
                    mask = defaultSfsTrackMask,
                    media = null,
                    repeatTrackId = null,
                    trackIds = null,
                    effect = null,
                    transition = null,
                )
            },
        )
    }

    private fun computeTimeWindows(
        project: VideoProject?,
        customSound: Track?,
        isVariableSlotLengthEnabled: Boolean,
    ): List<Pair<Duration, Duration>> {
        // Only the first audio track of the first page is considered.
        val customSoundUserInput = project?.let(::takeCustomSoundUserInput)
        val pageContent = project?.firstPage()

        // A beat-synced custom sound defines the time windows on its own.
        if (customSound != null && customSoundUserInput != null && isBeatSync(customSoundUserInput)) {
            return computeBeatSyncTimeWindows(customSoundUserInput, customSound)
        }

        // Also reached in beat mode when no custom sound is passed; the input's speed then still
        // sets the fixed length.
        val timeWindows = computeFixedLengthTimeWindows(customSoundUserInput)

        // Variable slot length needs a project, so without one the fixed windows are used even
        // when the flag is on.
        return if (pageContent != null && isVariableSlotLengthEnabled) {
            computeTrackContentBasedTimeWindows(pageContent.tracks, timeWindows)
        } else {
            timeWindows
        }
    }

    private fun computeTrackContentBasedTimeWindows(
        tracks: List<VideoTrackUserInput>,
        fallbackTimeWindows: List<Pair<Duration, Duration>>
    ): List<Pair<Duration, Duration>> {
        // Seed so that last() has a value on the first step; drop(1) removes it again.
        val baseWindow = 0.seconds to 0.seconds

        // Pairs are (start, duration), and each start is the previous start plus the previous
        // duration, so slots run back to back. Only the fallback durations are used, not their
        // start times. E.g. track durations 2000 ms, 0 ms and none, with 1 s fallbacks, give (0, 2
        // s), (2 s, 1 s), (3 s, 1 s). The result has as many windows as the fallback list.
        val updatedTimeWindows = fallbackTimeWindows
            .foldIndexed(listOf(baseWindow)) { index, timeWindows, (_, endTime) ->
                val previousTimeWindow = timeWindows.last()
                val (previousStartTime, previousEndTime) = previousTimeWindow

                val startTime = if (index == 0) {
                    0.seconds
                } else {
                    (previousStartTime + previousEndTime)
                }

                // A missing track, a null duration or a zero duration falls back to the fixed
                // window's length.
                val duration = tracks.getOrNull(index)
                    ?.trackDurationMs
                    ?.milliseconds
                    ?.takeUnless { it == Duration.ZERO }
                    ?: endTime

                val endTimeWindow = startTime to duration

                timeWindows + endTimeWindow
            }
            .drop(1)

        return updatedTimeWindows
    }

    private fun computeBeatSyncTimeWindows(
        customSoundUserInput: AudioTrackUserInput,
        customSound: Track,
    ): List<Pair<Duration, Duration>> {
        // Length of one beat in milliseconds. startTime is divided by it, so startTime is read as
        // milliseconds too.
        val duration = customSound.bpm.duration.toDouble(DurationUnit.MILLISECONDS)
        val speed = customSoundUserInput.trackSync.speed
        val snapDuration = speed.significantBeat * duration
        val startTimeInWholeBeats = customSoundUserInput.startTime / duration
        // Rounds to a multiple of significantBeat, with ties going to even, so the first window
        // lasts between half and one and a half groups of beats. E.g. 500 ms beats,
        // significantBeat 4, startTime 2500 ms: 5 beats, round(9 / 4) = 2, aligned to 8 beats,
        // first window (8 - 5) × 500 = 1500 ms, then 2000 ms each.
        val alignedTotalDuration = ((startTimeInWholeBeats + speed.significantBeat) / speed.significantBeat)
            .let(::round)
            .let { it * speed.significantBeat }
        // Offsets start at 0 on the template timeline, not at the sound's startTime.
        var currentOffset = 0.0
        return List(START_FROM_SCRATCH_MAX_CAPACITY) { index ->
            val delta = if (index == 0) {
                (alignedTotalDuration - startTimeInWholeBeats) * duration
            } else {
                snapDuration
            }
            val timeWindow = currentOffset.milliseconds to delta.milliseconds
            currentOffset += delta
            timeWindow
        }
    }

    private fun computeFixedLengthTimeWindows(
        customSoundUserInput: AudioTrackUserInput?,
    ): List<Pair<Duration, Duration>> {
        // Compute fixed-length time windows for every track based on the provided speed.
        val speed = customSoundUserInput?.trackSync?.speed ?: TrackSync.Speed.NORMAL
        val duration = speed.duration
        return List(START_FROM_SCRATCH_MAX_CAPACITY) { index -> (duration * index) to duration }
    }

    /**
     * Quick check, whether given user input's [TrackSync.mode] is [TrackSync.Mode.BEAT].
     */
    private fun isBeatSync(input: AudioTrackUserInput): Boolean =
        input.trackSync.mode == TrackSync.Mode.BEAT

    /**
     * Attempts to take a custom sound user input from the first page of the project.
     *
     * @return The first audio track user input of the first page or `null`,
     * whenever there is none.
     */
    private fun takeCustomSoundUserInput(
        project: VideoProject
    ): AudioTrackUserInput? =
        project.content.pages.firstOrNull()
            ?.audioTracks
            ?.takeIf(List<AudioTrackUserInput>::isNotEmpty)
            ?.firstOrNull()

}
