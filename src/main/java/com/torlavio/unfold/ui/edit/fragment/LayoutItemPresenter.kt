package com.torlavio.unfold.ui.edit.fragment

import android.graphics.PointF
import android.util.SizeF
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
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.domain.project.IsWatermarkRequiredUseCase
import com.torlavio.unfold.library.design.color.colorForBrightness
import com.torlavio.unfold.library.design.color.isWhite
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ProjectTracker
import com.torlavio.unfold.ui.edit.usecase.ComputeProjectPageDurationUseCase
import com.torlavio.unfold.ui.edit.usecase.SelectUnfoldBadgeUseCase
import com.torlavio.unfold.util.getPackImagePath
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.video_engine.util.Videos
import dagger.Lazy
import javax.inject.Inject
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
import kotlinx.coroutines.withContext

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

    private var aspectRatio: AspectRatio? = null
    private var isRefreshingBadgeVisibility: Boolean = false

    // *** STORY ITEM DATA ***
    internal val storyItemsStateHolder: StoryItemsStateHolder = StoryItemsStateHolder()
    var template: Template? = null
        private set

    private var mirrorNodeIds: Set<String> = emptySet()
    private var mediaElementIds: Set<String> = emptySet()

    private fun calculateMediaSizeForReplacement(
        originalMediaSize: SizeF,
        replacementSize: SizeF,
        destinationSize: SizeF,
    ): SizeF {
        // A media size that is not defined yields a zero size instead of a scaled one.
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

        // Each difference is expressed as a factor of at least 1, so shrinking by half counts the
        // same as doubling. The axis whose scale stays closest to the original wins, and width
        // wins a tie. Example: original 100x200, replacement 50x100, destination 200x300. Width
        // gives 4 and height gives 3, so the delta is 3 and the result is 300x600.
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

    private fun calculateMediaTopLeftPointForReplacement(
        destinationSize: SizeF,
        targetMediaSize: SizeF,
        mediaRotation: Float,
    ): PointF {
        if (mediaSizeIsUndefined(size = targetMediaSize)) return PointF(0f, 0f)
        val width = targetMediaSize.width
        val height = targetMediaSize.height
        // Angle from the media centre to its top-left corner. The rotation is then added after
        // converting degrees to radians. The distance is half the diagonal.
        val diagonalRatio = atan(-width / 2.0f / (height / 2.0f)).toDouble()
        val angleInRad = diagonalRatio + (mediaRotation * PI / 180)
        val distance = sqrt(height * height + width * width) / 2

        // The value named y is offset from half the destination width and becomes PointF.x; x is
        // offset from half the height and becomes PointF.y. For a 100x100 media at 0 degrees, the
        // angle is -π/4 and the distance is about 70.7, so the point is (destination width/2 - 50,
        // destination height/2 - 50). That is the top-left corner of the media centred in the
        // destination.
        val y = (sin(angleInRad) * distance) + destinationSize.width / 2.0f
        val x = (cos(angleInRad) * -distance) + destinationSize.height / 2.0f
        return PointF(y.toFloat(), x.toFloat())
    }

    private fun changeFieldsBackground(storyItem: StoryItem, background: String, updateRepository: Boolean) {
        for (field in storyItem.fields.orEmpty().filter { isBackgroundAwareField(field = it) }) {
            // A field without an element falls back to a default Element, whose inversion flags
            // then decide the branch.
            val element = elementOf(field = field) ?: Element()
            when (field.type) {
                FieldType.TEXT -> view?.invertTextColor(field, background, updateRepository)
                FieldType.IMAGE, FieldType.VIDEO -> view?.setTextColor(field, background, field.type)
                FieldType.BACKGROUND -> {
                    // When persisting, the brightness comes from the story item's stored
                    // background instead of the passed one.
                    val newColor = if (updateRepository) {
                        colorForBrightness(storyItem.background)
                    } else {
                        colorForBrightness(background)
                    }
                    
                    // Only fields with neither a default colour nor a path, or whose element can
                    // invert, are recoloured. An inverted image takes priority over a tint, and a
                    // tint takes priority over the raw background.
                    if ((field.defaultColor == null && field.path == null)
                        || element.isInvertableTint || element.invertedImageName != null
                    ) {
                        if (element.invertedImageName != null) {
                            // The inverted image is used on a white colour. This requires the
                            // element's image name and the story item's pack to be non-null, or it
                            // throws.
                            val imageName = if (newColor.isWhite) element.invertedImageName!! else element.imageName!!
                            field.path = getPackImagePath(context = app, pack = storyItem.pack!!, imageName)
                            view?.updateImageField(field, element)
                        } else if (element.isInvertableTint) {
                            field.color = newColor
                            view?.setTextColor(field, newColor, null)
                        } else {
                            field.color = background
                            view?.setTextColor(field, background, null)
                        }
                        // Update is followed by refresh so the in-memory field matches the stored
                        // row.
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

    private suspend fun computeMaxPageExportDuration(): Duration {
        return withContext(dispatchers.io) {
            // Refreshed first so the duration reflects the current stored story item. A missing
            // template or story item yields the maximum video duration.
            refreshStoryItem()
            computeProjectPageDurationUseCase
                .execute(
                    template = template ?: return@withContext Videos.maxDuration,
                    storyItem = storyItem ?: return@withContext Videos.maxDuration,
                )
                .toDuration(DurationUnit.MILLISECONDS)
        }
    }

    internal fun createNewStoryItemFieldForReplacement(
        orderNumber: Int,
        type: FieldType,
        storyItem: StoryItem,
        sourceField: StoryItemField,
    ): StoryItemField {
        val newStoryItemField = StoryItemField(orderNumber, type, storyItem)
        val filterInfo = sourceField.filterInfo
        // The new field is only persisted when the source has filter info. That same filter info
        // object is then re-pointed at the new field, so the source no longer owns it.
        if (filterInfo != null) {
            StoryItemFields.create(newStoryItemField)
            filterInfo.storyItemField = newStoryItemField
            newStoryItemField.filterInfo = filterInfo
        }
        return newStoryItemField
    }

    class StoryItemsStateHolder {

        var storyItem: StoryItem? = null
        var backgroundField: StoryItemField? = null
        var foregroundField: StoryItemField? = null
    }

    companion object {

        private const val DEFAULT_FIELD_RATIO: Float = 1.0F

        private const val IMAGE_IMPORT_MAX_RESOLUTION: Int = 1280
    }
}
