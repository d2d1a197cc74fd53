package com.torlavio.unfold.models

import android.content.Context

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.models.animation.AnimationType
import com.torlavio.unfold.models.type.ElementType

import java.io.Serializable

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@DatabaseTable(tableName = "template")
class Template : Serializable {

    companion object {
        /** Start from scratch */
        const val START_FROM_SCRATCH = "SFS"
        /** Blank start from scratch */
        const val START_FROM_SCRATCH_BLANK = "${START_FROM_SCRATCH}_BLANK"
        /** Carousel start from scratch */
        const val START_FROM_SCRATCH_CAROUSEL = "${START_FROM_SCRATCH}_CAROUSEL"
    }

    /**
     * Template ID
     */
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null
        set(value) {
            // The backing field is set before the loop, so the prefix below uses the new id. Only
            // `elements` is touched, never `dbElements`, and nothing happens if `elements` is
            // assigned after the id.
            field = value
            // Only elements with an empty fieldId and a numeric id are rewritten. Because fieldId
            // is then filled, a second id change leaves them alone. Template "abc" with element id
            // "3" gives fieldId "3" and id "abc_3".
            elements?.filter { element ->
                (element.fieldId.isNullOrEmpty() && element.id?.toIntOrNull() != null)
            }?.apply {
                forEach { element ->
                    val elementId = element.id
                    element.fieldId = elementId
                    element.id = "${id}_${elementId}"
                }
            }
        }

    /**
     * List of template elements.
     */
    @ForeignCollectionField(columnName = "elements", eager = true)
    @Deprecated(
        message = "Avoid using this.",
        replaceWith = ReplaceWith(expression = "ElementRepository.elementsByTemplateId")
    )
    var dbElements: Collection<Element>? = null

    /** List of elements, not stored in the database. */
    var elements: List<Element>? = null

    @DatabaseField(
        columnDefinition = "TEXT REFERENCES templates(id) ON DELETE CASCADE",
        columnName = "templates",
        foreign = true
    )
    var templates: TemplatesContainer? = null

    /**
     * Name.
     */
    @DatabaseField(columnName = "name")
    var name: String = ""

    /**
     * Order number.
     */
    @DatabaseField(columnName = "order_number")
    var orderNumber = 0

    /**
     * Product type.
     */
    @DatabaseField(columnName = "product_type")
    var productType: String? = null

    /**
     * Theme Color.
     */
    @DatabaseField(columnName = "theme_color")
    var themeColor: String? = null

    /**
     * Is Hidden
     */
    @JvmField
    @DatabaseField(columnName = "is_hidden")
    var isHidden: Boolean = false

    /**
     * MinMedia Count
     */
    @DatabaseField(columnName = "min_media_count")
    var minMediaCount: Int = 0

    /** Effect name */
    @DatabaseField(columnName = "default_effects_name")
    var defaultEffectsName: String? = null

    /** Effect intensity */
    @DatabaseField(columnName = "default_effects_intensity")
    var defaultEffectsIntensity: Float? = 0F

    @DatabaseField(columnName = "display_mode", dataType = DataType.ENUM_STRING)
    var displayMode: TemplateDisplayMode? = null

    @DatabaseField(
        columnName = "display_options",
        dataType = DataType.SERIALIZABLE
    )
    @Deprecated(
        message = "Use displayMode instead",
        level = DeprecationLevel.HIDDEN
    )
    var displayOptions: TemplateDisplayOptions? = null

    @DatabaseField(columnName = "video_preview_url")
    var videoPreviewURL: String? = null

    /**
     * Duration of the animations preview.
     */
    @DatabaseField(columnName = "animation_preview_duration")
    var animationPreviewDuration: Long = 0L

    /**
     * Duration of the export video.
     */
    @DatabaseField(columnName = "export_video_duration")
    var exportVideoDuration: Long = 0L

    val is2020: Boolean
        get() = id?.contains("yir2020") ?: false

    val isStartFromScratch: Boolean
        get() = id?.startsWith(START_FROM_SCRATCH) ?: false

    val isAnimated: Boolean
        get() {
            return displayMode == TemplateDisplayMode.animated || displayMode == TemplateDisplayMode.slideshow
        }

    val isStatic: Boolean
        get() {
            // A missing display mode counts as static, so a template is never both static and
            // animated.
            return displayMode == null || displayMode == TemplateDisplayMode.static
        }

    val isVideoPreview: Boolean
        get() = !videoPreviewURL.isNullOrBlank()

    fun hasAnimationPreviewDuration(): Boolean = animationPreviewDuration > 0L

    fun elementsById(): Map<String, Element> {
        // Throws on any element with a null fieldId. With duplicate fieldIds, the last element
        // wins.
        return dbElements?.associateBy { it.fieldId!! } ?: emptyMap()
    }

    fun mirrorNodeIds(): Set<String> {
        return dbElements?.flatMap { it.mirrorNodesIds }?.toSet().orEmpty()
    }

    /**
     * Mirror ids are gathered from all elements, not just media, before filtering.
     */
    fun mediaElementsWithoutMirrors(): Set<Element> {
        val mirrorNodeIds = mirrorNodeIds()
        return dbElements
            ?.filter { it.type == ElementType.media && it.fieldId !in mirrorNodeIds }
            ?.toSet().orEmpty()
    }

    suspend fun templateAnimationDurationMillis(): Long {
        return withContext(Dispatchers.IO) {
            // Each element's end time is computed in parallel. With no elements, maxOrNull is null
            // and the result is 0.
            dbElements?.map { element ->
                async { element.animationEndTimeMillis() }
            }?.awaitAll()?.maxOrNull() ?: 0L
        }
    }

    /**
     * Finds where a slideshow video can be cut so that the frame which is currently showing is not interrupted.
     * Templates that are not slideshows return [uncutTimeMillis] unchanged.
     *
     * How to find the cut time
     * 1. Gather all the media shapes available in the template
     * 2. Exclude all the mirror shapes from the list from step 1
     * 3. Take the media from step 2 up to the last filled one. If that gives fewer than [requiredSlidesBeforeCut]
     * media, take the first [requiredSlidesBeforeCut] media instead. Exclude these from the list from step 2.
     * 4. Find a frame hero that is the earliest (smallest ID number) from the list of the results in step 3
     * 5. Find the start time of the first alpha animation value of that hero which is equal to 1, in other words
     * the time when the hero is fully faded in
     * 6. Return result of step 5 minus 1. If any step finds nothing or the start time is 0, [uncutTimeMillis]
     * is returned.
     */
    suspend fun calculateSlideshowCutTimeMillis(
        filledMediaIds: Set<String>,
        uncutTimeMillis: Long,
        requiredSlidesBeforeCut: Int = 0
    ): Long {
        if (displayMode != TemplateDisplayMode.slideshow) return uncutTimeMillis
        return withContext(Dispatchers.IO) {
            // what frame hero is currently showing AND not a mirror node
            val currentlyShowing: Element = this@Template.mediaElementsWithoutMirrors()
                .let { mediaElements ->
                    val filledMedia = mediaElements
                        .toList()
                        .let { media ->
                            media.indexOfLast { it.fieldId in filledMediaIds }
                                .takeIf { it >= 0 }
                                ?.let { media.take(it + 1) } ?: emptyList()
                        }
                        .takeIf { requiredSlidesBeforeCut <= it.size }
                    // If the filled prefix holds fewer than requiredSlidesBeforeCut media, the
                    // first requiredSlidesBeforeCut are removed instead. With media 1..5, filled
                    // {2} and required 3, the prefix [1, 2] is too short, so 1..3 are removed and
                    // 4 becomes the hero.
                    mediaElements.minus(filledMedia ?: mediaElements.take(requiredSlidesBeforeCut))
                }
                .minByOrNull { requireNotNull(it.fieldId?.toIntOrNull()) }
                ?: return@withContext uncutTimeMillis
            // calculate where the opacity of this frame hero is full
            val fadeOutTime = currentlyShowing.dbAnimations
                .orEmpty()
                .firstOrNull { it.animationType == AnimationType.ALPHA }
                ?.dbValues
                .orEmpty()
                .firstOrNull { it.value == 1f }
                ?.startTime
                ?.takeIf { it != 0L }
            if (fadeOutTime != null) {
                // Cutting one millisecond before the hero reaches full opacity: a start time of
                // 1500 gives 1499.
                fadeOutTime - 1
            } else {
                uncutTimeMillis
            }
        }
    }

    /**
     * Max vector animation duration in milliseconds.
     */
    suspend fun maxVectorAnimationDurationMillis(context: Context): Long {
        return withContext(Dispatchers.IO) {
            // Each Lottie composition is loaded in parallel on IO. With no vector animations, the
            // result is 0.
            dbElements
                ?.filter { it.type == ElementType.vectorAnimation }
                ?.map { element ->
                    async { element.vectorAnimationLottieComposition(context)?.duration?.toLong() ?: 0L }
                }
                ?.awaitAll()
                ?.maxOrNull() ?: 0L
        }
    }

    fun findElement(tag: Any?): Element? {
        val validTags = setOf(
            ElementType.media,
            ElementType.text,
            ElementType.background,
            ElementType.backgroundVideo,
            ElementType.vectorAnimation
        )
        // The 1-based index counts only elements of the listed types, so other types never shift
        // the numbering. The tag must be a boxed Int to match; a Long or String of the same value
        // never equals the index.
        var index = 1
        return dbElements?.firstOrNull { element ->
            if (element.type in validTags) {
                if (tag == index) return@firstOrNull true
                index++
            }
            false
        }
    }

    fun isSlideshowTemplate(): Boolean {
        return displayMode == TemplateDisplayMode.slideshow
    }

    /**
     * Falls back to dbElements when elements is null or empty. Media that appear as another
     * element's mirror are not counted.
     */
    fun countOfMediaFrames(): Int = (elements?.ifEmpty { null } ?: dbElements?.ifEmpty { null } ?: emptyList())
        .run {
            return@run map { it.mirrorNodesIds.toSet() }
                .flatten()
                .let { mirrorNodes ->
                    count { (it.type == ElementType.media) && (it.fieldId !in mirrorNodes) }
                }
        }
}
