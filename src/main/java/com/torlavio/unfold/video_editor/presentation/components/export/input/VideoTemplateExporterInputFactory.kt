/*
 * Turns a video project and its template into the single input object the exporter consumes,
 * reading only the project's first page. `create` first rewrites the template so that user-chosen
 * transitions become real tracks with overlapping media. It then works out the output duration and
 * the resolution. Audio state, per-track video state and the output file are prepared in parallel,
 * and all of them are bundled into the exporter input. The private extension functions form the
 * conversion chain: a template track becomes a track type, then track content, with masks,
 * parameters and assets converted along the way.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input

import android.util.Size
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateEffectAsset
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTransitionInfo
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateVfxParameter
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.CustomSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.TemplateSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.MaskBounds
import com.torlavio.unfold.video_template.core.models.MediaMask
import com.torlavio.unfold.video_template.core.models.TimeWindow
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.Vector2
import com.torlavio.unfold.video_template.core.models.Vector4
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VfxParameter
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.core.models.VideoTrackType
import com.torlavio.unfold.video_template.core.models.VideoTemplateProjectState
import com.torlavio.unfold.video_template.exporter.data.VideoResolution
import com.torlavio.unfold.video_template.exporter.data.VideoTemplateExporterInput
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Template asset storage resolves template-relative media, effect assets and the watermark, while
 * project asset storage supplies fresh output files. Exactly one of the two audio factories is
 * used per call, depending on whether the page carries user sounds.
 */
class VideoTemplateExporterInputFactory @Inject constructor(
    private val videoTemplateAssetStorage: VideoTemplateAssetStorage,
    private val videoProjectAssetStorage: VideoProjectAssetStorage,
    private val templateSoundsAudioTrackStateFactory: TemplateSoundsAudioTrackStateFactory,
    private val customSoundsAudioTrackStateFactory: CustomSoundsAudioTrackStateFactory,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Uses only `pages.first()`, so a project with no pages throws NoSuchElementException. All of
     * the work runs on the default dispatcher.
     */
    suspend fun create(
        project: VideoProject,
        template: VideoTemplate,
        exportType: VideoProjectPipelineType
    ): VideoTemplateExporterInput = withContext(dispatchers.default) {
        val transitionTracks = project.content.pages.first().transitionTracks

        // A null transition list leaves the template untouched. Any non-null list, even an empty
        // one, goes through `applyCustomTransitions`, which rebuilds the track list.
        val updatedPageTemplate = transitionTracks?.let {
            template.applyCustomTransitions(it)
        } ?: template

        // Keys user inputs by `trackId`; if two inputs share an id, the last one wins.
        // `asExportVideoState` looks these up with each track's `resolveMediaId()`, not its `id`.
        val userInputSlots = project.content.pages.first().tracks.associateBy { trackUserInput ->
            trackUserInput.trackId
        }

        val audioTracks = project.content.pages.first().audioTracks

        // Computed from the transition-adjusted template, so the media timings it sees already
        // include any overlap added for transitions. The same value feeds the audio state and the
        // exporter's total duration.
        val outputVideoDuration = updatedPageTemplate.getFilledSlotDuration(userInputSlots)

        val videoResolution = exportType.resolution()

        // The three tasks are children of the `withContext` scope. If one fails, the scope cancels
        // the others and the failure is rethrown when it is awaited, so the order of the awaits
        // below does not change the result.
        val audioTracksTask = async {
            updatedPageTemplate.asExportAudioState(audioTracks, outputVideoDuration, exportType)
        }
        val videoTracksTask = async {
            updatedPageTemplate.asExportVideoState(userInputSlots)
        }
        val videoOutputFileTask = async {
            getOutputFileByResolution(videoResolution, project)
        }

        val videoOutputFile = videoOutputFileTask.await()
        val audioTracksState = audioTracksTask.await()
        val videoTracksState = videoTracksTask.await()

        val projectState = VideoTemplateProjectState(
            mediaLayers = videoTracksState,
            audioLayers = audioTracksState
        )

        return@withContext VideoTemplateExporterInput(
            output = videoOutputFile,
            resolution = videoResolution,
            projectState = projectState,
            totalVideoDuration = outputVideoDuration,
        )
    }

    /**
     * Keeps only user media tracks, adds one transition track per input, and re-appends watermark
     * tracks; every other template track is dropped from the returned copy. Media tracks keep
     * their original relative order because the map preserves insertion order. The map is mutated
     * in place, so a track used by two transitions (first as `to`, then as `from`) is extended
     * twice, each time from its already-updated bounds.
     */
    internal fun VideoTemplate.applyCustomTransitions(
        transitionsUserInputs: List<TransitionTrackUserInput>
    ): VideoTemplate {
        // 1. Extract all user media tracks in a map
        val mediaTracks = tracks.filter { it.isUserMediaTrack() }.associateBy { it.id }.toMutableMap()

        // 2. For each transition, generate media tracks + transition tracks
        val updatedTransitionTracks = transitionsUserInputs.map { transitionInput ->
            val previousTrack = mediaTracks.getValue(transitionInput.fromMediaId)
            // `getValue` throws NoSuchElementException when either id is not a user media track of
            // this template.
            val nextTrack = mediaTracks.getValue(transitionInput.toMediaId)

            // Overlap is 40% of the shorter clip, truncated to a whole unit. Example: a previous
            // clip at 0 with length 3000 and a next clip at 3000 with length 2000 give min 2000 ×
            // 0.4 = 800.
            val overlapDuration =
                (min(previousTrack.duration, nextTrack.duration) * 0.4).toLong()
            val updatedPreviousTrack = previousTrack.copy(
                duration = previousTrack.duration + overlapDuration,
            )
            // Continuing the example, the previous clip grows to 3800 (ending at 3800), and the
            // next clip moves to start 2200 with length 2800.
            val updatedNextTrack = nextTrack.copy(
                start = nextTrack.start - overlapDuration,
                duration = nextTrack.duration + overlapDuration
            )

            // The transition spans from the next clip's new start to the previous clip's new end.
            // In the example this is 3800 − 2200 = 1600, which is twice the overlap when the clips
            // were originally adjacent; any original gap between them is subtracted from this.
            val transitionStart = updatedPreviousTrack.start + updatedPreviousTrack.duration
            val transitionDuration = transitionStart - updatedNextTrack.start

            // Writing both tracks back is what lets later transitions see these extended bounds.
            mediaTracks[updatedPreviousTrack.id] = updatedPreviousTrack
            mediaTracks[updatedNextTrack.id] = updatedNextTrack

            createTransitionTrack(
                input = transitionInput,
                start = updatedNextTrack.start,
                duration = transitionDuration,
            )
        }

        return copy(
            tracks = mediaTracks.values.plus(updatedTransitionTracks)
                .plus(tracks.filter { it.isWatermarkTrack })
        )
    }

    /**
     * Builds a full-frame transition track at z-index 8 with no effect, media or group. Its engine
     * transition id and the from/to ids are copied from the user input.
     */
    private fun createTransitionTrack(
        input: TransitionTrackUserInput,
        start: Long,
        duration: Long,
    ) = VideoTemplateTrack(
        id = input.id,
        type = VideoTemplateTrackKnownType.Transition.typeName,
        start = start,
        duration = duration,
        zIndex = 8L,
        mask = VideoTemplateTrackMask(top = 0f, left = 0f, width = 1f, height = 1f),
        effect = null,
        media = null,
        trackIds = null,
        group = null,
        transition = VideoTemplateTransitionInfo(
            transitionId = input.engineId,
            fromTrackId = input.fromMediaId,
            toTrackId = input.toMediaId,
            parameters = buildList {
                // Each optional setting adds a parameter only when present, so the list is empty
                // when both `direction` and `solidColor` are null.
                input.direction?.let { direction ->
                    add(
                        VideoTemplateVfxParameter.FloatValue(
                            id = "direction",
                            data = VideoTemplateVfxParameter.FloatValue.Data(
                                direction.vfxData
                            )
                        )
                    )
                }
                input.solidColor?.let { color ->
                    add(
                        VideoTemplateVfxParameter.Vector4Value(
                            id = "solidColor",
                            data = VideoTemplateVfxParameter.Vector4Value.Data(
                                color.toVec4()
                            )
                        )
                    )
                }
            }
        )
    )

    /**
     * Null and empty user audio lists are treated alike and fall back to the template's own
     * sounds. Live preview skips transcoding of user sounds; every other pipeline type uses the
     * transcoding path.
     */
    private suspend fun VideoTemplate.asExportAudioState(
        audioTrackUserInput: List<AudioTrackUserInput>?,
        outputVideoDuration: Duration,
        exportType: VideoProjectPipelineType
    ): List<AudioTrackState> {
        return if (!audioTrackUserInput.isNullOrEmpty()) {
            if (exportType is VideoProjectPipelineType.LivePreview) {
                customSoundsAudioTrackStateFactory.createWithoutTranscoding(
                    audioTrackUserInput,
                    outputVideoDuration,
                )
            } else {
                customSoundsAudioTrackStateFactory.create(
                    audioTrackUserInput,
                    outputVideoDuration
                )
            }
        } else {
            templateSoundsAudioTrackStateFactory.create(this, outputVideoDuration)
        }

    }

    /**
     * Copies the four bounds straight across with no rescaling, so the exporter receives the
     * template's values unchanged.
     */
    private fun VideoTemplateTrackMask.asExportState(): MediaMask.Rectangular {
        return MediaMask.Rectangular(
            bounds = MaskBounds(
                top = this.top,
                left = this.left,
                width = this.width,
                height = this.height,
            )
        )
    }

    /**
     * The asset URL is resolved as a path inside this template's asset folder.
     */
    private fun VideoTemplateEffectAsset.asExportVfxAsset(templateId: String): VfxAsset {
        return when (this) {
            is VideoTemplateEffectAsset.UvMap -> {
                VfxAsset.UvMap(
                    id = this.id,
                    url = File(videoTemplateAssetStorage.getVideoTemplateAssetFolder(templateId), this.url),
                )
            }
        }
    }

    /**
     * Converts each parameter variant to its exporter type, keeping its id.
     */
    private fun VideoTemplateVfxParameter<*>.asExportVfxParameter(): VfxParameter {
        return when (this) {
            is VideoTemplateVfxParameter.FloatValue -> {
                VfxParameter.FloatType(
                    id = this.id,
                    value = this.data.value,
                )
            }
            is VideoTemplateVfxParameter.Vector4Value -> {
                VfxParameter.Vector4Type(
                    id = this.id,
                    value = this.data.value.run {
                        // Reads exactly the first four elements as floats. Extra elements are
                        // ignored, and fewer than four throws an index exception.
                        Vector4(
                            this[0].toFloat(),
                            this[1].toFloat(),
                            this[2].toFloat(),
                            this[3].toFloat(),
                        )
                    }
                )
            }
            is VideoTemplateVfxParameter.IntValue -> {
                VfxParameter.IntType(
                    id = this.id,
                    value = this.data.value,
                )
            }
            is VideoTemplateVfxParameter.Float2ArrayValue -> {
                // Each inner array becomes one Vector2 from its first two elements, and the order
                // of the outer list is preserved.
                VfxParameter.ArrayOfVector2Type(
                    id = this.id,
                    value = this.data.value.map { it.run { Vector2(this[0].toFloat(), this[1].toFloat()) } }
                )
            }
        }
    }

    /**
     * Produces one state per template track, in track order. `start` and `duration` are read as
     * milliseconds.
     */
    internal fun VideoTemplate.asExportVideoState(
        userInputSlotMap: Map<String, VideoTrackUserInput>
    ): List<VideoTrackState> {
        return tracks.map { track ->
            val userInputSlot = userInputSlotMap[track.resolveMediaId()]

            val trackType = track.exportTrackType(
                template = this,
                userInput = userInputSlot,
            )

            val trackContent = track.exportTrackContent(
                templateId = id,
                userInputSlot = userInputSlot,
            )

            VideoTrackState(
                id = track.id,
                type = trackType,
                content = trackContent,
                zOrder = track.zIndex.toInt(),
                timeWindow = TimeWindow(
                    start = track.start.toDuration(DurationUnit.MILLISECONDS),
                    duration = track.duration.toDuration(DurationUnit.MILLISECONDS),
                )
            )
        }
    }

    /**
     * A matching user input decides the type before the track's type string is consulted.
     * Otherwise the type string must name template media, effect, transition or group; anything
     * else throws IllegalStateException.
     */
    private fun VideoTemplateTrack.exportTrackType(
        template: VideoTemplate,
        userInput: VideoTrackUserInput?
    ): VideoTrackType = when {
        userInput != null -> VideoTrackType.UserInput
        type == VideoTemplateTrackKnownType.TemplateMedia.typeName -> VideoTrackType.TemplatePredefined
        type == VideoTemplateTrackKnownType.Effect.typeName -> VideoTrackType.Effect
        type == VideoTemplateTrackKnownType.Transition.typeName -> VideoTrackType.Transition
        type == VideoTemplateTrackKnownType.Group.typeName -> VideoTrackType.TrackGroup
        else -> error(
            "Either inconsistent data in track $id, template id: ${template.id} or unknown type $type"
        )
    }

    /**
     * Effect, transition and group tracks are recognised before user input is considered, so a
     * user slot on such a track does not change its content. Media tracks require a mask, and a
     * missing one throws IllegalArgumentException.
     */
    private fun VideoTemplateTrack.exportTrackContent(
        templateId: String,
        userInputSlot: VideoTrackUserInput?
    ): TrackContent {

        return when {
            isEffectTrack() -> {
                // Effect and transition tracks must carry their info block; a missing one throws
                // IllegalArgumentException. Parameters and assets are collected into sets, so
                // equal entries collapse into one.
                val info = requireNotNull(effect)
                TrackContent.Effect(
                    effectId = info.effectId,
                    parameters = info.parameters.map { parameter ->
                        parameter.asExportVfxParameter()
                    }.toSet(),
                    assets = info.assets.map { asset ->
                        asset.asExportVfxAsset(templateId)
                    }.toSet(),
                )
            }
            isTransitionTrack() -> {
                val info = requireNotNull(transition)
                TrackContent.Transition(
                    transitionId = info.transitionId,
                    fromTrackId = info.fromTrackId,
                    toTrackId = info.toTrackId,
                    parameters = info.parameters.map { parameter ->
                        parameter.asExportVfxParameter()
                    }.toSet(),
                    assets = info.assets.map { asset ->
                        asset.asExportVfxAsset(templateId)
                    }.toSet(),
                )
            }
            // A group's member ids become a set, dropping duplicates; a null list throws
            // IllegalArgumentException.
            isTrackGroup() -> {
                TrackContent.Group(
                    associatedTrackIds = requireNotNull(trackIds).toSet()
                )
            }
            // Without a user slot, content comes from the template. Watermark tracks use the
            // stored watermark asset, and other media is resolved inside the template folder.
            userInputSlot == null -> {
                val mask = requireNotNull(mask) { "Media layers are always supposed to have masks" }
                if (isWatermarkTrack) {
                    TrackContent.Image(
                        path = videoTemplateAssetStorage.videoWatermarkAsset,
                        mask = mask.asExportState(),
                    )
                } else {
                    val file = File(
                        videoTemplateAssetStorage.getVideoTemplateAssetFolder(templateId),
                        this@exportTrackContent.media?.url ?: ""
                    )
                    // Only an exact, case-sensitive `mp4` extension yields video. Any other
                    // extension, including `MP4`, is treated as an image.
                    if (file.extension == "mp4") {
                        TrackContent.Video(
                            path = file,
                            mask = mask.asExportState()
                        )
                    } else {
                        TrackContent.Image(
                            path = file,
                            mask = mask.asExportState()
                        )
                    }
                }
            }
            // A slot that exists but is not filled becomes a placeholder that keeps only the mask.
            !userInputSlot.isFilled() -> {
                TrackContent.UnsetMedia(
                    mask = requireNotNull(mask) { "Media layers are always supposed to have masks" }
                        .asExportState()
                )
            }
            // Filled user slots use the user's own media path rather than a template-relative one.
            // Image is checked before video.
            userInputSlot.isImage() -> {
                TrackContent.Image(
                    path = File(userInputSlot.mediaPath),
                    mask = requireNotNull(mask) { "Media layers are always supposed to have masks" }
                        .asExportState()
                )
            }
            userInputSlot.isVideo() -> {
                TrackContent.Video(
                    path = File(userInputSlot.mediaPath),
                    mask = requireNotNull(mask) { "Media layers are always supposed to have masks" }
                        .asExportState()
                )
            }
            else -> {
                // Reached only for a filled user slot that is neither image nor video.
                error("The template media type ($type) is not supported")
            }
        }
    }

    /**
     * Preview and export map to fixed vertical presets. Live preview uses its own width and height
     * instead.
     */
    internal fun VideoProjectPipelineType.resolution(): VideoResolution {
        return when (this) {
            is VideoProjectPipelineType.Preview -> VideoResolution.VerticalHD
            is VideoProjectPipelineType.Export -> VideoResolution.VerticalFullHD
            is VideoProjectPipelineType.LivePreview -> VideoResolution.Arbitrary(
                size = Size(width, height)
            )
        }
    }

    /**
     * Only full HD output looks at the high-resolution path; every other resolution, including an
     * arbitrary size, looks at the low-resolution path. An existing file at that path is reused,
     * and otherwise the storage supplies a new export or preview file.
     */
    internal fun getOutputFileByResolution(resolution: VideoResolution, project: VideoProject): File {
        val lowResVideo = File(project.metadata.lowResolutionVideo ?: "")
        val highResVideo = File(project.metadata.highResolutionVideo ?: "")


        return when {
            resolution == VideoResolution.VerticalFullHD && highResVideo.exists() -> {
                highResVideo
            }
            resolution == VideoResolution.VerticalFullHD && !highResVideo.exists() -> {
                videoProjectAssetStorage.newExportFile
            }
            resolution != VideoResolution.VerticalFullHD && lowResVideo.exists() -> {
                lowResVideo
            }
            else -> videoProjectAssetStorage.newPreviewFile
        }
    }
}
