package com.torlavio.unfold.ui.edit.fragment

import android.view.ViewGroup
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.AspectRatio
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LayoutItemPresenter(
    private val dispatchers: CoroutineDispatchers,
    private val pageWidgetRepository: PageWidgetRepository,
    private val scope: CoroutineScope,
) : LayoutItemContract.Presenter() {

    var template: Template? = null
        private set

    var aspectRatio: AspectRatio? = null
        private set

    private val storyItemsStateHolder = StoryItemsStateHolder()

    val storyItem: StoryItem?
        get() = storyItemsStateHolder.storyItem

    val storyItems: List<StoryItem> get() = storyItemsStateHolder.storyItems

    override fun filledMediaFields(): List<StoryItemField> {
        return storyItem?.filledMediaFields() ?: emptyList()
    }

    override fun elementOf(field: StoryItemField): Element? {
        // Null when no template is set or no element shares the field's id.
        return template?.dbElements?.firstOrNull {
            field.fieldId == it.fieldId
        }
    }

    override suspend fun deleteStoryItemDB(
        view: ViewGroup?,
        storyItemFieldDrag: StoryItemField,
        fromReplaceContent: Boolean,
    ) {
        // Update view position first, on the main thread.
        val element = template?.findElement(view?.tag)
        // This suspends until the main-thread update finishes, so the database write below always
        // runs after the view has moved.
        withContext(dispatchers.main) {
            this@LayoutItemPresenter.view?.updateViewDragPlace(element, view)
        }

        withContext(dispatchers.io) {
            storeDragPlaceInDatabase(fromReplaceContent, storyItemFieldDrag)
        }
    }

    override suspend fun findFieldById(fieldId: Int): StoryItemField? {
        return pageWidgetRepository.byId(fieldId)
    }

    override fun createFloatingMediaElement(
        mediaType: MediaType,
        mediaUri: MediaUri,
        futureFile: File,
        order: Int,
    ): StoryItemField? {
        // Returns null until a story item is loaded.
        val storyItem: StoryItem = this.storyItem ?: return null
        // Only video and image media become floating fields. Any other media type yields null.
        val type = when (mediaType) {
            MediaType.Video -> FieldType.FLOATING_VIDEO
            MediaType.Image -> FieldType.FLOATING_IMAGE
            else -> return null
        }
        return StoryItemField(
            order = order,
            type = type,
            storyItem = storyItem,
        ).apply {
            this.type = type
            this.path = futureFile.absolutePath
            this.originalPath = futureFile.absolutePath
            this.galleryUriPath = mediaUri.uri.toString()
            this.color = storyItem.background
            this.source = mediaUri.source
        }
    }

    override suspend fun handleDurationBadgeClickEvent() {
        // The duration is computed on the caller's context before the sheet opens on the main
        // thread.
        val currentPageExportDuration = computeMaxPageExportDuration()
        withContext(dispatchers.main) {
            view?.openEditDurationSheet(currentPageExportDuration)
        }
    }

    suspend fun getSoundTrackParameter(): ScrubbingMusicParameter? {
        // Only the first TRACK field is read. The result is null when no story item is loaded or
        // it has no track, and null is still passed to the builder.
        val trackEdit: TrackEdit? = withContext(dispatchers.io) {
            storyItem?.fields?.firstOrNull {
                it.type == FieldType.TRACK
            }?.getTrackEdit()
        }

        return withContext(dispatchers.default) {
            buildSoundTrackParameter(trackEdit = trackEdit)
        }
    }

    suspend fun deleteField(
        field: StoryItemField,
    ) {
        // The database removal runs inside the state holder's update, receiving the item that is
        // current at that moment.
        storyItemsStateHolder.updateStoryItem { item ->
            withContext(dispatchers.io) {
                removeFieldFromDatabase(field, item)
            }
        }
    }

    override suspend fun deleteTrack() {
        withContext(dispatchers.io) {
            // The badges are refreshed only after the track is removed from the item, and they
            // stay on the io dispatcher.
            storyItemsStateHolder.updateStoryItem { item ->
                deleteTrackFrom(item)
            }
            refreshTrackEditBadgeData()
            refreshDurationBadgeData()
        }
    }

    var mirrorNodeIds: Set<String>? = null
        private set
}
