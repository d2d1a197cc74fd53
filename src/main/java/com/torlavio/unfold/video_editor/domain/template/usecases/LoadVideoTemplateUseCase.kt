/*
 * Loads a video template, either from the repository by id or, for the two start-from-scratch ids,
 * by building one from the project through a chain of factories, and then may add watermark
 * tracks. Both invoke overloads lead into loadVideoTemplate. Watermarking happens only for
 * non-premium templates shown to free users. The overlay watermark is applied first and the
 * end-of-reel watermark second, each controlled by a comma-separated id list from remote config.
 */
package com.torlavio.unfold.video_editor.domain.template.usecases

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.exception.VideoTemplateException
import com.torlavio.unfold.video_editor.domain.template.factory.EndOfReelWatermarkVideoTrackFactory
import com.torlavio.unfold.video_editor.domain.template.factory.GroupTransitionSceneTracksVideoTemplateFactory
import com.torlavio.unfold.video_editor.domain.template.factory.InjectMediaEffectsVideoTemplateFactory
import com.torlavio.unfold.video_editor.domain.template.factory.InjectTransitionsVideoTemplateFactory
import com.torlavio.unfold.video_editor.domain.template.factory.OverlayWatermarkVideoTrackFactory
import com.torlavio.unfold.video_editor.domain.template.factory.StartFromScratchVideoTemplateFactory

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LoadVideoTemplateUseCase @Inject constructor(
    private val repository: VideoTemplateRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val subscriptionRepository: SubscriptionRepository,
) {

    /**
     * With no project, a start-from-scratch id gives the factory a null project, so it uses evenly
     * spaced windows at TrackSync.Speed.NORMAL.
     */
    suspend operator fun invoke(
        templateId: String,
    ): VideoTemplate =
        loadVideoTemplate(templateId = templateId)

    /**
     * The project must have at least one page. first() runs before loadVideoTemplate's try block,
     * so an empty page list throws NoSuchElementException without wrapping.
     */
    suspend operator fun invoke(
        project: VideoProject,
        customSound: Track? = null,
    ): VideoTemplate =
        loadVideoTemplate(
            templateId = project.content.pages.first().templateId,
            project = project,
            customSound = customSound,
        )

    private suspend fun loadVideoTemplate(
        templateId: String,
        project: VideoProject? = null,
        customSound: Track? = null,
    ): VideoTemplate {
        // Every failure other than cancellation, including TemplateNotFoundException, leaves this
        // method as an UnknownException wrapping it.
        return try {
            // Both ids go through the same chain. StartFromScratchVideoTemplateFactory always sets
            // the id to "SFS", which is the id the watermark lists are later matched against.
            val videoTemplate = if (templateId == "SFS_REEL" || templateId == "SFS") {
                chainSfsTemplateFactories(project, customSound)
            } else {
                repository.loadTemplateById(id = templateId)
                    ?: throw VideoTemplateException.TemplateNotFoundException(templateId)
            }
            // Watermarking runs inside the try block, so a failure from the subscription lookup or
            // the config lookup is wrapped too.
            maybeInjectWatermarkTracks(videoTemplate, project)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation keeps working. Without
            // this catch, the broader Exception catch below would turn it into an
            // UnknownException.
            throw exception
        } catch (exception: Exception) {
            throw VideoTemplateException.UnknownException(exception)
        }
    }

    private suspend fun maybeInjectWatermarkTracks(
        videoTemplate: VideoTemplate,
        videoProject: VideoProject?,
    ): VideoTemplate {
        if (canBeWatermarked(videoTemplate).not()) {
            return videoTemplate
        }

        val videoTemplateWithOverlayWatermark = maybeInjectOverlayWatermark(videoTemplate)
        // The end-of-reel step receives the template that already carries the overlay watermark,
        // so the two steps build on each other.
        val videoTemplateWithEndOfReelWatermark =
            maybeInjectEndOfReelWatermark(videoTemplateWithOverlayWatermark, videoProject)

        return videoTemplateWithEndOfReelWatermark
    }

    private fun chainSfsTemplateFactories(
        project: VideoProject?,
        customSound: Track?,
    ): VideoTemplate {
        // Each factory receives the previous one's result and the same project. The
        // variable-slot-length flag is read from remote config separately for the first two
        // factories.
        val startFromScratchTemplate = StartFromScratchVideoTemplateFactory.create(
            project = project,
            customSound = customSound,
            isVariableSlotLengthEnabled = remoteFeatureConfigProvider
                .isUnfoldVideoEditorVariableSlotLengthEnabled(),
        )
        val startFromScratchTemplateWithTransitions =
            InjectTransitionsVideoTemplateFactory.createTemplate(
                videoTemplate = startFromScratchTemplate,
                videoProject = project,
                isVariableSlotLengthEnabled = remoteFeatureConfigProvider
                    .isUnfoldVideoEditorVariableSlotLengthEnabled(),
            )
        val startFromScratchTemplateWithMediaEffects =
            InjectMediaEffectsVideoTemplateFactory.createTemplate(
                videoTemplate = startFromScratchTemplateWithTransitions,
                videoProject = project,
            )
        val startFromScratchTemplateWithGroupedTransitions =
            GroupTransitionSceneTracksVideoTemplateFactory.createTemplate(
                videoTemplate = startFromScratchTemplateWithMediaEffects,
                videoProject = project,
            )
        return startFromScratchTemplateWithGroupedTransitions
    }

    /**
     * Premium templates are never watermarked, whatever the subscription. A free template is
     * watermarked only when isFreeUser() reports true.
     */
    private suspend fun canBeWatermarked(videoTemplate: VideoTemplate): Boolean {
        val templateIsFree = !videoTemplate.isPremium()
        if (templateIsFree) {
            return subscriptionRepository.isFreeUser()
        }
        return false
    }

    private fun maybeInjectOverlayWatermark(videoTemplate: VideoTemplate): VideoTemplate {
        // A config value such as "a, b" becomes ["a", "b"]. Trimming lets spaces after commas
        // still match.
        val excludedTemplateIds = remoteFeatureConfigProvider
            .getUnfoldVideoEditorWatermarkExcludedReelIds()
            .split(",")
            .map { it.trim() }

        // The match is exact and case-sensitive against the whole template id. A listed id skips
        // the overlay watermark: this list opts templates out.
        val isExcludedTemplate = videoTemplate.id.let { id ->
            excludedTemplateIds.contains(id)
        }

        return if (isExcludedTemplate) {
            videoTemplate
        } else {
            OverlayWatermarkVideoTrackFactory.createTemplate(videoTemplate)
        }
    }

    private fun maybeInjectEndOfReelWatermark(
        videoTemplate: VideoTemplate,
        videoProject: VideoProject?,
    ): VideoTemplate {
        // This list works the opposite way to the overlay one: only the ids listed here receive an
        // end-of-reel watermark.
        val includedTemplateIds = remoteFeatureConfigProvider
            .getUnfoldVideoEditorEndOfReelWatermarkIncludedReelIds()
            .split(",")
            .map { it.trim() }

        val isIncludedTemplate = videoTemplate.id.let { id ->
            includedTemplateIds.contains(id)
        }

        return if (isIncludedTemplate) {
            EndOfReelWatermarkVideoTrackFactory.createTemplate(videoTemplate, videoProject)
        } else {
            videoTemplate
        }
    }

}
