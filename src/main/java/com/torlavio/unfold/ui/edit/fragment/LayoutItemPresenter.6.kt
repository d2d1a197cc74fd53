package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.data.sounds.SoundsAssetsRepository
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.usecase.SelectUnfoldBadgeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LayoutItemPresenter(
    private val dispatchers: CoroutineDispatchers,
    private val soundsAssetsRepository: SoundsAssetsRepository,
    private val selectUnfoldBadgeUseCase: SelectUnfoldBadgeUseCase,
    private val scope: CoroutineScope,
) : LayoutItemContract.Presenter() {

    private var isRefreshingBadgeVisibility: Boolean = false

    var template: Template? = null

    private val storyItemsStateHolder = StoryItemsStateHolder()

    private var mediaElementIds: Set<String> = emptySet()

    override suspend fun refreshSlideshowBadgeData() {
        withContext(dispatchers.io) {
            // Without a template the badge gets no slideshow flag and a minimum of 0.
            val isSlideshow = template?.isSlideshowTemplate == true
            val mediaElementsCount = mediaElementIds.size
            val minMediaCount = template?.minMediaCount ?: 0
            val filledMediaCount = filledMediaFields().size

            withContext(dispatchers.main) {
                view?.updateSlideshowBadge(isSlideshow, filledMediaCount, minMediaCount, mediaElementsCount)
            }
        }
    }

    override suspend fun refreshStoryItem() {
        storyItemsStateHolder.updateStoryItems {
            withContext(dispatchers.io) {
                it.forEach { item -> item.refresh() }
            }
        }
    }

    override suspend fun refreshStoryItemFields() {
        storyItemsStateHolder.updateStoryItems {
            withContext(dispatchers.io) {
                it.forEach { item -> item.refreshFields() }
            }
        }
    }

    override suspend fun refreshSubscriptionBadgeData() {
        // Skip if a refresh is already running.
        if (isRefreshingBadgeVisibility) return
        // Set before the use case suspends, so an overlapping call returns early and never updates
        // the badge.
        isRefreshingBadgeVisibility = true

        val badgeState =
            selectUnfoldBadgeUseCase(
                storyItem,
                storyItems.size,
            )

        withContext(dispatchers.main) {
            view?.updateSubscriptionBadge(
                badgeState != SelectUnfoldBadgeUseCase.BadgeState.None,
                badgeState == SelectUnfoldBadgeUseCase.BadgeState.Pro,
            )
        }

        // Cleared only after the view update, so calls made during that update are dropped.
        isRefreshingBadgeVisibility = false
    }

    override suspend fun refreshTrackEditBadgeData() {
        withContext(dispatchers.io) {
            // Items and fields are refreshed first so the track lookup below reads current field
            // data.
            refreshStoryItem()
            refreshStoryItemFields()

            val track =
                storyItem?.fields
                    ?.firstOrNull { field -> field.type == FieldType.TRACK }
                    ?.trackEdit
                    ?.track
            val isDownloaded = track != null && soundsAssetsRepository.isDownloaded(track)

            // Download the track in the background when it is not available locally.
            if (track != null && !isDownloaded) {
                // This child belongs to the withContext scope, so the function returns only after
                // the download ends, while the badge below is already shown with isDownloaded
                // false.
                launch { soundsAssetsRepository.downloadTrackEdit(track) }
            }

            refreshSubscriptionBadgeData()

            withContext(dispatchers.main) {
                this@LayoutItemPresenter.trackEditBadgeUpdate(track, isDownloaded)
            }
        }
    }

    override suspend fun refreshWatermark() {
        // No dispatcher switch here, so the view call runs on the caller's context.
        view?.showWatermark(isWatermarkRequired(storyItem?.resolveTemplateInfoId()))
    }
}
