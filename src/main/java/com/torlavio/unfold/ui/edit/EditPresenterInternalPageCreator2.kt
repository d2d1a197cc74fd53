package com.torlavio.unfold.ui.edit

import android.content.Context
import com.torlavio.unfold.R
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.showShortToast
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import kotlinx.coroutines.withContext

internal suspend fun EditPresenter.internalPageCreator2(
    loaderBlock: suspend () -> Template?,
    packId: String,
    index: Int,
    context: Context,
    isAnimated: Boolean
) {
    // A null template logs, shows a toast and returns before the story or database is touched.
    val template = loaderBlock() ?: run {
        logger.e(
            RuntimeException("That was not possible to load template: $packId - $index")
        )
        showShortToast(
            context = context,
            messageId = R.string.went_wrong
        )
        return
    }

    // The new page goes after the highest existing orderNumber, or gets 1 when there are none
    // (orders 1, 2, 5 give 6). A null template id throws. isVideo holds only when both flags are
    // true.
    val item = story?.run {
        StoryItem(
            orderNumber = (storyItems?.maxByOrNull { it.orderNumber }?.orderNumber ?: 0) + 1,
            packId = packId,
            assetName = template.id ?: error("Failed to retrieve the template id for pack $packId, index $index"),
            backgroundColor = template.themeColor.orWhite(),
            story = this,
            isVideo = isAnimated && template.isAnimated
        )
    }

    // Check in case that the story has been removed during the creation.
    story ?: kotlin.run {
        logger.e(
            RuntimeException("That was not possible create page because story is null")
        )
        showShortToast(
            context = context,
            messageId = R.string.went_wrong
        )
        return
    }

    // Assign aspect ratio and project type
    item?.aspectRatio = story?.aspectRatio ?: AspectRatio.PORTRAIT_STORY.value
    // Missing story values fall back to a portrait story layout.
    item?.projectType = story?.projectType ?: ProjectType.STORY

    // Store item into DB.
    StoryItems.create(item)
    // Update when adding a new item.
    story?.let { Stories.refresh(it) }
    // Update the views into the carousel.
    adjustCarouselFieldsOnPageAdded()

    // Indicate that the fragment has been added to story.
    this.story?.storyItems?.last()?.isNew = true

    // Add this operation into the undo list.
    view?.undoManager?.addToUndoList()

    // Only internalPageCreator22 is switched to the main dispatcher.
    withContext(dispatchers.main) {
        internalPageCreator22()
    }

    // Tracked only when the story has an aspect ratio.
    story?.aspectRatio?.let { Analytics.Amplitude.StoryTracker.userAddedPageToStory(item, AspectRatio.from(it)) }
}
