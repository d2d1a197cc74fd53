/*
 * Presenter for the page editor of a story layout: it keeps the loaded pages, the current template
 * and the view's badges in step as the user edits media, tracks, backgrounds and durations. The
 * pages sit in a mutex-guarded StoryItemsStateHolder whose first item is the page being edited,
 * and most edits run as a transform inside that lock. After the lock is released, the code
 * refreshes the duration, track, slideshow and subscription badges and pushes them to the view on
 * the main dispatcher. loadStoryItems must run before loadTemplate, and both must run before the
 * template-dependent calls. Repository and database work switches to the io dispatcher, and view
 * updates switch back to main.
 */
package com.torlavio.unfold.ui.edit.fragment

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.data.media.UriVideoParameters
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository
import com.torlavio.unfold.data.sounds.TrackEditRepository
import com.torlavio.unfold.data.sounds.TrackRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.dialogs.instagram.instanceConnectDialog
import com.torlavio.unfold.dialogs.instagram.instanceInstagramPhotosPickerDialog
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.library.design.color.colorForBrightness
import com.torlavio.unfold.library.design.color.isWhite
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.ProjectTracker
import com.torlavio.unfold.ui.edit.usecase.ComputeProjectPageDurationUseCase
import com.torlavio.unfold.ui.edit.usecase.SelectUnfoldBadgeUseCase
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.getPackImagePath
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.views.UnfoldMediaView
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implements the layout-item contract. Some collaborators are internal so that separate action
 * classes, which receive this presenter, can reach them. The planner auth sources are dagger Lazy
 * and are only obtained on the Instagram paths.
 */
class LayoutItemPresenter @Inject constructor(
    private val templateRepository: TemplateRepository,
    internal val dbHelper: DatabaseHelper,
    internal val dispatchers: CoroutineDispatchers,
    internal val pageRepository: PageRepository,
    internal val pageWidgetRepository: PageWidgetRepository,
    private val trackRepository: TrackRepository,
    internal val trackEditRepository: TrackEditRepository,
    private val soundsAssetsRepository: SoundsAssetsRepository,
    private val imageMediaImporter: MediaImporter<UriImageParameters>,
    private val videoMediaImporter: MediaImporter<UriVideoParameters>,
    private val computeProjectPageDurationUseCase: ComputeProjectPageDurationUseCase,
    private val selectUnfoldBadgeUseCase: SelectUnfoldBadgeUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase,
    private val projectTracker: ProjectTracker,
    private val plannerAuthLocalDataSource: Lazy<PlannerAuthLocalDataSource>,
    private val scope: CoroutineScope,
    private val plannerAuthRepository: Lazy<PlannerAuthRepository>,
) : LayoutItemContract.Presenter() {

    /**
     * Stays null until initAspectRatio runs. It decides whether watermark upsell and tracking use
     * the story or the post variants, and it is passed to the picker only for start-from-scratch
     * pages.
     */
    private var aspectRatio: AspectRatio? = null
    /**
     * Re-entry guard for refreshSubscriptionBadgeData. It is set before the badge use case runs
     * and cleared in that method's finally block.
     */
    private var isRefreshingBadgeVisibility: Boolean = false

    // *** STORY ITEM DATA ***
    internal val storyItemsStateHolder: StoryItemsStateHolder = StoryItemsStateHolder()
    /**
     * Assigned by loadTemplate and swapped by removeDefaultEffect. elementOf, findElement lookups
     * and every slideshow check read it, so it stays null until a page with a layoutId has been
     * loaded.
     */
    var template: Template? = null
        private set

    /**
     * Recomputed from the template on each loadTemplate. It is empty when there is no template.
     */
    private var mirrorNodeIds: Set<String> = emptySet()
    /**
     * Field ids of the template's media elements with mirrors excluded and null ids dropped. Its
     * size is the slot count that refreshSlideshowBadgeData reports.
     */
    private var mediaElementIds: Set<String> = emptySet()

    // The media views that replaceContent builds for two swapped slots, by element type.
    private val mediaMap = mutableMapOf<ElementType?, UnfoldMediaView>()

    /**
     * Scales the replacement's media so it keeps its aspect ratio while moving from the
     * replacement slot to the destination slot. Per axis, the factor is destination/replacement.
     * The axis whose factor is closer to 1 (as a ratio of at least 1) wins, and width wins ties.
     * Example: media 400x300, replacement slot 200x200, destination slot 100x300 gives factors 0.5
     * (seen as 2) and 1.5, so height's 1.5 is chosen and the result is 600x450.
     */
    private fun calculateMediaSizeForReplacement(
        originalMediaSize: SizeF,
        replacementSize: SizeF,
        destinationSize: SizeF,
    ): SizeF {
        // A media size with a zero side gives 0x0, and calculateMediaTopLeftPointForReplacement
        // then returns 0,0 for it as well.
        if (mediaSizeIsUndefined(size = originalMediaSize)) return SizeF(0f, 0f)

        val destinationWidthForPreviousSize = originalMediaSize.width * destinationSize.width / replacementSize.width
        val destinationHeightForPreviousSize = originalMediaSize.height * destinationSize.height / replacementSize.height

        val differenceInWidth = if (destinationWidthForPreviousSize > originalMediaSize.width) {
            destinationWidthForPreviousSize / originalMediaSize.width
        } else {
            originalMediaSize.width / destinationWidthForPreviousSize
        }
        val differenceInHeight = if (destinationHeightForPreviousSize > originalMediaSize.height) {
            destinationHeightForPreviousSize / originalMediaSize.height
        } else {
            originalMediaSize.height / destinationHeightForPreviousSize
        }

        val minFittingRatio = min(differenceInWidth, differenceInHeight)
        val destinationDelta = if (minFittingRatio == differenceInWidth) {
            destinationWidthForPreviousSize / originalMediaSize.width
        } else {
            destinationHeightForPreviousSize / originalMediaSize.height
        }

        val width = destinationDelta * originalMediaSize.width
        val height = destinationDelta * originalMediaSize.height
        return SizeF(width, height)
    }

    /**
     * Places the scaled media centred in the destination slot, with the corner found by rotating
     * the half-diagonal by the media rotation in degrees. Example: media 600x450, rotation 0,
     * destination 100x300 gives an angle of atan(-600/450) ≈ -0.927 and a distance of 375. The
     * first value is -0.8*375+50 = -250 and the second is -0.6*375+150 = -75, which is the centre
     * minus half the media size.
     */
    private fun calculateMediaTopLeftPointForReplacement(
        destinationSize: SizeF,
        targetMediaSize: SizeF,
        mediaRotation: Float,
    ): PointF {
        if (mediaSizeIsUndefined(size = targetMediaSize)) return PointF(0f, 0f)
        val width = targetMediaSize.width
        val height = targetMediaSize.height
        val diagonalRatio = atan(-width / 2.0f / (height / 2.0f)).toDouble()
        val angleInRad = diagonalRatio + (mediaRotation * PI / 180)
        val distance = sqrt(height * height + width * width) / 2

        val y = (sin(angleInRad) * distance) + destinationSize.width / 2.0f
        val x = (cos(angleInRad) * -distance) + destinationSize.height / 2.0f
        // The first PointF component is built from the destination width and becomes leftMedia in
        // the caller. The second is built from the height and becomes topMedia.
        return PointF(y.toFloat(), x.toFloat())
    }

    /**
     * Recolours the background-aware fields of one page for a new background, dispatching by field
     * type. TEXT, media and sticker fields are delegated to the view, which receives
     * updateRepository where the call passes it. BACKGROUND fields are handled here. Fields of any
     * other type that pass the filter take the raw background colour.
     */
    internal fun changeFieldsBackground(storyItem: StoryItem, background: String, updateRepository: Boolean) {
        for (field in storyItem.fields.orEmpty().filter { isBackgroundAwareField(field = it) }) {
            // When the template has no element with this fieldId, a new Element() is used so that
            // the flag checks below still run.
            val element = elementOf(field = field) ?: Element()
            when (field.type) {
                FieldType.TEXT -> view?.invertTextColor(field, background, updateRepository)
                FieldType.IMAGE, FieldType.VIDEO -> view?.setTextColor(field, background, field.type)
                FieldType.BACKGROUND -> {
                    // When persisting, the colour is derived from the page's stored background.
                    // Otherwise it is derived from the incoming value, which may not be saved on
                    // the page yet.
                    val newColor = if (updateRepository) {
                        storyItem.background.colorForBrightness()
                    } else {
                        background.colorForBrightness()
                    }
                    
                    // A background field changes only when it has neither a default colour nor a
                    // path, or when its element can invert its tint or has an inverted image.
                    if ((field.defaultColor == null && field.path == null)
                        || element.isInvertableTint || element.invertedImageName != null
                    ) {
                        if (element.invertedImageName != null) {
                            // A white derived colour selects the inverted image and anything else
                            // selects the normal one. The pack name and both image names are
                            // force-unwrapped on this branch.
                            val imageName = if (newColor.isWhite()) element.invertedImageName!! else element.imageName!!
                            field.path = getPackImagePath(context = app, pack = storyItem.pack!!, imageName)
                            view?.updateImageField(field, element)
                        } else if (element.isInvertableTint) {
                            field.color = newColor
                            view?.setTextColor(field, newColor, null)
                        } else {
                            field.color = background
                            view?.setTextColor(field, background, null)
                        }
                        // Only the persisting path writes the field and then reloads it from the
                        // database. The preview path changes memory and the view only.
                        if (updateRepository) {
                            StoryItemFields.update(field)
                            StoryItemFields.refresh(field)
                        }
                    }
                }
                FieldType.STICKER -> view?.invertStickerControls(field, background, updateRepository)
                else -> {
                    field.color = background
                    view?.setTextColor(field, background, null)
                }
            }
        }
    }

    /**
     * Reloads the pages on io, then asks the use case for the page length in milliseconds. If the
     * template or the page is missing, it returns Videos.maxDuration instead.
     */
    internal suspend fun computeMaxPageExportDuration(): Duration {
        return withContext(dispatchers.io) {
            refreshStoryItem()
            computeProjectPageDurationUseCase
                .execute(
                    template = template ?: return@withContext Videos.maxDuration,
                    storyItem = storyItem ?: return@withContext Videos.maxDuration,
                )
                .toDuration(DurationUnit.MILLISECONDS)
        }
    }

    /**
     * Builds a field for a new slot. Only when the source carries filter info is the new field
     * created in the database and the same FilterInfo object rebound to it, so the source's filter
     * moves to the new field. Without a filter, nothing is persisted here.
     */
    internal fun createNewStoryItemFieldForReplacement(
        orderNumber: Int,
        type: FieldType,
        storyItem: StoryItem,
        sourceField: StoryItemField,
    ): StoryItemField {
        val newStoryItemField = StoryItemField(orderNumber, type, storyItem)
        val filterInfo = sourceField.filterInfo
        if (filterInfo != null) {
            StoryItemFields.create(newStoryItemField)
            filterInfo.storyItemField = newStoryItemField
            newStoryItemField.filterInfo = filterInfo
        }
        return newStoryItemField
    }

    /**
     * Does nothing when the download yields no path. Otherwise it stores the local path on the
     * track, saves the track on io, and marks the track badge as downloaded on main.
     */
    internal suspend fun downloadTrack(track: Track) {
        val trackPath = soundsAssetsRepository.download(track) ?: return
        track.trackFilePath = trackPath
        withContext(dispatchers.io) { trackRepository.update(track) }

        withContext(dispatchers.main) { view?.updateTrackEditBadge(track.title, true) }
    }

    /**
     * Text, template media and sticker fields always qualify. A background field qualifies only
     * when it has no path, its element has an invertable tint, or its element names an inverted
     * image.
     */
    private fun isBackgroundAwareField(field: StoryItemField): Boolean {
        val element = elementOf(field)
        return (field.isBackground() && (field.path == null
                || element != null && element.isInvertableTint
                || element?.invertedImageName != null))
                || field.isText()
                || field.isTemplateMedia()
                || field.isSticker()
    }

    private fun mediaSizeIsUndefined(size: SizeF): Boolean {
        return size.width == 0f || size.height == 0f
    }

    //Instagram
    private fun openInstagramPicker(fragment: Fragment) {
        scope.launch(dispatchers.main) {
            val accounts = plannerAuthLocalDataSource.get().observeConnectedAccounts().first()
            if (accounts.isEmpty()) {
                instanceConnectDialog(
                    fragment.childFragmentManager
                )
            } else {
                openImagePicker(fragment, isInstagram = true)
            }
        }
    }

    /**
     * Moves a replacement's media into the destination field for the replacement flow. Geometry is
     * taken from the destination element measured against the current container size at scale 1.0,
     * while content, colour, rotation, playback flags and filter come from the replacement. The
     * media is rescaled and recentred by the two helpers above, the destination is saved on io,
     * and the same mutated destination instance is returned.
     */
    internal suspend fun updateReplacedStoryItemField(
        storyItem: StoryItem,
        replacement: StoryItemField,
        replacementElement: Element,
        destination: StoryItemField,
        destinationElement: Element,
        container: RelativeLayout
    ): StoryItemField {
        val containerSize = SizeF(container.width.toFloat(), container.height.toFloat())
        val replacementElementSize = replacementElement.elementSizeInPixels(containerSize, 1.0f)
        val destinationElementSize = destinationElement.elementSizeInPixels(containerSize, 1.0f)
        val replacementMediaSize = SizeF(
            replacement.widthMedia,
            replacement.heightMedia
        )
        // Margins come from the destination element, so the field lands exactly in the slot it was
        // dropped on.
        val elementMargins = destinationElement.elementMarginsInPixels(containerSize, 1.0f)
        val mediaSize = calculateMediaSizeForReplacement(
            originalMediaSize = replacementMediaSize,
            replacementSize = replacementElementSize,
            destinationSize = destinationElementSize,
        )
        val mediaTopLeftPoint = calculateMediaTopLeftPointForReplacement(
            destinationSize = destinationElementSize,
            targetMediaSize = mediaSize,
            mediaRotation = replacement.rotation,
        )

        destination.fieldId = destinationElement.fieldId
        destination.left = elementMargins.left
        destination.top = elementMargins.top
        destination.right = elementMargins.right
        destination.bottom = elementMargins.bottom
        destination.width = destinationElementSize.width
        destination.height = destinationElementSize.height
        destination.widthMedia = mediaSize.width
        destination.heightMedia = mediaSize.height
        destination.leftMedia = mediaTopLeftPoint.x
        destination.topMedia = mediaTopLeftPoint.y
        // The replacement's paths, source and type overwrite the destination's, so the field takes
        // on the replacement's media kind as well.
        destination.path = replacement.path
        destination.originalPath = replacement.originalPath
        destination.galleryUriPath = replacement.galleryUriPath
        destination.source = replacement.source
        destination.type = replacement.type
        destination.color = replacement.color
        destination.rotation = replacement.rotation
        destination.replay = replacement.replay
        destination.soundOn = replacement.soundOn
        val replacementFilterInfo = replacement.filterInfo
        // A replacement without a filter clears the destination's filter. Otherwise the existing
        // filter takes the new values through pasteFrom. When there was none, or pasteFrom yields
        // null, the replacement's own FilterInfo is rebound to the destination.
        destination.filterInfo = replacementFilterInfo?.let { newFilterInfo ->
            val existingFilterInfo = destination.filterInfo
            val resolvedFilterInfo = if (existingFilterInfo != null) {
                existingFilterInfo.pasteFrom(newFilterInfo)
                    ?: newFilterInfo.apply { storyItemField = destination }
            } else {
                newFilterInfo.apply { storyItemField = destination }
            }
            resolvedFilterInfo
        }
        // Runs on the resulting filter after the merge, so the merged values are the ones written.
        destination.filterInfo?.update()

        withContext(dispatchers.io) {
            replacedStoryItemFieldUpdate(destination, storyItem)
        }
        return destination
    }

    /**
     * Adds a music track to the current page. The provider is chosen by a remote flag, and a
     * stored track with the same provider id is reused rather than duplicated. Undo and badge
     * refreshes happen only when addTrackToStoryItem reports a change.
     */
    override suspend fun addTrack(track: com.torlavio.unfold.sounds.domain.entities.Track) {
        withContext(dispatchers.io) {
            var addUndoStep = false
            val provider = if (remoteFeatureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
                SoundsProvider.AUDIIO_CDN
            } else {
                SoundsProvider.EPIDEMIC_SOUND
            }

            val savedTrack = trackRepository.byProviderId(provider, track.id) ?: Track(track).also {
                trackRepository.create(it)
            }

            storyItemsStateHolder.updateStoryItem {
                // Boolean holder used as an out value, because the transform lambda cannot assign
                // the local directly from the called function.
                val trackChanged = Ref.BooleanRef()
                addTrackToStoryItem(it, trackChanged, savedTrack, this@LayoutItemPresenter)
                addUndoStep = trackChanged.element
            }

            // This check runs after updateStoryItem returns. The badge refreshes lock the holder
            // again through refreshStoryItem, and the Mutex is not reentrant, so they must run
            // outside the transform.
            if (addUndoStep) {
                view?.undoManager?.addToUndoList()
                refreshTrackEditBadgeData()
                refreshDurationBadgeData()
            }
        }
    }

    /**
     * Contract entry point that runs the per-page recolouring under the story item lock.
     */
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

    /**
     * Applies the new length under the lock. It records an undo step limited to the STORY_ITEM
     * entity, then recomputes the duration badge once the lock is free.
     */
    override suspend fun changePageExportDuration(nextDuration: Duration) {
        withContext(dispatchers.io) {
            storyItemsStateHolder.updateStoryItem {
                changePageExportDuration(it, nextDuration, this@LayoutItemPresenter)
            }

            view?.undoManager?.addToUndoListOnlyFor(EntityType.STORY_ITEM)
            refreshDurationBadgeData()
        }
    }

    /**
     * Builds the background action with this presenter and immediately invokes it on the current
     * page inside the lock.
     */
    override suspend fun changeStoryItemBackground(
        activity: Activity?,
        background: String,
        textureId: String
    ) {
        storyItemsStateHolder.updateStoryItem {
            ChangeStoryItemBackgroundAction(
                textureId = textureId,
                background = background,
                presenter = this,
                activity = activity
            )(it)
        }
    }

    /**
     * Connects the chosen professional account through the planner repository, passing the token
     * and the literal 0 through unchanged.
     */
    suspend fun connectInstagramBusinessAccount(businessAccount: BusinessAccount, accessToken: String) {
        plannerAuthRepository.get().connectWithSpecificProfessionalAccount(
            businessAccount,
            accessToken,
            0
        )
    }

    /**
     * Picks the preview length in order: the template's explicit preview duration, then the
     * slideshow cut time for slideshow templates, then the full animation duration if it is
     * positive, and otherwise the longest vector animation. The work runs in a supervisorScope, so
     * the failure of one child does not cancel its siblings.
     */
    suspend fun calculateTemplateAnimationPreviewDurationMs(
        template: Template,
        storyItem: StoryItem,
        context: Context
    ): Long = supervisorScope {
        try {
            // Started eagerly, because both the slideshow cut time and the fallback path may read
            // it.
            val fullDurationDeferred = async(dispatchers.io) {
                fullAnimationDuration(template)
            }
            // The LAZY children run only when awaited, either directly or through cutTimeDeferred,
            // so branches that do not need them pay nothing.
            val maxVectorDurationDeferred = async(dispatchers.io, start = CoroutineStart.LAZY) {
                maxVectorAnimationDuration(template, context)
            }
            val filledMediaFieldIdsDeferred = async(dispatchers.io, start = CoroutineStart.LAZY) {
                filledMediaFieldIds(storyItem)
            }
            val cutTimeDeferred = async(dispatchers.io, start = CoroutineStart.LAZY) {
                slideshowCutTime(
                    filledMediaFieldIds = filledMediaFieldIdsDeferred,
                    fullAnimationDurationMillis = fullDurationDeferred,
                    template = template
                )
            }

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
            // A LAZY child that was never started would keep the supervisorScope from completing,
            // and the eager child may still be running when an explicit duration is returned.
            // Cancelling the children lets the scope return at once.
            coroutineContext.cancelChildren()
        }
    }

    /**
     * Reads without the mutex, so it may see the list from before an update that is in progress.
     */
    val storyItem: StoryItem?
        get() = storyItemsStateHolder.storyItem

    val storyItems: List<StoryItem> get() = storyItemsStateHolder.storyItems

    /**
     * Returns an empty list when no page is loaded.
     */
    override fun filledMediaFields(): List<StoryItemField> {
        return storyItem?.filledMediaFields() ?: emptyList()
    }

    /**
     * Matches by fieldId against the template's database elements and returns the first match. It
     * returns null when there is no template or no match.
     */
    override fun elementOf(field: StoryItemField): Element? {
        return template?.dbElements?.firstOrNull {
            field.fieldId == it.fieldId
        }
    }

    /**
     * The view parameter shadows the presenter's view, which is why the presenter's own view is
     * reached through this@LayoutItemPresenter. The element is resolved from the view's tag before
     * any thread switch, so the drag-place update runs before the database action.
     */
    override suspend fun deleteStoryItemDB(
        view: ViewGroup?,
        storyItemFieldDrag: StoryItemField,
        fromReplaceContent: Boolean,
    ) {
        // Update view position first, on the main thread.
        val element = template?.findElement(view?.tag)
        withContext(dispatchers.main) {
            this@LayoutItemPresenter.view?.updateViewDragPlace(element, view)
        }

        withContext(dispatchers.io) {
            DeleteStoryItemDbAction(fromReplaceContent, this@LayoutItemPresenter, storyItemFieldDrag).run()
        }
    }

    /**
     * Looks the field up in the widget repository by its database id.
     */
    override suspend fun findFieldById(fieldId: Int): StoryItemField? {
        return pageWidgetRepository.byId(fieldId)
    }

    /**
     * Builds an unsaved floating field for media that is still being imported. Both paths point at
     * the target file, the gallery URI keeps the source, and the colour follows the page
     * background. It returns null when no page is loaded or the media type is neither image nor
     * video.
     */
    override fun createFloatingMediaElement(
        mediaType: MediaType,
        mediaUri: MediaUri,
        futureFile: File,
        order: Int,
    ): StoryItemField? {
        val storyItem: StoryItem = this.storyItem ?: return null
        val type = when (mediaType) {
            MediaType.Video -> FieldType.FLOATING_VIDEO
            MediaType.Image -> FieldType.FLOATING_IMAGE
            else -> return null
        }
        return StoryItemField(
            orderNumber = order,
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

    /**
     * Computes the length off the main thread, then opens the duration sheet on main with that
     * value.
     */
    override suspend fun handleDurationBadgeClickEvent() {
        val currentPageExportDuration = computeMaxPageExportDuration()
        withContext(dispatchers.main) {
            view?.openEditDurationSheet(currentPageExportDuration)
        }
    }

    /**
     * Finds the first TRACK field's edit on io, then builds the scrubbing parameter on the default
     * dispatcher. A page without a track passes null to the builder.
     */
    suspend fun getSoundTrackParameter(): ScrubbingMusicParameter? {
        val trackEdit: TrackEdit? = withContext(dispatchers.io) {
            storyItem?.fields?.firstOrNull {
                it.type == FieldType.TRACK
            }?.trackEdit
        }

        return withContext(dispatchers.default) {
            buildSoundTrackParameter(dbTrackEdit = trackEdit)
        }
    }

    /**
     * Runs the deletion coroutine on io while holding the story item lock, so no other update sees
     * the page half-changed.
     */
    suspend fun deleteField(
        field: StoryItemField,
    ) {
        storyItemsStateHolder.updateStoryItem { item ->
            withContext(dispatchers.io) {
                DeleteFieldCoroutine(field, item, this@LayoutItemPresenter).run()
            }
        }
    }

    /**
     * The badge refreshes come after the locked deletion, for the same lock reason as in addTrack.
     */
    override suspend fun deleteTrack() {
        withContext(dispatchers.io) {
            storyItemsStateHolder.updateStoryItem { item ->
                DeleteTrackAction(this@LayoutItemPresenter)(item)
            }
            refreshTrackEditBadgeData()
            refreshDurationBadgeData()
        }
    }

    override suspend fun isWatermarkRequired(templateId: String?): Boolean =
        isWatermarkRequiredUseCase(templateId)

    /**
     * Throws IllegalArgumentException when the page has no track parameter. The scrubbing menu
     * opens only when the stream URL names a file that exists locally, and nothing happens
     * otherwise.
     */
    override suspend fun handleTrackClickEvent() {
        val parameterTrack = requireNotNull(getSoundTrackParameter()) {
            "Track not found"
        }
        val streamUrl = parameterTrack.track.streamUrl
        if (streamUrl != null && File(streamUrl).exists()) {
            view?.openTrackScrubbingMenu(parameterTrack, ContentType.Edit)
        }
    }

    /**
     * A story aspect ratio selects the story tracking values, and any other ratio selects the post
     * ones. If a watermark is required the Plus upsell is shown, and otherwise the watermark is
     * hidden.
     */
    override suspend fun handleRemoveWatermarkClicked() {
        val storyItem = storyItem ?: return
        val isStoryModel = aspectRatio == AspectRatio.PORTRAIT_STORY
        val templateInfoId = storyItem.resolveTemplateInfoId()
        val isWatermarkRequired = isWatermarkRequired(templateInfoId)

        if (isWatermarkRequired) {
            view?.showUpsell(
                SubscriptionType.Plus,
                trackingExtras = if (isStoryModel) {
                    listOf(ObjectIdentifier.WatermarkRemoval.Stories)
                } else {
                    listOf(ObjectIdentifier.WatermarkRemoval.Posts)
                }
            )
        } else {
            view?.showWatermark(false)
        }

        // The click is tracked only when the page has both a pack and a template info id. A
        // missing value returns from the whole method and skips tracking.
        projectTracker.userClickToRemoveWatermark(
            collectionId = storyItem.pack ?: return,
            templateId = storyItem.resolveTemplateInfoId() ?: return,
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

    /**
     * Runs the importer's flow to its final state and returns that. Images are capped at
     * IMAGE_IMPORT_MAX_RESOLUTION and videos at Videos.maxDuration. Any other media type throws
     * IllegalStateException naming the URI's last path segment, and an import flow that emits
     * nothing makes last() throw NoSuchElementException.
     */
    override suspend fun importMediaUri(
        mediaUri: Uri,
        mediaType: MediaType,
        targetFile: File
    ): MediaImportState? {
        return when (mediaType) {
            MediaType.Image -> imageMediaImporter
                .import(UriImageParameters(mediaUri, IMAGE_IMPORT_MAX_RESOLUTION), targetFile)
                .last()
            MediaType.Video -> videoMediaImporter
                .import(
                    UriVideoParameters(mediaUri, maxDuration = Videos.maxDuration),
                    targetFile
                )
                .last()
            else -> error("Unsupported media type (${mediaUri.lastPathSegment})")
        }
    }

    /**
     * Replaces the whole list with the repository's pages in the order it returns them. Whichever
     * page comes first becomes the current storyItem.
     */
    override suspend fun loadStoryItems(ids: IntArray) {
        storyItemsStateHolder.updateStoryItems { storyItems ->
            storyItems.clear()
            storyItems.addAll(pageRepository.byIds(ids.toList()))
        }
    }

    /**
     * Needs a loaded page that has a layoutId. Without one it returns and leaves the template and
     * both id sets as they were. A layoutId the repository does not know sets the template to null
     * and empties both sets.
     */
    override suspend fun loadTemplate() {
        val storyItem = storyItem ?: return
        val layoutId = storyItem.layoutId ?: return
        template = templateRepository.byId(layoutId)?.also { template ->
            // the template's name carries its layout id
            template.name = layoutId
        }
        mirrorNodeIds = template?.mirrorNodeIds() ?: setOf()
        mediaElementIds = template
            ?.mediaElementsWithoutMirrors()
            ?.mapNotNull { it.fieldId }
            ?.toSet() ?: setOf()
    }

    override fun initAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
    }

    /**
     * Does nothing unless the fragment is at least STARTED. The Instagram path shows its dialog
     * with the given limit and needs no page. The gallery path needs a page, its story and a
     * template, then starts the picker for a result with the given request code.
     */
    fun openImagePicker(
        fragment: Fragment,
        minMediaCount: Int = 0,
        maxMediaCount: Int = 0,
        limit: Int = 0,
        isInstagram: Boolean = false,
        requestCode: Int = 0
    ) {
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (isInstagram) {
            instanceInstagramPhotosPickerDialog(fragment.childFragmentManager, limit)
            return
        }
        val storyItem = storyItem ?: return
        val story = storyItem.story ?: return
        val template = template ?: return
        // The constraints message is built on every call but is attached only for slideshow
        // templates whose minimum is above zero.
        val mediaSelectionConstraints =
            fragment.requireContext().stringResOf(
                R.string.media_picker_selection_constraints_message,
                minMediaCount,
                maxMediaCount
            )
        fragment.startActivityForResult(
            PickerActivity.createIntent(
                context = fragment.requireActivity(),
                // A slideshow takes up to its maximum count of media at once, a plain slot one.
                selectionLimit = if (template.isSlideshowTemplate()) maxMediaCount.coerceAtLeast(1) else 1,
                popupMessage = mediaSelectionConstraints.takeIf {
                    template.isSlideshowTemplate() && minMediaCount > 0
                },
                projectId = story.id.toString(),
                productArea = Analytics.resolveProductAreaAsString(storyItem),
                projectPageId = storyItem.id.toString(),
                templateId = template.templates?.id,
                collectionId = template.id,
                aspectRatio = aspectRatio
                    ?.takeIf { storyItem.isStartFromScratch() }
                    ?.value
            ),
            requestCode
        )
    }

    /**
     * Pages whose pack equals "nine" go through the Instagram connection flow, and all others go
     * to the gallery picker.
     */
    override fun openMediaPicker(context: Context, fragment: Fragment) {
        val storyItem = storyItem
        if (storyItem?.pack == "nine") {
            openInstagramPicker(fragment)
        } else {
            openImagePicker(fragment)
        }
    }

    /**
     * The badge shows only for a video page that is not a start-from-scratch carousel and whose
     * template is loaded and not a slideshow. A null template compares unequal to false and hides
     * it. When hidden, Duration.ZERO is sent and the duration use case is not run.
     */
    override suspend fun refreshDurationBadgeData() {
        withContext(dispatchers.io) {
            refreshStoryItem()
            val storyItem = storyItem ?: return@withContext

            val displayDurationBadge = (storyItem.isVideoPage()
                    && !storyItem.isStartFromScratchCarousel()
                    && template?.isSlideshowTemplate() == false)

            val duration = if (displayDurationBadge) {
                computeMaxPageExportDuration()
            } else {
                Duration.ZERO
            }

            withContext(dispatchers.main) {
                updateDurationBadge(
                    pageExportDuration = duration,
                    shouldShowDurationBadge = displayDurationBadge
                )
            }
        }
    }

    /**
     * A missing template counts as not a slideshow with a minimum of 0. The slot count comes from
     * mediaElementIds, so it reflects the last loadTemplate.
     */
    override suspend fun refreshSlideshowBadgeData() {
        withContext(dispatchers.io) {
            val isSlideshow = template?.isSlideshowTemplate() == true
            val mediaElementsCount = mediaElementIds.size
            val minMediaCount = template?.minMediaCount ?: 0
            val filledMediaCount = filledMediaFields().size

            withContext(dispatchers.main) {
                view?.updateSlideshowBadge(isSlideshow, filledMediaCount, minMediaCount, mediaElementsCount)
            }
        }
    }

    /**
     * Reloads every held page on io inside the lock, and the reloaded list replaces the snapshot
     * when the transform returns.
     */
    override suspend fun refreshStoryItem() {
        storyItemsStateHolder.updateStoryItems {
            withContext(dispatchers.io) {
                refreshStoryItems(it)
            }
        }
    }

    /**
     * Same locking pattern as refreshStoryItem, reloading the fields of each page.
     */
    override suspend fun refreshStoryItemFields() {
        storyItemsStateHolder.updateStoryItems {
            withContext(dispatchers.io) {
                refreshStoryItemFields(it)
            }
        }
    }

    /**
     * The flag is cleared in finally, so a throwing badge use case does not block later refreshes.
     * A call that arrives while one is running is dropped rather than queued.
     */
    override suspend fun refreshSubscriptionBadgeData() {
        // Skip if a refresh is already running.
        if (isRefreshingBadgeVisibility) return
        isRefreshingBadgeVisibility = true

        try {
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
        } finally {
            isRefreshingBadgeVisibility = false
        }
    }

    /**
     * Reloads pages and fields, then looks at the first TRACK field's track. The badge is updated
     * with the download state measured before any download starts.
     */
    override suspend fun refreshTrackEditBadgeData() {
        withContext(dispatchers.io) {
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
                // This coroutine is a child of the surrounding withContext. The method therefore
                // returns only after the background download finishes, and downloadTrack then
                // flips the badge to downloaded.
                launch { downloadTrack(track) }
            }

            refreshSubscriptionBadgeData()

            withContext(dispatchers.main) {
                this@LayoutItemPresenter.updateTrackEditBadge(track, isDownloaded)
            }
        }
    }

    /**
     * Shows or hides the watermark from the page's template info id. A missing page passes null to
     * the check.
     */
    override suspend fun refreshWatermark() {
        view?.showWatermark(isWatermarkRequired(storyItem?.resolveTemplateInfoId()))
    }

    /**
     * Only for templates whose container id is "effects1": the template is replaced by the
     * repository's "SFS_1" entry, and any field filter whose data exactly equals the literal below
     * is dropped in memory.
     */
    override suspend fun removeDefaultEffect() = withContext(dispatchers.io) {
        // Only templates from the "effects1" container are swapped for "SFS_1"
        val templatesContainer = template?.templates ?: return@withContext
        if (templatesContainer.id != "effects1") return@withContext

        template = templateRepository.byId("SFS_1")

        storyItemsStateHolder.updateStoryItem { storyItem ->
            storyItem.fields?.forEach { field ->
                if (field.filterInfo?.filterData == "{\"name\":\"superlightup.cube\",\"intensity\":100}") {
                    field.filterInfo = null
                }
            }
        }
    }

    /**
     * Swaps two media slots by rebuilding both views on main under the story item lock. It does
     * nothing unless the container and both views are present and both tags resolve to template
     * elements. dragTag is cast to Int, and both tags are used as child indexes in the container.
     */
    override fun replaceContent(viewDropPlace: UnfoldMediaView?, dropTag: Int, viewDragPlace: UnfoldMediaView?, dragTag: Any?, container: RelativeLayout?) {
        if (container != null && viewDragPlace != null && viewDropPlace != null) {
            val draggedElement = template?.findElement(viewDragPlace.tag) ?: return
            val dropElement = template?.findElement(viewDropPlace.tag) ?: return

            scope.launch(dispatchers.main) {
                storyItemsStateHolder.updateStoryItem { item ->
                    if (dropTag > dragTag as Int) {
                        container.removeView(viewDragPlace)
                        container.removeView(viewDropPlace)

                        val defaultValue = RelativeLayout.CENTER_IN_PARENT
                        val newOne = UnfoldMediaView(view?.getContext() ?: return@updateStoryItem, dropElement, item, defaultValue)
                        val newTwo = UnfoldMediaView(view?.getContext() ?: return@updateStoryItem, draggedElement, item, defaultValue)

                        // Keyed by element type, so when both elements share a type the second
                        // entry replaces the first.
                        mediaMap[dropElement.type] = newOne
                        mediaMap[draggedElement.type] = newTwo

                        container.addView(newOne, dragTag)
                        container.addView(newTwo, dropTag)
                    } else {
                        container.removeView(viewDropPlace)
                        container.removeView(viewDragPlace)

                        val defaultValue = RelativeLayout.CENTER_IN_PARENT
                        val newOne = UnfoldMediaView(view?.getContext() ?: return@updateStoryItem, dropElement, item, defaultValue)
                        val newTwo = UnfoldMediaView(view?.getContext() ?: return@updateStoryItem, draggedElement, item, defaultValue)

                        mediaMap[dropElement.type] = newOne
                        mediaMap[draggedElement.type] = newTwo

                        container.addView(newTwo, dropTag)
                        container.addView(newOne, dragTag)
                    }
                }
            }
        }
    }

    /**
     * Clears the undo logs before saving both depth changes, then records them as a single new
     * undo step.
     */
    suspend fun saveDepthChanges(targetField: StoryItemField, replaceField: StoryItemField) = withContext(dispatchers.io) {
        UndoLogs.removeAll()
        saveField(targetField)
        saveField(replaceField)
        view?.undoManager?.addToUndoList()
    }

    /**
     * Only the order number (the field's depth) is copied, and only onto the first field with a
     * matching id.
     */
    suspend fun saveField(field: StoryItemField) {
        // Changes only the in-memory field under the lock. No repository call is made here.
        storyItemsStateHolder.updateStoryItem { storyItem ->
            withContext(dispatchers.io) {
                (0 until storyItem.fields.orEmpty().size).forEach {
                    val storyItemField = storyItem.fields.orEmpty().elementAt(it)

                    if (storyItemField.id == field.id) {
                        storyItemField.orderNumber = field.orderNumber

                        return@withContext
                    }
                }
            }
        }
    }

    /**
     * Copies the layout margins onto the element right away. On io, under the lock, it copies them
     * to the first page field with the same id, then refreshes the duration badge once the lock is
     * free. The call returns before that background work runs.
     */
    override fun saveFloatingMediaElement(element: StoryItemField, params: ViewGroup.MarginLayoutParams) {
        element.left = params.leftMargin.toFloat()
        element.top = params.topMargin.toFloat()
        element.right = params.rightMargin.toFloat()
        element.bottom = params.bottomMargin.toFloat()
        scope.launch(dispatchers.io) {
            storyItemsStateHolder.updateStoryItem { storyItem ->
                (0 until storyItem.fields.orEmpty().size).forEach { index ->
                    val sourceField = storyItem.fields.orEmpty().elementAt(index)

                    if (element.id == sourceField.id) {
                        sourceField.top = element.top
                        sourceField.left = element.left
                        sourceField.right = element.right
                        sourceField.bottom = element.bottom

                        return@updateStoryItem
                    }
                }
            }
            refreshDurationBadgeData()
        }
    }

    /**
     * Stores the offset on the first TRACK field's edit and saves it. The Long is narrowed with
     * toInt, and a page without a track field is left untouched.
     */
    override suspend fun scrubTrack(offset: Long) {
        withContext(dispatchers.io) {
            storyItem?.fields?.firstOrNull { it.type == FieldType.TRACK }?.trackEdit?.run {
                this.offsetMs = offset.toInt()
                trackEditRepository.update(this)
            }
        }
    }

    /**
     * Does nothing without a view. The field's content and type are updated only when the view's
     * tag resolves to a template element and the field is present. Its colour follows its page's
     * background, and a null filterInfo clears the field's filter.
     */
    override suspend fun updateExistingStoryItemDB(view: View?, storyItemField: StoryItemField?, data: String?, gPath: String?, origPath: String?, source: FieldSource?, filterInfo: FilterInfo?, fieldType: FieldType?) {
        view ?: return

        if (template?.findElement(view.tag) != null && storyItemField != null) {
            storyItemField.path = data
            storyItemField.originalPath = origPath
            storyItemField.galleryUriPath = gPath
            storyItemField.source = source
            storyItemField.type = fieldType

            storyItemField.color = storyItemField.storyItem?.background

            val finalFilterInfo = filterInfo?.run {
                if (storyItemField.filterInfo == null) {
                    this.storyItemField = storyItemField
                    this
                } else {
                    storyItemField.filterInfo?.pasteFrom(this) ?: this.apply { this.storyItemField = storyItemField }
                }
            }
            storyItemField.filterInfo = finalFilterInfo
        }

        // Inside the lock, the resulting filter is copied to the first stored field with the same
        // id. Nothing is copied when the field or its filter is null.
        withContext(dispatchers.io) {
            storyItemsStateHolder.updateStoryItem { storyItem ->
                storyItemField?.filterInfo?.run {
                    (0 until storyItem.fields.orEmpty().size).forEach { index ->
                        val storedField = storyItem.fields.orEmpty().elementAt(index)

                        if (storyItemField?.id == storedField.id) {
                            storedField.filterInfo = this

                            return@updateStoryItem
                        }
                    }
                }
            }
        }
    }

    override suspend fun updateStoryItem(transform: suspend (StoryItem) -> Unit) = storyItemsStateHolder.updateStoryItem(transform)

    /**
     * Does nothing without a view. Under the lock, any stored field with the same order number is
     * deleted first. The field then gets geometry from the element at the view's tag, measured
     * against the container at scale 1.0, and takes its content and filter from the arguments.
     * Finally it is created or updated with a story refresh. If the tag matches no element, the
     * field is saved without those changes.
     */
    override suspend fun updateStoryItemDB(view: View?, storyItemField: StoryItemField?, data: String?, gPath: String?, origPath: String?, source: FieldSource?, filterInfo: FilterInfo?, fieldType: FieldType?, container: RelativeLayout) {
        if (view == null) {
            return
        }
        storyItemsStateHolder.updateStoryItem { item -> with(item) {
            fields?.find { it.orderNumber == storyItemField?.orderNumber }?.let {
                StoryItemFields.delete(it)
            }
            this@LayoutItemPresenter.template?.findElement(view.tag)?.let { element ->
                val screenSize = SizeF(container.width.toFloat(), container.height.toFloat())
                val elementMargins = element.elementMarginsInPixels(screenSize, 1.0f)
                val elementSize = element.elementSizeInPixels(screenSize, 1.0f)
                storyItemField?.let {
                    it.top = elementMargins.top
                    it.left = elementMargins.left
                    it.bottom = elementMargins.bottom
                    it.right = elementMargins.right
                    it.height = elementSize.height
                    it.width = elementSize.width
                    it.fieldId = element.fieldId
                    it.path = data
                    it.originalPath = origPath
                    it.galleryUriPath = gPath
                    it.source = source
                    it.type = fieldType
                    it.color = it.storyItem?.background

                    it.filterInfo = filterInfo?.let { info ->
                        it.filterInfo?.pasteFrom(info) ?: info.apply { this.storyItemField = it }
                    }
                }
            }
            // The merged filter is updated before the field itself is written, so the field is
            // saved with its current filter.
            storyItemField?.filterInfo?.update()
            StoryItemFields.createOrUpdateWithStoryRefresh(storyItemField, this)
        } }
    }

    override suspend fun updateStoryItems(transform: suspend (MutableList<StoryItem>) -> Unit) = storyItemsStateHolder.updateStoryItems(transform)

    // Holds the story items and serializes updates to them with a mutex.
    class StoryItemsStateHolder {
        // Always an immutable snapshot. updateStoryItems swaps in a new list instead of mutating
        // this one, so readers outside the lock never see a list that is changing.
        private var _storyItemsState: List<StoryItem> = listOf()

        private val storyItemsMutex = Mutex()

        val storyItems: List<StoryItem>
            get() = _storyItemsState

        val storyItem: StoryItem?
            get() = _storyItemsState.firstOrNull()

        // Mutates the current page in place and is a no-op when no page is loaded. The Mutex is
        // not reentrant, so the transform must not call updateStoryItem, updateStoryItems or
        // anything that does, such as refreshStoryItem, or it suspends forever.
        suspend fun updateStoryItem(transform: suspend (StoryItem) -> Unit) {
            storyItemsMutex.withLock {
                val currentStoryItem = storyItem ?: return@updateStoryItem
                transform(currentStoryItem)
            }
        }

        // Edits a mutable copy and publishes it only after the transform returns. If the transform
        // throws, the previous list stays in place.
        suspend fun updateStoryItems(transform: suspend (MutableList<StoryItem>) -> Unit) {
            storyItemsMutex.withLock {
                val currentStoryItems = storyItems.toMutableList()
                transform(currentStoryItems)
                _storyItemsState = currentStoryItems.toList()
            }
        }
    }

    companion object {

        private const val DEFAULT_FIELD_RATIO: Float = 1.0F

        /**
         * Maximum resolution handed to the image importer in importMediaUri.
         */
        private const val IMAGE_IMPORT_MAX_RESOLUTION: Int = 1280
    }
}
