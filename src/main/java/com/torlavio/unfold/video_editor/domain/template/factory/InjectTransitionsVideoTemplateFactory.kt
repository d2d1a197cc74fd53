/*
 * Rewrites a video template so that each user transition from the project's first page becomes a
 * transition track that overlaps two user media tracks, in one of two modes chosen by a flag.
 * Back-shifting keeps every media duration and pulls each track earlier by the running sum of
 * transition durations, so neighbours overlap by exactly the transition. Expansion instead
 * lengthens both neighbouring media into each other by a share of the shorter one. Both paths
 * build their transition tracks through createTransitionTrack. Both return the template unchanged
 * when there is no project, page or transition list.
 */
package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTransitionInfo
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateVfxParameter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal object InjectTransitionsVideoTemplateFactory {

    // Multiply min of two durations by this, when transition duration of 0 is rendered
    private const val TRANSITION_DURATION_DEFAULT_CALCULATION_MULTIPLIER = 0.4

    // This is the maximum percentage of time the transition is allowed to consume from the shortest of the two items
    private const val TRANSITION_DURATION_OVERLAP_MAXIMUM_PERCENTAGE = 0.49

    /**
     * Injects Transition Tracks into the given [VideoTemplate]
     *
     * It supports two processing modes:
     *   - backward shifting of media - keep media duration, start media next to each other and render transition
     *     between them
     *   - auto-delta of media lengths - expand media tracks so that neighbouring ones overlap by the transition
     */
    fun createTemplate(
        videoTemplate: VideoTemplate,
        videoProject: VideoProject?,
        isVariableSlotLengthEnabled: Boolean,
    ): VideoTemplate = if (isVariableSlotLengthEnabled) {
        // Variable slot lengths take the back-shifting path; fixed lengths take media expansion,
        // which ignores the duration the user asked for.
        createViaBackShifting(videoTemplate, videoProject)
    } else {
        createViaMediaExpansion(videoTemplate, videoProject)
    }

    private fun createViaBackShifting(
        videoTemplate: VideoTemplate,
        videoProject: VideoProject?,
    ): VideoTemplate {
        val currentPage = videoProject?.firstPage() ?: return videoTemplate
        val transitionTracks = currentPage.transitionTracks ?: return videoTemplate

        // Maps transitions onto target user segments
        val transitionsByToMedia = transitionTracks.associateBy { it.toMediaId }

        val mediaTracks = videoTemplate.mediaTracks

        // Maps user media tracks to their original duration
        val userMediaDurationsById = mediaTracks.associateBy({ it.id }, { it.duration.milliseconds })

        // Calculate accumulating offsets for media tracks. Each media track is shifted back by
        // the summed durations of the transitions up to and including its own.
        val stackingOffsets = calculateStackingOffsetsForMediaTracks(
            videoTemplate = videoTemplate,
            transitionsByToMedia = transitionsByToMedia,
            userMediaDurationsById = userMediaDurationsById,
        )

        // Create new media and transition tracks
        val newTracks = mutableListOf<VideoTemplateTrack>()
        // Example: A at 0 for 1000 ms, B at 1000 for 2000 ms, and a transition into B with no set
        // duration give offsets of 0 and 400 ms, so B starts at 600 and the transition runs from
        // 600 for 1000 - 0 - 600 = 400 ms, exactly the overlap.
        mediaTracks.forEachIndexed { mediaTrackIndex, userMediaTrack ->
            val userTrackStart = userMediaTrack.start.milliseconds - stackingOffsets[mediaTrackIndex]

            // Create transition to include (if needed)
            val transitionTrackToInclude = transitionsByToMedia[userMediaTrack.id]
                ?.let { transitionInput ->
                    createTransitionTrack(
                        input = transitionInput,
                        start = userTrackStart,
                        duration = mediaTracks[mediaTrackIndex - 1].let { lastUserTrack ->
                            lastUserTrack.end().milliseconds - stackingOffsets[mediaTrackIndex - 1] - userTrackStart
                        },
                    )
                }

            // The transition is placed just before the media it leads into, and listOfNotNull
            // drops it for tracks that have none.
            newTracks += listOfNotNull(
                transitionTrackToInclude,
                userMediaTrack.copy(
                    start = userTrackStart.inWholeMilliseconds,
                ),
            )
        }

        // Tracks outside mediaTracks and the template-media tracks are not carried over into the
        // result.
        return videoTemplate.copy(
            tracks = newTracks + videoTemplate.tracks.filter { it.isTemplateMediaTrack() }
        )
    }

    /**
     * Folds over the media tracks with a running total; the seed list's leading zero is removed by
     * drop(1), leaving one cumulative offset per media track in mediaTracks order, and tracks with
     * no incoming transition add zero.
     */
    private fun calculateStackingOffsetsForMediaTracks(
        videoTemplate: VideoTemplate,
        transitionsByToMedia: Map<String, TransitionTrackUserInput>,
        userMediaDurationsById: Map<String, Duration>,
    ): List<Duration> = videoTemplate.mediaTracks.fold(Duration.ZERO to listOf(Duration.ZERO)) { (previousAdjustment, list), mediaTrack ->
        val transitionDuration = transitionsByToMedia[mediaTrack.id]
            ?.calculateActualDuration(userMediaDurationsById)
            ?: Duration.ZERO

        val currentAdjustment = previousAdjustment + transitionDuration
        currentAdjustment to list + currentAdjustment
    }.second.drop(1)

    private fun createViaMediaExpansion(
        videoTemplate: VideoTemplate,
        videoProject: VideoProject?,
    ): VideoTemplate {
        val currentPage = videoProject?.firstPage() ?: return videoTemplate
        val transitionTracks = currentPage.transitionTracks ?: return videoTemplate

        return videoTemplate.copy(
            tracks = run {
                val templateMediaTracks = videoTemplate.tracks.filter { it.isTemplateMediaTrack() }
                // associateBy keeps insertion order, so user tracks come out in input order, and a
                // duplicated id keeps only its last track.
                val userMediaTracksById = videoTemplate.tracks.filter { it.isUserMediaTrack() }.associateBy { it.id }

                val newUserTracksById = userMediaTracksById.toMutableMap()
                val newTransitionTracks = mutableListOf<VideoTemplateTrack>()

                // Tracks are read back from newUserTracksById, so a track that is the target of
                // one transition and the source of the next is expanded twice, once at each end.
                transitionTracks.forEach { transition ->
                    val fromMediaTrack = newUserTracksById.getValue(transition.fromMediaId)
                    // getValue throws NoSuchElementException when a transition names an id that is
                    // not a user media track.
                    val toMediaTrack = newUserTracksById.getValue(transition.toMediaId)

                    val transitionExpansionDuration = run {
                        // Example: A at 0 for 1000 ms and B at 1000 for 2000 ms give (1000 *
                        // 0.4).toLong() = 400, so A grows to 1400, B moves to 600 with 2400, and
                        // the transition spans 1400 - 600 = 800 ms, twice the expansion because
                        // both sides grow; toLong truncates any fraction.
                        val shortestMediaLength = minOf(fromMediaTrack.duration, toMediaTrack.duration)
                        (shortestMediaLength * TRANSITION_DURATION_DEFAULT_CALCULATION_MULTIPLIER).toLong()
                    }

                    val newFromTrack = fromMediaTrack.copy(
                        duration = fromMediaTrack.duration + transitionExpansionDuration,
                    )
                    val newToTrack = toMediaTrack.copy(
                        start = toMediaTrack.start - transitionExpansionDuration,
                        duration = toMediaTrack.duration + transitionExpansionDuration
                    )

                    // Measured from the updated tracks, so it uses the from-track's current end
                    // after any earlier transition has already moved its start.
                    val actualTransitionLength =
                        (newFromTrack.duration + newFromTrack.start) - newToTrack.start
                    newUserTracksById[newFromTrack.id] = newFromTrack
                    newUserTracksById[newToTrack.id] = newToTrack

                    newTransitionTracks += createTransitionTrack(
                        input = transition,
                        start = newToTrack.start.milliseconds,
                        duration = actualTransitionLength.milliseconds,
                    )
                }

                // Output order is user media, then transitions, then template media; any other
                // track of the input is dropped.
                newUserTracksById.values + newTransitionTracks + templateMediaTracks
            },
        )
    }

    /**
     * Builds a transition track at a fixed z-index of 8 with the input's id, engine id and both
     * media ids, and with start and duration truncated to whole milliseconds.
     */
    private fun createTransitionTrack(
        input: TransitionTrackUserInput,
        start: Duration,
        duration: Duration,
    ): VideoTemplateTrack = VideoTemplateTrack(
        id = input.id,
        type = VideoTemplateTrackKnownType.Transition.typeName,
        start = start.inWholeMilliseconds,
        duration = duration.inWholeMilliseconds,
        zIndex = 8,
        mask = VideoTemplateTrackMask(
            0.0f,
            0.0f,
            1.0f,
            1.0f,
        ),
        media = null,
        repeatTrackId = null,
        trackIds = null,
        effect = null,
        transition = VideoTemplateTransitionInfo(
            transitionId = input.engineId,
            fromTrackId = input.fromMediaId,
            toTrackId = input.toMediaId,
            parameters = buildList<VideoTemplateVfxParameter<*>> {
                // Optional parameters are added only when set, so the parameter list may be empty.
                input.direction?.let { direction ->
                    add(
                        VideoTemplateVfxParameter.FloatValue(
                            id = "direction",
                            data = VideoTemplateVfxParameter.FloatValue.Data(direction.vfxData),
                        ),
                    )
                }

                input.solidColor?.let { color ->
                    add(
                        VideoTemplateVfxParameter.Vector4Value(
                            id = "solidColor",
                            data = VideoTemplateVfxParameter.Vector4Value.Data(color.toVec4()),
                        ),
                    )
                }
            },
        ),
    )

    /**
     * Takes the shorter of the two media: a requested length of 0 gives 40% of it, and any other
     * request is capped at 49%. Example: media of 1000 and 2000 ms with 600 ms requested give
     * min(600, 490) = 490 ms, and with 0 requested they give 400 ms.
     */
    private fun TransitionTrackUserInput.calculateActualDuration(userMediaDurationsById: Map<String, Duration>): Duration {
        val fromMedia = userMediaDurationsById.getValue(fromMediaId)
        val toMedia = userMediaDurationsById.getValue(toMediaId)

        val minDuration = minOf(fromMedia, toMedia)
        val transitionDurationOverlapMaximumPercentage = minDuration * TRANSITION_DURATION_OVERLAP_MAXIMUM_PERCENTAGE

        return when (trackDurationMs) {
            0L -> {
                minDuration * TRANSITION_DURATION_DEFAULT_CALCULATION_MULTIPLIER
            }
            else -> {
                minOf(trackDurationMs.milliseconds, transitionDurationOverlapMaximumPercentage)
            }
        }
    }
}
