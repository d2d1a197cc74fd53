package com.torlavio.unfold.ui.edit.fragment;

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.R
import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.data.media.UriVideoParameters
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.dialogs.instagram.instanceInstagramPhotosPickerDialog
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.domain.project.IsWatermarkRequiredUseCase
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.ProjectTracker
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.video_engine.util.Videos

import java.io.File

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.last

class LayoutItemPresenter(
    private val templateRepository: TemplateRepository,
    private val dispatchers: CoroutineDispatchers,
    private val pageRepository: PageRepository,
    private val imageMediaImporter: MediaImporter<UriImageParameters>,
    private val videoMediaImporter: MediaImporter<UriVideoParameters>,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase,
    private val projectTracker: ProjectTracker,
    private val scope: CoroutineScope,
    private val storyItemsStateHolder: StoryItemsStateHolder
) : LayoutItemContract.Presenter() {

    private var aspectRatio: AspectRatio? = null
    var template: Template? = null
        private set
    private var mirrorNodeIds: Set<String> = setOf()
    private var mediaElementIds: Set<String> = setOf()

    override suspend fun isWatermarkRequired(templateId: String?): Boolean =
        isWatermarkRequiredUseCase(templateId)

    override suspend fun handleTrackClickEvent() {
        // Throws IllegalArgumentException when the page has no sound track parameter.
        val parameterTrack = requireNotNull(getSoundTrackParameter()) {
            "Track not found"
        }
        val streamUrl = parameterTrack.track.streamUrl
        // The scrubbing menu opens only for a track whose stream URL is an existing local file;
        // otherwise the click does nothing.
        if (streamUrl != null && File(streamUrl).exists()) {
            view?.openTrackScrubbingMenu(parameterTrack, ContentType.Edit)
        }
    }

    override suspend fun handleRemoveWatermarkClicked() {
        val storyItem = storyItem ?: return
        // A null aspect ratio, before initAspectRatio is called, is treated as a post, not a
        // story.
        val isStoryModel = aspectRatio == AspectRatio.PORTRAIT_STORY
        val templateInfoId = storyItem.resolveTemplateInfoId()
        val isWatermarkRequired = isWatermarkRequired(templateInfoId)

        if (isWatermarkRequired) {
            view?.showUpsell(
                SubscriptionType.Plus,
                whatToShow = if (isStoryModel) {
                    listOf(ObjectIdentifier.WatermarkRemoval.Stories)
                } else {
                    listOf(ObjectIdentifier.WatermarkRemoval.Posts)
                }
            )
        } else {
            view?.showWatermark(false)
        }

        // Tracking runs after the upsell or watermark change, and either missing pack or template
        // info id skips only the tracking event.
        projectTracker.userClickToRemoveWatermark(
            pack = storyItem.pack ?: return,
            templateInfoId = storyItem.resolveTemplateInfoId() ?: return,
            productArea = if (isStoryModel) {
                ProductArea.CreatorToolsProject.StoryEditor
            } else {
                ProductArea.CreatorToolsProject.PostEditor
            },
            productPage = if (isStoryModel) {
                ProductPage.StoryEditor
            } else {
                ProductPage.PostEditor
            }
        )
    }

    override suspend fun importMediaUri(
        mediaUri: Uri,
        mediaType: MediaType,
        targetFile: File
    ): MediaImportState? {
        // last() waits for the import flow to finish and returns only its final state.
        return when (mediaType) {
            MediaType.Image -> imageMediaImporter
                .import(UriImageParameters(mediaUri, 1280), targetFile)
                .last()
            MediaType.Video -> videoMediaImporter
                .import(
                    UriVideoParameters(mediaUri, maxDuration = Videos.maxDuration, null),
                    targetFile
                )
                .last()
            else -> error("Unsupported media type (${mediaUri.lastPathSegment})")
        }
    }

    override suspend fun loadStoryItems(ids: IntArray) {
        // Replaces the held items rather than merging, so ids the repository does not return
        // simply drop out.
        storyItemsStateHolder.updateStoryItems { storyItems ->
            storyItems.clear()
            storyItems.addAll(pageRepository.byIds(ids.toList()))
        }
    }

    override suspend fun loadTemplate() {
        val storyItem = storyItem ?: return
        val layoutId = storyItem.layoutId ?: return
        template = templateRepository.byId(layoutId)?.also { template ->
            // the template's name carries its layout id
            template.name = layoutId
        }
        // With no template found, both id sets fall back to empty, so stale ids from an earlier
        // template never remain.
        mirrorNodeIds = template?.mirrorNodeIds() ?: setOf()
        // Media elements without a field id are left out of the set.
        mediaElementIds = template
            ?.mediaElementsWithoutMirrors()
            ?.mapNotNull(Element::getFieldId)
            ?.toSet() ?: setOf()
    }

    override fun initAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
    }

    fun openImagePicker(
        fragment: Fragment,
        minMediaCount: Int = 0,
        maxMediaCount: Int = 0,
        limit: Int = 0,
        isInstagram: Boolean = false,
        requestCode: Int = 0
    ) {
        // Launching a picker from a fragment below STARTED is skipped without any callback.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // The Instagram dialog needs no story or template, so it opens before those are checked.
        if (isInstagram) {
            instanceInstagramPhotosPickerDialog(fragment.childFragmentManager, limit)
            return
        }
        val storyItem = storyItem ?: return
        val story = storyItem.story ?: return
        val template = template ?: return
        val mediaSelectionConstraints =
            fragment.requireContext().stringResOf(
                R.string.media_picker_selection_constraints_message,
                minMediaCount,
                maxMediaCount
            )
        fragment.startActivityForResult(
            PickerActivity.createIntent(
                activity = fragment.requireActivity(),
                mIsSlideshow = template.isSlideshowTemplate,
                maxVideoMilliseconds = limit,
                mediaSelectionConstraints = mediaSelectionConstraints.takeIf {
                    // The constraint message is passed only for slideshow templates with a
                    // positive minimum count.
                    template.isSlideshowTemplate && minMediaCount > 0
                },
                mStoryerProjectId = story.id.toString(),
                screenTag = Analytics.resolveProductAreaAsString(storyItem),
                storyItemId = story.id.toString(),
                pageId = storyItem.id.toString(),
                templateId = template.templates?.id,
                groupId = template.id,
                aspectRatio = aspectRatio
                    ?.takeIf { storyItem.isStartFromScratch }
                    ?.value
            ),
            requestCode
        )
    }

    override fun openMediaPicker(context: Context, fragment: Fragment) {
        val storyItem = storyItem
        if (storyItem?.pack == "nine") {
            openInstagramPicker(fragment)
        } else {
            // Uses all defaults: zero counts, zero video limit and request code 0.
            openImagePicker(fragment)
        }
    }

    override suspend fun refreshDurationBadgeData() {
        withContext(dispatchers.io) {
            refreshStoryItem()
            // With no story item, the badge is left unchanged.
            val storyItem = storyItem ?: return@withContext

            // A null template hides the badge, since null == false is false.
            val displayDurationBadge = (storyItem.isVideoPage
                    && !storyItem.isStartFromScratchCarousel
                    && template?.isSlideshowTemplate == false)

            val duration = if (displayDurationBadge) {
                computeMaxPageExportDuration()
            } else {
                // A hidden badge still gets a zero duration, so it never shows a stale value.
                Duration.ZERO
            }

            // The page refresh and duration computation stay on the io dispatcher; only the badge
            // update runs on main.
            withContext(dispatchers.main) {
                updateDurationBadge(
                    durationText = duration,
                    displayDurationBadge = displayDurationBadge
                )
            }
        }
    }

    companion object

}
