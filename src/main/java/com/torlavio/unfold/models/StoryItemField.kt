/*
 * Persists one element of a story item through ORMLite, holding its frame, media transform, text
 * styling, media paths and links to its story item, filter, track edit and trimmer edit rows.
 * Equality and hashing cover most stored columns, comparing colors through sameColorAs and most
 * linked rows by id alone. Type predicates classify the element by its FieldType, and several of
 * them combine into broader groups used for media and video checks. fontType and element look up
 * related records lazily and cache them in private, unpersisted fields: the font comes from the
 * legacy font repository, and the element comes from Elements, keyed on layout id and field id.
 */
package com.torlavio.unfold.models

import android.graphics.Color
import android.net.Uri
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.app
import com.torlavio.unfold.db.Elements
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.runLegacyDbBlock
import com.torlavio.unfold.library.design.color.sameColorAs
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.trimmer.VideoTrimmerEdit
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.type.TextAlign
import com.torlavio.unfold.util.fileProviderUri
import java.io.File
import java.io.Serializable

@DatabaseTable(tableName = "story_item_field")
open class StoryItemField : Serializable, Cloneable {

    /**
     * ORMLite fills this on insert, so it stays 0 until the row is saved; because equals compares
     * id, an unsaved field never equals its stored copy.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = "order_number")
    var orderNumber = 0

    /**
     * Joined with the story item's layoutId to form the lookup key used by element().
     */
    @DatabaseField(columnName = "field_id")
    var fieldId: String? = null

    @DatabaseField(columnName = "top")
    var top: Float = 0F

    @DatabaseField(columnName = "left")
    var left: Float = 0F

    @DatabaseField(columnName = "right")
    var right: Float = 0F

    @DatabaseField(columnName = "bottom")
    var bottom: Float = 0F

    @DatabaseField(columnName = "width")
    var width: Float = 0F

    @DatabaseField(columnName = "height")
    var height: Float = 0F

    /**
     * The four media values and rotation are the ones clearTransforms resets to 0, while the outer
     * frame above is left alone.
     */
    @DatabaseField(columnName = "top_media")
    var topMedia: Float = 0F

    @DatabaseField(columnName = "left_media")
    var leftMedia: Float = 0F

    @DatabaseField(columnName = "width_media")
    var widthMedia: Float = 0F

    @DatabaseField(columnName = "height_media")
    var heightMedia: Float = 0F

    @DatabaseField(columnName = "rotation")
    var rotation: Float = 0F

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering FieldType constants changes what
     * existing rows decode to.
     */
    @DatabaseField(columnName = "type", dataType = DataType.ENUM_INTEGER)
    var type: FieldType? = null

    /**
     * ENUM_STRING stores the constant's name, so renaming a FieldSource constant leaves old rows
     * unreadable as that value.
     */
    @DatabaseField(columnName = "source", dataType = DataType.ENUM_STRING)
    var source: FieldSource? = null

    /**
     * hasMediaContent requires this to be non-blank and to name an existing file, and requirePath
     * throws when it is null.
     */
    @DatabaseField(columnName = "path")
    var path: String? = null

    @DatabaseField(columnName = "original_path")
    var originalPath: String? = null

    @DatabaseField(columnName = "uppercased")
    var uppercased: Boolean = false

    @DatabaseField(columnName = "text")
    var text: String? = null

    /**
     * Both color strings go through Color.parseColor in hashCode, which throws
     * IllegalArgumentException on a string it cannot parse.
     */
    @DatabaseField(columnName = "text_background_color")
    var textBackgroundColor: String? = null

    @DatabaseField(columnName = "color")
    var color: String? = null

    @DatabaseField(columnName = "default_color")
    var defaultColor: String? = null

    /**
     * Resolved to a Font record by fontType, which re-queries whenever this id changes.
     */
    @DatabaseField(columnName = "font_id")
    var fontId: String = "MONTSERRAT"

    /**
     * Also stored by ordinal, so TextAlign constants must keep their order.
     */
    @DatabaseField(columnName = "align", dataType = DataType.ENUM_INTEGER)
    var align: TextAlign = TextAlign.CENTER

    @DatabaseField(columnName = "text_size")
    var textSize: Float = 0F

    @DatabaseField(columnName = "text_space")
    var textSpace: Float = 0F

    @DatabaseField(columnName = "text_line_space")
    var textLineSpace: Float = 1F

    @DatabaseField(columnName = "inverted")
    var inverted: Boolean = false

    @DatabaseField(columnName = "sound_on")
    var soundOn: Boolean = true

    @DatabaseField(columnName = "replay_on")
    var replay: Boolean = false

    /**
     * Looked up in Stickers by isAnimatedSticker; a missing or unknown id makes the sticker count
     * as static.
     */
    @DatabaseField(columnName = "sticker_id")
    var stickerId: String? = null

    /**
     * Parsed back into a Uri by galleryUri; it is not part of equals or hashCode.
     */
    @DatabaseField(columnName = "gallery_path")
    var galleryUriPath: String? = null

    @DatabaseField(columnName = "is_slideshow")
    var isSlideshow: Boolean = false

    /**
     * foreignAutoRefresh loads the StoryItem whenever this row is queried, and the level cap of 2
     * bounds how far that loading chains through further foreign fields.
     */
    @DatabaseField(foreign = true, columnName = "story_item", foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 2)
    var storyItem: StoryItem? = null

    @DatabaseField(foreign = true, canBeNull = true, columnName = "filter_info", foreignAutoRefresh = true)
    var filterInfo: FilterInfo? = null

    @DatabaseField(foreign = true, canBeNull = true, columnName = "track_edit_id", foreignAutoRefresh = true)
    var trackEdit: TrackEdit? = null

    @DatabaseField(foreign = true, canBeNull = true, columnName = "video_trimmer_edit_id", foreignAutoRefresh = true)
    var videoTrimmerEdit: VideoTrimmerEdit? = null

    // Required by ORMLite
    constructor()

    /**
     * Sets only order, type and owner; every other column keeps its declared default until
     * assigned.
     */
    constructor(orderNumber: Int, type: FieldType, storyItem: StoryItem) : this() {
        this.orderNumber = orderNumber
        this.type = type
        this.storyItem = storyItem
    }

    /**
     * super.clone copies references, so the clone shares storyItem, filterInfo, trackEdit,
     * videoTrimmerEdit and both cached lookups with the source; the catch branch returns a fresh
     * default instance instead of a copy.
     */
    public override fun clone(): StoryItemField {
        return try {
            super.clone() as StoryItemField
        } catch (e: CloneNotSupportedException) {
            StoryItemField()
        }
    }

    /**
     * Emits a short subset of fields, one per line, with the filter shown by id only.
     */
    fun toBreadcrumbString(): String {
        return StringBuilder()
                .append("Story item field: ")
                .append(id)
                .append(", \nOrder number: ")
                .append(orderNumber)
                .append(" \nWidth: ")
                .append(width)
                .append(" \nHeight: ")
                .append(height)
                .append(" \nWidthMedia: ")
                .append(widthMedia)
                .append(" \nHeightMedia: ")
                .append(heightMedia)
                .append(" \nType: ")
                .append(type)
                .append(" \nPath: ")
                .append(path)
                .append(" \nSource: ")
                .append(source)
                .append(" \nStickerId: ")
                .append(stickerId)
                .append(" \nFilterInfo: ")
                .append(filterInfo?.id)
                .append(" \n")
                .toString()
    }

    /**
     * Linked rows appear by id alone, so printing never renders the whole story item or edit
     * objects.
     */
    override fun toString(): String = "Story item field: $id, " +
            "\nOrder number: $orderNumber" +
            " \nTop: $top" +
            " \nLeft: $left" +
            " \nRight: $right" +
            " \nBottom: $bottom" +
            " \nWidth: $width" +
            " \nHeight: $height" +
            " \nTopMedia: $topMedia" +
            " \nLeftMedia: $leftMedia" +
            " \nWidthMedia: $widthMedia" +
            " \nHeightMedia: $heightMedia" +
            " \nType: $type" +
            " \nPath: $path" +
            " \nSource: $source" +
            " \nText: $text" +
            " \nInverted: $inverted" +
            " \nStickerId: $stickerId" +
            " \nIsSlideshow: $isSlideshow" +
            " \nFilterInfo: ${filterInfo?.id}" +
            " \nStory item: ${storyItem?.id}" +
            " \nTrack edit: ${trackEdit?.id}" +
            " \nVideo Trimmer edit: ${videoTrimmerEdit?.id}"

    /**
     * stickerId, galleryUriPath and defaultColor are not compared, so two fields differing only
     * there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryItemField) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (orderNumber != other.orderNumber) {
            return false
        }
        if (top != other.top) {
            return false
        }
        if (left != other.left) {
            return false
        }
        if (right != other.right) {
            return false
        }
        if (bottom != other.bottom) {
            return false
        }
        if (height != other.height) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (topMedia != other.topMedia) {
            return false
        }
        if (leftMedia != other.leftMedia) {
            return false
        }
        if (heightMedia != other.heightMedia) {
            return false
        }
        if (widthMedia != other.widthMedia) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (fontId != other.fontId) {
            return false
        }
        if (uppercased != other.uppercased) {
            return false
        }
        if (align != other.align) {
            return false
        }
        if (rotation != other.rotation) {
            return false
        }
        if (textSize != other.textSize) {
            return false
        }
        if (textSpace != other.textSpace) {
            return false
        }
        if (textLineSpace != other.textLineSpace) {
            return false
        }
        if (path != other.path) {
            return false
        }
        if (originalPath != other.originalPath) {
            return false
        }
        if (source != other.source) {
            return false
        }
        // Unlike the other linked rows, the filter is compared with FilterInfo's own equals rather
        // than by id.
        if (filterInfo != other.filterInfo) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (inverted != other.inverted) {
            return false
        }
        if (soundOn != other.soundOn) {
            return false
        }
        if (replay != other.replay) {
            return false
        }
        // Colors are compared through sameColorAs rather than string equality, and hashCode hashes
        // the parsed color int to stay in line with this.
        if (!color.sameColorAs(other.color)) {
            return false
        }
        if (!textBackgroundColor.sameColorAs(other.textBackgroundColor)) {
            return false
        }
        if (isSlideshow != other.isSlideshow) {
            return false
        }
        // Only the ids of the linked rows are compared; a null link and a link with id 0 are not
        // treated as the same.
        if (storyItem?.id != other.storyItem?.id) {
            return false
        }
        if (trackEdit?.id != other.trackEdit?.id) {
            return false
        }
        if (videoTrimmerEdit?.id != other.videoTrimmerEdit?.id) {
            return false
        }
        return true
    }

    /**
     * Folds each field compared in equals in the same order, multiplying the running value by 31
     * before adding the next hash; the cached font and element are left out of both.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + orderNumber
        result = 31 * result + top.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + topMedia.hashCode()
        result = 31 * result + leftMedia.hashCode()
        result = 31 * result + heightMedia.hashCode()
        result = 31 * result + widthMedia.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + fontId.hashCode()
        result = 31 * result + uppercased.hashCode()
        result = 31 * result + align.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + textSpace.hashCode()
        result = 31 * result + textLineSpace.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (originalPath?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (filterInfo?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + inverted.hashCode()
        result = 31 * result + soundOn.hashCode()
        result = 31 * result + replay.hashCode()
        // The parsed ARGB int is used instead of the string's hash, and a null color adds 0.
        result = 31 * result + (color?.let { Color.parseColor(it) } ?: 0)
        result = 31 * result + (textBackgroundColor?.let { Color.parseColor(it) } ?: 0)
        result = 31 * result + (isSlideshow.hashCode())
        result = 31 * result + (storyItem?.id ?: 0)
        result = 31 * result + (trackEdit?.id ?: 0)
        result = 31 * result + (videoTrimmerEdit?.id ?: 0)
        return result
    }

    // region Helpers
    private var lastQueriedFont: Font? = null

    /**
     * Queries the repository only when fontId differs from the cached font's id; a failed lookup
     * leaves the cache null, so the next call queries again.
     */
    fun fontType(): FontType? {
        if (fontId != lastQueriedFont?.id) {
            lastQueriedFont = runLegacyDbBlock {
                app.legacyEntryPoint.legacyDbRepositories.fontRepository.get().byId(fontId)
            }
        }

        return lastQueriedFont?.fontType
    }

    /**
     * Null when originalPath is null; otherwise the file is turned into a file-provider Uri.
     */
    fun originalUri() = originalPath?.let { File(it).fileProviderUri() }

    fun galleryUri() = galleryUriPath?.let { Uri.parse(it) }

    /**
     * Elements are background, images, videos, tracks, text and etc.
     */
    fun isBackground(): Boolean = type == FieldType.BACKGROUND

    /**
     * Template media means the fixed IMAGE or VIDEO slots, as opposed to the floating kinds below.
     */
    fun isTemplateMedia(): Boolean = isTemplateImage() || isTemplateVideo()

    fun isTemplateImage(): Boolean = type == FieldType.IMAGE

    fun isTemplateVideo(): Boolean = type == FieldType.VIDEO

    fun isVectorAnimation(): Boolean = type == FieldType.VECTOR_ANIMATION

    /**
     * Floating covers floating images and videos, text and stickers, but not backgrounds or
     * template slots.
     */
    fun isFloatingElement(): Boolean = isFloatingMedia() || isText() || isSticker()

    fun isFloatingMedia(): Boolean = type == FieldType.FLOATING_IMAGE || type == FieldType.FLOATING_VIDEO

    fun isFloatingImage(): Boolean = type == FieldType.FLOATING_IMAGE

    fun isFloatingVideo(): Boolean = type == FieldType.FLOATING_VIDEO

    fun isVideoBackground(): Boolean = type == FieldType.BACKGROUND_VIDEO

    fun isText(): Boolean = type == FieldType.TEXT

    /**
     * Covers the template and floating video types only; BACKGROUND_VIDEO is not included.
     */
    fun isUserVideo(): Boolean = type == FieldType.VIDEO || type == FieldType.FLOATING_VIDEO

    fun isSticker(): Boolean = type == FieldType.STICKER

    /**
     * True for a sticker whose id is missing or unknown, because isAnimatedSticker returns false
     * in those cases.
     */
    fun isStaticSticker(): Boolean = isSticker() && !isAnimatedSticker()

    /**
     * Needs a stickerId that Stickers resolves; a GIF or a vector sticker counts as animated, and
     * any other sticker counts as static.
     */
    fun isAnimatedSticker(): Boolean {
        val currentStickerId = stickerId ?: return false
        val sticker = Stickers.byId(currentStickerId) ?: return false

        return isSticker() && (sticker.isGif() || sticker.isVector())
    }

    /**
     * Touches the file system on each call because isPathValid checks that the file exists.
     */
    fun hasMediaContent(): Boolean = (isTemplateMedia() || isFloatingMedia()) && isPathValid()

    /**
     * The blank check runs first, so requirePath is reached only with a non-null path.
     */
    private fun isPathValid(): Boolean = !path.isNullOrBlank() && File(requirePath()).exists()

    /**
     * Returns false both when no filter is linked and when the linked filter reports itself empty.
     */
    fun hasFilter(): Boolean = filterInfo.let { it != null && !it.isEmpty() }

    fun requirePath(): String = path!!

    /**
     * Resets only the media transform and rotation; top, left, right, bottom, width and height
     * keep their values.
     */
    fun clearTransforms() {
        leftMedia = 0F
        topMedia = 0F
        widthMedia = 0F
        heightMedia = 0F
        rotation = 0F
    }

    fun isMusic(): Boolean = type == FieldType.TRACK

    /**
     * Music tracks count as producing video output along with every moving visual type.
     */
    fun producesVideoOutput(): Boolean = isTemplateVideo() || isFloatingVideo() || isAnimatedSticker() ||
            isVideoBackground() || isVectorAnimation() || isMusic()

    /**
     * Holds the resolved Element across calls; it is not persisted and is shared by clones.
     */
    private var cachedElement: Element? = null
    /**
     * Builds the key from layoutId and fieldId, so layoutId "a" with fieldId "b" gives "a_b", and
     * a null story item or field id appears as "null" in the key. A null result is not kept, so a
     * later call looks it up again, while a found element stays cached even if fieldId or
     * storyItem later change.
     */
    fun element(): Element? {
        val current = cachedElement

        return if (current == null) {
            val elementId = "${storyItem?.layoutId}_$fieldId"
            val element = Elements.byId(elementId)

            cachedElement = element

            element
        } else {
            current
        }
    }
    // endregion Helpers
}
