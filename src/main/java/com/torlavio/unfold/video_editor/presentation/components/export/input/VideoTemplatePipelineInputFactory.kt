/*
 * Turns a stored video project plus its template into the single input object that the template
 * rendering pipeline consumes. The create call reads the project's first page and computes the
 * output duration and resolution. It then builds the audio track states, the video track states
 * and the output file in three concurrent child coroutines on the default dispatcher, and
 * assembles the result from them. Video tracks follow the template's track list, and each one is
 * matched to a user slot through its resolved media id. Two separate decision chains then classify
 * each track and fill in its content. Output files reuse an existing rendered video when its path
 * exists on disk; otherwise project storage supplies a new file.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateEffectAsset
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateVfxParameter
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.CustomSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.TemplateSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_template.core.models.AssetLocation
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.MaskBounds
import com.torlavio.unfold.video_template.core.models.MediaMask
import com.torlavio.unfold.video_template.core.models.TimeWindow
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.Vector2
import com.torlavio.unfold.video_template.core.models.Vector4
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VfxParameter
import com.torlavio.unfold.video_template.core.models.VideoResolution
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.core.models.VideoTemplateProjectState
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.core.models.VideoTrackType

import java.io.File

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable fields of its own; all of a call's data travels through method parameters.
 */
class VideoTemplatePipelineInputFactory @Inject constructor(
    private val videoTemplateAssetStorage: VideoTemplateAssetStorage,
    private val videoProjectAssetStorage: VideoProjectAssetStorage,
    private val templateSoundsAudioTrackStateFactory: TemplateSoundsAudioTrackStateFactory,
    private val customSoundsAudioTrackStateFactory: CustomSoundsAudioTrackStateFactory,
    private val computeProjectDurationUseCase: ComputeProjectDurationUseCase,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * The three async blocks are children of this withContext scope, so a failure in any one of
     * them cancels the others and is rethrown from this call. Duration and resolution are computed
     * before the tasks start because the audio task and the output file task both read them.
     */
    suspend fun create(
        project: VideoProject,
        template: VideoTemplate,
        exportType: VideoProjectPipelineType,
    ): VideoTemplatePipelineInput = withContext(dispatchers.default) {
        val currentContentPage = project.firstPage()

        // Keys the page's video tracks by trackId so asExportVideoState can look up each template
        // track by its resolved media id; if two inputs share an id, the later one wins.
        val soundsSlotMaps: Map<String, VideoTrackUserInput> = currentContentPage
            .tracks.associateBy { it.trackId }

        // May be null or empty, in which case asExportAudioState falls back to the template's own
        // sounds.
        val audioClips: List<AudioTrackUserInput>? =
            currentContentPage.audioTracks

        // The same duration value goes to the audio factories and is also reported as the output
        // video duration.
        val projectDuration = computeProjectDurationUseCase(project, template)

        val outputResolution = resolution(exportType)

        val audioTracksTask = async {
            asExportAudioState(template, audioClips, projectDuration, exportType)
        }

        val videoTracksTask = async {
            asExportVideoState(template, soundsSlotMaps)
        }

        val videoOutputFileTask = async {
            getOutputFileByResolution(outputResolution, project)
        }

        // Awaiting the file first does not serialise the work, since all three tasks were already
        // started above.
        val videoOutputFile = videoOutputFileTask.await()

        val videoTemplateProjectState = VideoTemplateProjectState(
            audioTracks = audioTracksTask.await(),
            videoTracks = videoTracksTask.await(),
        )

        VideoTemplatePipelineInput(
            projectState = videoTemplateProjectState,
            outputFile = videoOutputFile,
            outputVideoResolution = outputResolution,
            outputVideoDuration = projectDuration,
        )
    }

    /**
     * Picks one of three audio paths, checked in order. An Export with no user clips uses template
     * sounds. A LivePreview with two clips uses the custom factory's non-transcoding variant. A
     * Preview or Export with clips uses the regular custom factory.
     */
    private suspend fun asExportAudioState(
        template: VideoTemplate,
        audioTrackUserInput: List<AudioTrackUserInput>?,
        outputVideoDuration: kotlin.time.Duration,
        exportType: VideoProjectPipelineType,
    ): List<AudioTrackState> {
        return when {
            audioTrackUserInput.isNullOrEmpty() -> {
                templateSoundsAudioTrackStateFactory.create(template, outputVideoDuration)
            }

            // The null-or-empty check above runs first, so a LivePreview without user clips still
            // gets template sounds.
            exportType is VideoProjectPipelineType.LivePreview -> {
                customSoundsAudioTrackStateFactory
                    .createWithoutTranscoding(audioTrackUserInput, outputVideoDuration)
            }

            else -> {
                customSoundsAudioTrackStateFactory.create(audioTrackUserInput, outputVideoDuration)
            }
        }
    }

    /**
     * Copies the template mask's left, top, width and height unchanged into a rectangular mask; no
     * scaling or clamping happens here.
     */
    private fun asExportState(mask: VideoTemplateTrackMask): MediaMask.Rectangular {
        return MediaMask.Rectangular(
            bounds = MaskBounds(
                left = mask.left,
                top = mask.top,
                width = mask.width,
                height = mask.height,
            )
        )
    }

    /**
     * Resolves where an effect or transition asset lives and wraps it in the matching engine asset
     * type, keeping the asset id.
     */
    private fun asExportVfxAsset(asset: VideoTemplateEffectAsset, templateId: String): VfxAsset {
        val rootFolder = videoTemplateAssetStorage.getVideoTemplateAssetFolder(templateId)

        // Assets of the SFS templates are shipped inside the app bundle
        val assetLocation = if (templateId == "SFS_REEL" || templateId == "SFS") {
            AssetLocation.AppBundle(path = asset.path)
        } else {
            // For all other templates the asset's relative path is joined onto that template's
            // asset folder on disk.
            AssetLocation.DiskFile(
                path = File(rootFolder, asset.path).path,
            )
        }

        return when (asset) {
            is VideoTemplateEffectAsset.NormalMap -> {
                VfxAsset.NormalMapTexture(
                    id = asset.id,
                    location = assetLocation,
                )
            }
            is VideoTemplateEffectAsset.UvMap -> {
                VfxAsset.UvMap(
                    id = asset.id,
                    location = assetLocation,
                )
            }
        }
    }

    private fun asExportVfxParameter(
        parameter: VideoTemplateVfxParameter<*>,
    ): VfxParameter {
        // Maps each template parameter kind to the engine kind, carrying id over as name. Vector4
        // reads indices 0 to 3 and each Float2Array entry reads indices 0 and 1, so shorter arrays
        // throw IndexOutOfBoundsException.
        return when (parameter) {
            is VideoTemplateVfxParameter.FloatValue -> VfxParameter.FloatType(
                name = parameter.id,
                value = parameter.data.value
            )
            is VideoTemplateVfxParameter.Vector4Value -> VfxParameter.Vector4Type(
                name = parameter.id,
                value = Vector4(
                    parameter.data.value[0],
                    parameter.data.value[1],
                    parameter.data.value[2],
                    parameter.data.value[3],
                )
            )
            is VideoTemplateVfxParameter.IntValue -> VfxParameter.IntType(
                name = parameter.id,
                value = parameter.data.value
            )
            is VideoTemplateVfxParameter.Float2ArrayValue -> VfxParameter.ArrayOfVector2Type(
                name = parameter.id,
                value = parameter.data.value.map { Vector2(it[0], it[1]) },
            )
        }
    }

    /**
     * Preview renders at VerticalHD and Export at VerticalFullHD. LivePreview uses its own width
     * and height, so 720 by 1280 becomes Arbitrary(720, 1280). This value also decides which
     * output file getOutputFileByResolution returns.
     */
    private fun resolution(exportType: VideoProjectPipelineType): VideoResolution =
        when (exportType) {
            is VideoProjectPipelineType.Preview ->
                VideoResolution.VerticalHD
            is VideoProjectPipelineType.Export ->
                VideoResolution.VerticalFullHD
            is VideoProjectPipelineType.LivePreview ->
                VideoResolution.Arbitrary(exportType.width, exportType.height)
        }

    /**
     * Produces one VideoTrackState per template track, in template order, looking up user input by
     * resolveMediaId() rather than track.id. Start and duration are read as milliseconds, so a
     * track starting at 2000 with duration 500 plays from 2 s to 2.5 s.
     */
    internal fun asExportVideoState(
        template: VideoTemplate,
        userInputSlotMap: Map<String, VideoTrackUserInput>,
    ): List<VideoTrackState> {
        return template.tracks.map { track ->
            val inputSlot = userInputSlotMap[track.resolveMediaId()]

            VideoTrackState(
                id = track.id,
                type = exportTrackType(track, template, inputSlot),
                content = exportTrackContent(track, template.id, inputSlot),
                zIndex = track.zIndex.toInt(),
                playbackWindow = TimeWindow(
                    offset = track.start.toDuration(DurationUnit.MILLISECONDS),
                    duration = track.duration.toDuration(DurationUnit.MILLISECONDS),
                )
            )
        }
    }

    /**
     * A present user input wins over the declared type, so a TemplateMedia track with a matching
     * slot is typed UserInput. Otherwise the type string must equal one of four known type names,
     * or IllegalStateException is thrown.
     */
    private fun exportTrackType(
        track: VideoTemplateTrack,
        template: VideoTemplate,
        userInput: VideoTrackUserInput?,
    ): VideoTrackType =
        when {
            userInput != null -> VideoTrackType.UserInput

            track.type == VideoTemplateTrackKnownType.TemplateMedia.typeName -> {
                VideoTrackType.TemplatePredefined
            }
            track.type == VideoTemplateTrackKnownType.Effect.typeName -> {
                VideoTrackType.Effect
            }
            track.type == VideoTemplateTrackKnownType.Transition.typeName -> {
                VideoTrackType.Transition
            }
            track.type == VideoTemplateTrackKnownType.Group.typeName -> {
                VideoTrackType.TrackGroup
            }
            else -> error(
                "Either inconsistent data in track " +
                    "${track.id}, " +
                    "template id: ${template.id} " +
                    "or unknown type ${track.type}"
            )
        }

    /**
     * Branches are checked from top to bottom and the first match decides the content. This chain
     * tests template media before the user slot, while exportTrackType tests the slot first.
     */
    private fun exportTrackContent(
        track: VideoTemplateTrack,
        templateId: String,
        userInputSlot: VideoTrackUserInput?,
    ): TrackContent =
        when {
            // Effect and transition tracks must carry their effect or transition object, or
            // requireNotNull throws IllegalArgumentException. Parameters and assets become sets,
            // so equal entries collapse into one.
            track.isEffectTrack() -> {
                val effect = requireNotNull(track.effect)
                TrackContent.Effect(
                    effectId = effect.engineEffectId,
                    parameters = effect.vfxParameters.map(::asExportVfxParameter).toSet(),
                    assets = effect.vfxAssets.map { asExportVfxAsset(it, templateId) }.toSet(),
                )
            }
            track.isTransitionTrack() -> {
                val transition = requireNotNull(track.transition)
                TrackContent.Transition(
                    transitionId = transition.transitionId,
                    fromTrackId = transition.fromTrackId,
                    toTrackId = transition.toTrackId,
                    parameters = transition.parameters.map(::asExportVfxParameter).toSet(),
                    assets = transition.assets.map { asExportVfxAsset(it, templateId) }.toSet(),
                )
            }
            // Group content lists only member track ids; a group without trackIds fails with
            // IllegalArgumentException.
            track.isTrackGroup() -> {
                TrackContent.Group(
                    trackIds = requireNotNull(track.trackIds).toSet(),
                )
            }
            // Both watermark kinds take their file from template asset storage rather than from
            // the template folder, and both need a mask.
            track.isOverlayWatermarkTrack() -> {
                TrackContent.Image(
                    file = videoTemplateAssetStorage.getOverlayWatermarkAsset(),
                    mask = asExportState(requireNotNull(track.mask)),
                )
            }
            track.isEndOfReelWatermarkTrack() -> {
                TrackContent.Video(
                    file = videoTemplateAssetStorage.getEndOfReelWatermarkAsset(),
                    mask = asExportState(requireNotNull(track.mask)),
                )
            }
            track.isTemplateMediaTrack() -> {
                createTemplateMediaTrackContent(track, templateId)
            }
            userInputSlot != null -> {
                createUserMediaTrackContent(track, userInputSlot)
            }
            else -> error("The template media type (${track.type}) is not supported")
        }

    private fun createTemplateMediaTrackContent(
        track: VideoTemplateTrack,
        templateId: String,
    ): TrackContent.Media {
        // A media track without a mask throws IllegalArgumentException with this message before
        // any file is resolved.
        require(track.mask != null) {
            "Media layers are always supposed to have masks"
        }

        val baseFolder = videoTemplateAssetStorage.getVideoTemplateAssetFolder(templateId)

        // The media url is resolved relative to the template's asset folder, the same way as
        // disk-based vfx assets.
        val assetFile = File(baseFolder, track.media?.url ?: "")

        // Only the exact lowercase extension mp4 yields video: intro.mp4 becomes a Video, while
        // intro.MP4 or a png becomes an Image.
        return if (assetFile.extension == "mp4") {
            TrackContent.Video(
                file = assetFile,
                mask = asExportState(track.mask!!)
            )
        } else {
            TrackContent.Image(
                file = assetFile,
                mask = asExportState(track.mask!!)
            )
        }
    }

    /**
     * Builds content from the user's own file at mediaPath, choosing the content kind from the
     * stored media type rather than from the file extension.
     */
    private fun createUserMediaTrackContent(
        track: VideoTemplateTrack,
        userInput: VideoTrackUserInput,
    ): TrackContent.Media {
        require(track.mask != null) {
            "Media layers are always supposed to have masks"
        }

        return when (userInput.mediaType) {
            VideoTrackUserInputMediaType.IMAGE ->
                TrackContent.Image(
                    file = File(userInput.mediaPath),
                    mask = asExportState(track.mask!!),
                )
            // Video input carries a trim window built from the user's start position and duration,
            // both in milliseconds.
            VideoTrackUserInputMediaType.VIDEO ->
                TrackContent.Video(
                    file = File(userInput.mediaPath),
                    mask = asExportState(track.mask!!),
                    trimSegment = TimeWindow(
                        offset = userInput.videoStartPositionInMs.toDuration(DurationUnit.MILLISECONDS),
                        duration = userInput.trackDurationMs.toDuration(DurationUnit.MILLISECONDS),
                    ).takeUnless {
                        // A zero duration turns the trim window into null. For example, start 1500
                        // and duration 3000 give a 1.5 s offset and a 3 s length, while duration 0
                        // passes no trim at all.
                        userInput.trackDurationMs == 0L
                    }
                )
            // A slot with no media chosen yet still keeps the track's mask.
            VideoTrackUserInputMediaType.UNSET -> TrackContent.UnsetMedia(
                mask = asExportState(track.mask!!),
            )
        }
    }

    /**
     * Only VerticalFullHD counts as high resolution; every other resolution, including an
     * Arbitrary one, uses the low resolution path. An existing file named in project metadata is
     * returned as is; otherwise storage supplies a new export or preview file.
     */
    internal fun getOutputFileByResolution(resolution: VideoResolution, project: VideoProject): File {
        val lowResolutionFile = File(project.metadata.lowResolutionVideo.orEmpty())
        val highResolutionFile = File(project.metadata.highResolutionVideo.orEmpty())

        return when {
            // For example, an Export whose highResolutionVideo already points at an existing file
            // reuses that file.
            resolution == VideoResolution.VerticalFullHD &&
                highResolutionFile.exists() -> {
                highResolutionFile
            }

            resolution == VideoResolution.VerticalFullHD &&
                !highResolutionFile.exists() -> {
                videoProjectAssetStorage.newExportFile
            }

            // A Preview or LivePreview reuses the low resolution video when its file exists;
            // otherwise the else branch hands out a new preview file.
            resolution != VideoResolution.VerticalFullHD &&
                lowResolutionFile.exists() -> {
                lowResolutionFile
            }

            else ->
                videoProjectAssetStorage.newPreviewFile
        }
    }
}
