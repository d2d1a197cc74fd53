package com.torlavio.unfold.ui.edit.fragment

import android.app.Activity
import android.content.Context
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.sounds.TrackRepository
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.EntityType
import dagger.Lazy
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class LayoutItemPresenter constructor(
    internal val dispatchers: CoroutineDispatchers,
    private val trackRepository: TrackRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val scope: CoroutineScope,
    private val plannerAuthRepository: Lazy<PlannerAuthRepository>,
    internal val storyItemsStateHolder: StoryItemsStateHolder
) : LayoutItemContract.Presenter() {

    override suspend fun addTrack(track: com.torlavio.unfold.sounds.domain.entities.Track) {
        withContext(dispatchers.io) {
            // Set only from the callback, so undo, track-badge and duration-badge refreshes happen
            // only when the track was actually added.
            var addUndoStep = false
            val provider = if (remoteFeatureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
                SoundsProvider.AUDIIO_CDN
            } else {
                SoundsProvider.EPIDEMIC_SOUND
            }

            // An existing stored track for this provider and id is reused, so adding the same
            // track again does not create a duplicate.
            val savedTrack = trackRepository.byProviderId(provider, track.id) ?: Track(track).also {
                trackRepository.create(it)
            }

            storyItemsStateHolder.updateStoryItem {
                addTrackToStoryItem(it, savedTrack) {
                    addUndoStep = true
                }
            }

            if (addUndoStep) {
                view?.undoManager?.addToUndoList()
                refreshTrackEditBadgeData()
                refreshDurationBadgeData()
            }
        }
    }

    override suspend fun changeFieldsBackground(
        background: String,
        updateRepository: Boolean
    ) {
        storyItemsStateHolder.updateStoryItem {
            changeFieldsBackground(it, background, updateRepository)
        }
    }

    override fun classicEditorWatermarkEnabled(): Boolean =
        remoteFeatureConfigProvider.isUnfoldClassicEditorWatermarkEnabled()

    override suspend fun changePageExportDuration(nextDuration: Duration) {
        withContext(dispatchers.io) {
            storyItemsStateHolder.updateStoryItem {
                setPageExportDuration(it, nextDuration)
            }

            // Only the story item is recorded for undo.
            view?.undoManager?.addToUndoListOnlyFor(EntityType.STORY_ITEM)
            refreshDurationBadgeData()
        }
    }

    override suspend fun changeStoryItemBackground(
        activity: Activity,
        background: String,
        textureId: String
    ) {
        storyItemsStateHolder.updateStoryItem {
            applyStoryItemBackground(
                storyItem = it,
                textureId = textureId,
                background = background,
                activity = activity
            )
        }
    }

    suspend fun connectInstagramBusinessAccount(businessAccount: BusinessAccount, accessToken: String) {
        plannerAuthRepository.get().connectWithSpecificProfessionalAccount(
            businessAccount,
            accessToken,
            0
        )
    }

    suspend fun calculateTemplateAnimationPreviewDurationMs(
        template: Template,
        storyItem: StoryItem,
        context: Context
    ): Long = supervisorScope {
        // Under supervisorScope a failing child does not cancel its siblings; its exception is
        // rethrown only when that child is awaited.
        try {
            // Started eagerly because both the slideshow cut time and the default path need it.
            val fullDurationDeferred = async(dispatchers.io) {
                fullAnimationDurationMillis(template)
            }
            // Lazy, so vector durations are computed only when the non-slideshow path finds a full
            // duration of zero or less.
            val maxVectorDurationDeferred = async(dispatchers.io, start = CoroutineStart.LAZY) {
                maxVectorAnimationDurationMillis(template, context)
            }
            val filledMediaFieldIdsDeferred = async(dispatchers.io, start = CoroutineStart.LAZY) {
                filledMediaFieldIds(storyItem)
            }
            val cutTimeDeferred = async(dispatchers.io, start = CoroutineStart.LAZY) {
                slideshowCutTimeMillis(
                    filledMediaFieldIdsDeferred = filledMediaFieldIdsDeferred,
                    fullDurationDeferred = fullDurationDeferred,
                    template = template
                )
            }

            // A preset preview duration wins over any computed value, so none of the lazy jobs
            // start in that case.
            if (template.hasAnimationPreviewDuration()) {
                template.animationPreviewDuration
            } else if (template.isSlideshowTemplate()) {
                cutTimeDeferred.await()
            } else {
                fullDurationDeferred.await()
                    .takeIf { it > 0L }
                    ?: maxVectorDurationDeferred.await()
            }
        } finally {
            // Lazy children that were never started would keep supervisorScope from ever
            // returning, and the eager full-duration job may still be running, so all children are
            // cancelled on every exit, including on an exception.
            coroutineContext.cancelChildren()
        }
    }
}
