/*
 * Declares the two sides of a layout item editing page: an abstract Presenter, bound through
 * BasePresenter to the nested View, and the View interface it calls back into. No member has a
 * body here, so implementations supply all behavior. Most presenter members are suspend functions
 * and must be called from a coroutine. On the View side, only removeMediaForField suspends.
 * Default arguments declared here carry over to every override, and Kotlin does not let an
 * override declare them again.
 */
package com.torlavio.unfold.ui.edit.fragment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.views.UnfoldMediaView
import java.io.File
import kotlin.time.Duration

/**
 * Nesting both types lets implementations refer to them as LayoutItemContract.Presenter and
 * LayoutItemContract.View.
 */
interface LayoutItemContract {

    /**
     * The type argument ties every presenter to this contract's View rather than to any other
     * BaseContract.View.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun initAspectRatio(aspectRatio: AspectRatio)
        abstract suspend fun refreshStoryItemFields()
        /**
         * The transform is itself a suspend function, so it may call other suspend functions. It
         * returns Unit, so any change must be made on the StoryItem it receives.
         */
        abstract suspend fun updateStoryItem(transform: suspend (StoryItem) -> Unit)
        /**
         * Same pattern over a MutableList, so the transform can add, remove or reorder items in
         * place.
         */
        abstract suspend fun updateStoryItems(transform: suspend (MutableList<StoryItem>) -> Unit)
        abstract suspend fun refreshStoryItem()
        /**
         * templateId is nullable, so implementations must also give an answer when no id is
         * passed.
         */
        abstract suspend fun isWatermarkRequired(templateId: String?): Boolean
        abstract suspend fun refreshTrackEditBadgeData()
        abstract suspend fun refreshSubscriptionBadgeData()
        abstract suspend fun refreshDurationBadgeData()
        abstract suspend fun refreshSlideshowBadgeData()

        abstract suspend fun handleTrackClickEvent()
        abstract suspend fun handleDurationBadgeClickEvent()
        /**
         * Uses kotlin.time.Duration, the same type as View.openEditDurationSheet, onUpdateDuration
         * and updateDurationBadge, so values pass between the two sides without conversion.
         */
        abstract suspend fun changePageExportDuration(nextDuration: Duration)
        abstract suspend fun refreshWatermark()
        abstract suspend fun handleRemoveWatermarkClicked()

        /**
         * Not suspend, and needs both a Context and the Fragment.
         */
        abstract fun openMediaPicker(context: Context, fragment: Fragment)
        /**
         * Both media views, the drag tag and the container may be null, while dropTag is always an
         * Int and dragTag is typed Any?.
         */
        abstract fun replaceContent(
            viewDropPlace: UnfoldMediaView?,
            dropTag: Int,
            viewDragPlace: UnfoldMediaView?,
            dragTag: Any?,
            container: RelativeLayout?
        )

        abstract suspend fun removeDefaultEffect()

        /**
         * origPath defaults to the data argument. filterInfo defaults to the field's own
         * filterInfo, or to null when storyItemField is null. Because required parameters follow
         * them, callers that keep these defaults must pass source and fieldType by name.
         */
        abstract suspend fun updateExistingStoryItemDB(
            view: android.view.View?,
            storyItemField: StoryItemField?,
            data: String?,
            gPath: String?,
            origPath: String? = data,
            source: FieldSource?,
            filterInfo: FilterInfo? = storyItemField?.filterInfo,
            fieldType: FieldType?
        )

        /**
         * Same parameters and defaults as updateExistingStoryItemDB, plus a required container at
         * the end, which must also be named when the defaults are kept.
         */
        abstract suspend fun updateStoryItemDB(
            view: android.view.View?,
            storyItemField: StoryItemField?,
            data: String?,
            gPath: String?,
            origPath: String? = data,
            source: FieldSource?,
            filterInfo: FilterInfo? = storyItemField?.filterInfo,
            fieldType: FieldType?,
            container: RelativeLayout
        )

        /**
         * The field is non-null while the ViewGroup may be null. fromReplaceContent has no default
         * and must always be given.
         */
        abstract suspend fun deleteStoryItemDB(
            view: ViewGroup?,
            storyItemFieldDrag: StoryItemField,
            fromReplaceContent: Boolean
        )

        /**
         * The nullable result means callers must handle a field with no matching Element.
         */
        abstract fun elementOf(field: StoryItemField): Element?
        abstract fun createFloatingMediaElement(
            mediaType: MediaType,
            mediaUri: MediaUri,
            futureFile: File,
            order: Int
        ): StoryItemField?

        abstract fun saveFloatingMediaElement(
            element: StoryItemField,
            params: ViewGroup.MarginLayoutParams
        )

        /**
         * Plain function, so it can be read outside a coroutine.
         */
        abstract fun filledMediaFields(): List<StoryItemField>
        /**
         * Returns null when no field matches the given id.
         */
        abstract suspend fun findFieldById(fieldId: Int): StoryItemField?
        abstract suspend fun loadStoryItems(ids: IntArray)
        abstract suspend fun loadTemplate()
        /**
         * activity may be null, but both strings are required. View.changeBackground takes the
         * same two strings plus a save flag.
         */
        abstract suspend fun changeStoryItemBackground(
            activity: Activity?,
            background: String,
            textureId: String
        )

        /**
         * updateRepository is required, so every caller decides explicitly.
         */
        abstract suspend fun changeFieldsBackground(
            background: String,
            updateRepository: Boolean
        )

        abstract fun classicEditorWatermarkEnabled(): Boolean
        abstract suspend fun addTrack(track: Track)
        abstract suspend fun deleteTrack()
        abstract suspend fun scrubTrack(offset: Long)

        /**
         * Suspends and may return null instead of a MediaImportState.
         */
        abstract suspend fun importMediaUri(mediaUri: Uri, mediaType: MediaType, targetFile: File): MediaImportState?
    }

    interface View : BaseContract.View {
        /** The page's context while it is attached (the fragment's own getContext), for the views the presenter builds. */
        fun getContext(): Context?
        fun updateImageField(field: StoryItemField, element: Element)
        fun addSticker(sticker: Sticker)
        fun openImagePicker()
        /**
         * The only suspend member of View, so the presenter must call it from a coroutine.
         * updateDb has no default.
         */
        suspend fun removeMediaForField(storyItemField: StoryItemField, updateDb: Boolean)
        fun replaceMedia(field: StoryItemField)
        fun changeBackground(background: String, textureId: String, save: Boolean)
        /**
         * Only subscriptionType is required. entryPointBenefit defaults to null and trackingExtras
         * to an empty list.
         */
        fun showUpsell(
            subscriptionType: SubscriptionType,
            entryPointBenefit: EntryPointBenefit? = null,
            trackingExtras: List<TrackableMetadata> = emptyList()
        )

        fun enableMediaViews(enabled: Boolean)
        fun addText()
        fun addMedia(storyItemField: StoryItemField, viewGroup: UnfoldMediaView, pageBackgroundColor: String)
        fun removeAllViewsAndAddMedia(storyItemField: StoryItemField, relativeLayout: UnfoldMediaView)
        /**
         * pageBackground defaults to null and refresh to true. invertStickerControls below has the
         * same defaults.
         */
        fun invertTextColor(field: StoryItemField, pageBackground: String? = null, refresh: Boolean = true)
        fun setTextColor(field: StoryItemField, color: String, fieldType: FieldType?)
        /**
         * Declared as a val, so implementations expose it read-only.
         */
        val undoManager: UndoManager
        fun addFloatingMedia()
        fun invertStickerControls(
            field: StoryItemField,
            pageBackground: String? = null,
            refresh: Boolean = true
        )

        fun updateViewDragPlace(item: Element?, view: ViewGroup?)
        fun updateMediaSlideshowView(slideshowFieldId: Int, slideshowMediaElementIds: Set<String>)
        fun showWatermark(show: Boolean)
        /**
         * These three calls mirror the presenter's addTrack, deleteTrack and scrubTrack with the
         * same parameters, but they do not suspend.
         */
        fun addTrack(track: Track)
        fun deleteTrack()
        fun scrubTrack(offset: Long)
        fun updateSubscriptionBadge(isBadgeVisible: Boolean, isProBadgeRequired: Boolean)
        fun refreshSubscriptionBadge()
        fun openEditDurationSheet(sourceDuration: Duration)
        fun onUpdateDuration(nextDuration: Duration)
        fun updateTrackEditBadge(title: String?, isDownloaded: Boolean)
        fun onDurationClicked()
        fun updateDurationBadge(duration: Duration, isVisible: Boolean)
        /**
         * All four values are required, so each update passes the count together with both bounds.
         */
        fun updateSlideshowBadge(
            isShown: Boolean,
            slideCount: Int,
            minSlidesCount: Int,
            maxSlidesCount: Int
        )

        fun openImagePickerForUnfilledMedia()
        /**
         * Takes the scrubbing parameters together with a tracker ContentType.
         */
        fun openTrackScrubbingMenu(
            parameter: ScrubbingMusicParameter,
            contentType: ContentType
        )
    }
}
