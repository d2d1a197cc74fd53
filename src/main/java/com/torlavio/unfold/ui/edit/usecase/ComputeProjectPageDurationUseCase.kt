/*
 * Works out how long a page exports for, in milliseconds, running on the IO dispatcher. execute
 * reloads the page, runs each field through the transformer, sorts fields into video, sticker and
 * cutout groups, reads metadata for each video path, then picks a duration by template kind.
 * outputDurationMillis turns the video list and its metadata map into a clamped length. It looks
 * up each field's path with getValue, so that path must be a key of the map; execute builds the
 * map from the paths of the same list.
 */
package com.torlavio.unfold.ui.edit.usecase

import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.render.RenderingFieldTransformer
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.video_engine.util.videoMetaDataOf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class ComputeProjectPageDurationUseCase @Inject constructor(
    private val pageRepository: PageRepository,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun execute(
        storyItem: StoryItem,
        template: Template,
        fieldTransformer: RenderingFieldTransformer = RenderingFieldTransformer.NoTransform
    ) = withContext(dispatchers.io) {
        // The page is read again by id, so stored settings win over the passed copy; a missing
        // page yields 0.
        val storyItem = pageRepository.byId(storyItem.id) ?: return@withContext 0L

        // An explicit duration skips all media inspection.
        if (storyItem.isDurationSet) return@withContext storyItem.durationMillis.toLong()

        // Fields the transformer maps to null are dropped before any grouping.
        val fields = storyItem.fields.orEmpty().mapNotNull { field ->
            fieldTransformer(field)
        }

        val fieldsWithMediaContent = fields.filter(StoryItemField::hasMediaContent)
        val animatedFieldsWithVideo = fieldsWithMediaContent.filter { field ->
            (field.isUserVideo() && field.hasMediaContent()) || field.isVideoBackground()
        }
        val animatedFieldsWithCutoutVideo =
            fields.filter { it.trackEdit != null }

        val hasAnimatedSticker = fields.any { it.isAnimatedSticker() }

        // Keyed by path, so two fields sharing a file share one metadata entry.
        val containsVideo = animatedFieldsWithVideo
            .mapNotNull { it.path }
            .associateWith { videoMetaDataOf(PathMediaSource(it)) }

        val fieldsContainingPhotoSlideshow =
            fieldsWithMediaContent.mapNotNull { it.fieldId }.toSet()

        val duration = with(template) {
            when {
                is2020 -> exportVideoDuration

                isSlideshowTemplate() -> calculateSlideshowCutTimeMillis(
                    fieldsContainingPhotoSlideshow,
                    exportVideoDuration,
                    minMediaCount
                )

                else -> {
                    // Animated pages pass the template duration as the floor, which is also the
                    // result when no video is present.
                    if (storyItem.isAnimated) {
                        outputDurationMillis(
                            animatedFieldsWithVideo,
                            containsVideo,
                            minDurationMs = exportVideoDuration
                        )
                    } else {
                        when {
                            // Stickers or cutout tracks without any video get the fixed
                            // static-content length.
                            animatedFieldsWithVideo.isEmpty() &&
                                (hasAnimatedSticker || animatedFieldsWithCutoutVideo.isNotEmpty()) -> {
                                Videos.staticContentDuration.inWholeMilliseconds
                            }

                            else -> {
                                // With no video at all this returns the default floor, 0.
                                outputDurationMillis(animatedFieldsWithVideo, containsVideo)
                            }
                        }
                    }
                }
            }
        }

        duration

    }


    fun outputDurationMillis(
        validVideos: List<StoryItemField>,
        videosMetadata: Map<String, VideoMetaData>,
        minDurationMs: Long = 0L,
        maxDurationMs: Long = Videos.maxDuration.inWholeMilliseconds,
    ): Long {
        val oneSecond = 1_000L

        // A field counts as looping only if it replays and is not a slideshow.
        val hasContainLoopingVideos = validVideos.any {
            it.replay && !it.isSlideshow
        }

        val longestVideoDuration = validVideos.maxOfOrNull {
            videosMetadata.getValue(it.path!!).durationMillis
        } ?: 0L

        // Example: a 400 ms looping clip with a 5000 ms floor exports at 1000 ms; without looping
        // it becomes 5000 ms.
        return when {
            validVideos.isEmpty() -> minDurationMs

            // Looping content exports for at least one second, up to the maximum.
            hasContainLoopingVideos ->
                longestVideoDuration.coerceIn(oneSecond, maxDurationMs)

            else ->
                longestVideoDuration.coerceIn(minDurationMs, maxDurationMs)

        }
    }


}
